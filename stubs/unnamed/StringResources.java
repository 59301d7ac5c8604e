// Stand-in for the UI toolkit's string resource lookup, through the composer's Context.
package unnamed;

public final class StringResources {
    private StringResources() {}

    public static String string(Composer composer, int id) {
        return ((ComposeContextImpl) composer).context.getString(id);
    }
}
