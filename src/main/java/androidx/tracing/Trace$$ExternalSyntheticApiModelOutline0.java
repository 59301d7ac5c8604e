/*
 * Static helpers that each build one platform or library object straight from their arguments and
 * return it, keeping no shared state.
 */
package androidx.tracing;

import android.app.job.JobInfo;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;

import dalvik.system.DelegateLastClassLoader;

import java.nio.file.FileSystemLoopException;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    /**
     * The key alias and purposes integer pass unchanged to the builder constructor.
     */
    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    /**
     * The resulting class loader searches its own path before delegating to the given parent.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * Creates the exception without throwing it; the caller decides whether to throw.
     */
    public static /* synthetic */ FileSystemLoopException m(String str) {
        return new FileSystemLoopException(str);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }
}
