/*
 * Go-backed proxy with no operations of its own: it holds a reference number, registers it with
 * Seq and raises its count through incRefnum. Both constructors register with Seq, so creating a
 * new object and wrapping an existing number leave the same tracked state.
 */
package alronex;

import go.Seq;

import java.util.Arrays;

public final class VpnService implements Seq.Proxy {
    private final int refnum;
    
    static { Alronex.touch(); }
    
    public VpnService() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public VpnService(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VpnService)) {
            return false;
        }
        VpnService that = (VpnService)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VpnService").append("{");
        return b.append("}").toString();
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
