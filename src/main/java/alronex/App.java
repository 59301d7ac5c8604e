/*
 * Java proxy for an application object held on the Go side and named by an int reference number,
 * so every Application method runs as a native call on that object. Loading the class runs
 * Alronex.touch() first. Each constructor registers the proxy with Seq, and incRefnum hands out
 * the same number again.
 */
package alronex;

import go.Seq;

import java.util.Arrays;

public final class App implements Seq.Proxy, Application {
    private final int refnum;
    
    static { Alronex.touch(); }
    
    public App() {
        // The no-argument constructor asks native code for a new object and keeps its number. The
        // int constructor wraps a number it is given.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public App(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof App)) {
            return false;
        }
        App that = (App)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("App").append("{");
        return b.append("}").toString();
    }
    
    /**
     * Raises the count Seq keeps for refnum before returning the number unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The Application methods have no Java bodies, so their results come from the Go object behind
     * refnum.
     */
    @Override public native LocalAPIResponse callLocalAPI(long timeoutMillis, String method, String endpoint, InputStream in);
    @Override public native LocalAPIResponse callLocalAPIMultipart(long timeoutMillis, String method, String endpoint, FileParts fileParts);
    @Override public native void notifyPolicyChanged();
    @Override public native void setClientLoggingEnabled(boolean enabled);
    @Override public native NotificationManager watchNotifications(long mask, NotificationCallback callback);
}
