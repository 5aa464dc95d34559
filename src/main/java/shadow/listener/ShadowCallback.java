/*
 * Declares a single callback method taking no arguments and returning nothing.
 */
package shadow.listener;

public interface ShadowCallback {
    void onDone();
}
