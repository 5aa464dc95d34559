// Stand-in for an ad load error.
package c.c.b.a.a;

public class l {
}
