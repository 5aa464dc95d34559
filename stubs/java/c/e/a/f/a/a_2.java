// Stand-in for a floating menu item: icon, colours and label.
package c.e.a.f.a;

public class a_2<T> {
    public int c;
    public int d;
    public int e;
    public String f;
    public Integer g;
}
