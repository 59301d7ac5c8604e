package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Common base for Function3 implementations; it declares no members of its own.
 */
public abstract class AbstractCodec implements Function3 {
}
