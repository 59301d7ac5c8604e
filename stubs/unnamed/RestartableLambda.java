// Stand-in for the UI toolkit's restartable composable lambda: a wrapper, built once under a key,
// that runs its block with the same arguments, adding its key to the composer's key hash.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RestartableLambda implements Function2, Function3 {
    private final int key;
    private final Object block;

    public RestartableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, () -> ((Function2) block).invoke(composer, changed));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(composer, () -> ((Function3) block).invoke(scope, composer, changed));
    }

    private Object run(Object composer, Function0 body) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        long outer = impl.compoundKeyHash;
        // Keys mix as 31 * outer + key (outer 2, key 5 gives 67), not as in the toolkit, so the
        // hashes differ from the toolkit's.
        impl.compoundKeyHash = 31 * outer + key;
        try {
            return body.invoke();
        } finally {
            impl.compoundKeyHash = outer;
        }
    }
}
