/*
 * Go-backed proxy that is both a readable LocalAPIResponse and a writable response. writeHeader,
 * write and flush put data into it, while statusCode, bodyBytes and bodyInputStream read data
 * back. All of this state lives in the Go object named by refnum, and the Java side holds only
 * that number.
 */
package alronex;

import go.Seq;

import java.util.Arrays;

public final class Response implements Seq.Proxy, LocalAPIResponse {
    private final int refnum;
    
    static { Alronex.touch(); }
    
    public Response() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public Response(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Response)) {
            return false;
        }
        Response that = (Response)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Response").append("{");
        return b.append("}").toString();
    }
    
    /**
     * Raises the Seq count for refnum, then returns the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public native void flush();
    @Override public native byte[] bodyBytes();
    @Override public native InputStream bodyInputStream();
    @Override public native long statusCode();
    public native long write(byte[] data);
    public native void writeHeader(long statusCode);
}
