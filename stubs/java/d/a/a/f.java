// Stand-in for the rating prompt's listener, told which button was chosen.
package d.a.a;

public interface f {
    void a(int which);
}
