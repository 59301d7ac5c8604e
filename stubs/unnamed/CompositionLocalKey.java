// Stand-in for the UI toolkit's composition local: a key with the value it has by default.
package unnamed;

public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
