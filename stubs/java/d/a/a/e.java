// Stand-in for the rating prompt's options: a shows the neutral button, c the listener.
package d.a.a;

import java.lang.ref.Reference;

public class e {
    public boolean a;
    public Reference<f> c;
}
