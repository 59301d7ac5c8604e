// Stand-in for the UI toolkit's vector defaults.
package unnamed;

public final class VectorDefaults {
    public static final String DEFAULT_FILL_TYPE = "NonZero";

    private VectorDefaults() {}
}
