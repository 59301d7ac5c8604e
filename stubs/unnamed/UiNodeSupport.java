// Stand-in for the UI toolkit's node support: the cached add icon, and modifier materializing.
package unnamed;

public final class UiNodeSupport {
    /** The add icon, built on its first use. */
    public static ImageVector cachedAddIcon;

    private UiNodeSupport() {}

    /** The recorder's modifiers have no composed elements, so the chain is used as it is. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
