package unnamed;

/**
 * Common base for DataFormat implementations; it declares no members of its own.
 */
public abstract class AbstractCodec implements DataFormat {
}
