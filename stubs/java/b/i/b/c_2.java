// Stand-in for the support library's compat flag, read and unused by MainActivity.
package b.i.b;

public class c_2 {
    public static int b;
}
