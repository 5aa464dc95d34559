// Stand-in for the rating prompt's listener, told which button was chosen.
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
