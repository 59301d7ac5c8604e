/*
 * Proxy over a Go-side VPN object with four native controls: up, reconfigureVPN, supportsSplitDNS
 * and close. Each acts on the object behind refnum. Construction, Seq registration and incRefnum
 * work as in the package's other proxies, and Alronex.touch() runs when the class loads.
 */
package alronex;

import go.Seq;

import java.util.Arrays;

public final class VPNFacade implements Seq.Proxy {
    private final int refnum;
    
    static { Alronex.touch(); }
    
    public VPNFacade() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public VPNFacade(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof VPNFacade)) {
            return false;
        }
        VPNFacade that = (VPNFacade)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VPNFacade").append("{");
        return b.append("}").toString();
    }
    
    /**
     * Raises the Seq count for refnum and returns it unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public native void close();
    public native void reconfigureVPN();
    public native boolean supportsSplitDNS();
    public native void up();
}
