// Stand-in for the UI toolkit's padding modifiers, which add a padding element to the chain.
package unnamed;

public final class Paddings {
    private Paddings() {}

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then("padding", horizontal + "," + vertical);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then("padding", start + "," + top + "," + end + "," + bottom);
    }
}
