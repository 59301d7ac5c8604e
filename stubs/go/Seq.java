// Stand-in for the mobile-binding runtime (go.Seq) that a binding generator ships with its native
// library: plain refnum bookkeeping for the Java proxies, with no native side.
package go;

import java.util.HashMap;
import java.util.Map;

public final class Seq {
    /** A Java proxy of a backend object. */
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Proxy> proxies = new HashMap<>();
    private static final Map<Integer, Integer> counts = new HashMap<>();

    private Seq() {}

    /** Registers the proxy for refnum. */
    public static synchronized void trackGoRef(int refnum, Proxy obj) {
        // This stub keeps proxies strongly held for good, while the real runtime releases a refnum
        // once its proxy is collected.
        proxies.put(refnum, obj);
    }

    /** Raises the reference count of refnum. */
    public static synchronized void incGoRef(int refnum, Proxy obj) {
        counts.merge(refnum, 1, Integer::sum);
    }
}
