package b.g.b;

public class g {

    // Hands a dp size on as the float DisplayUtils.dpToPx takes.
    public static float d(int value) {
        return value;
    }
}
