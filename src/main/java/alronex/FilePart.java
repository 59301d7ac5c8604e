/*
 * Proxy for a Go-side file part with four properties: body stream, content length, content type
 * and filename. Every getter and setter is native and acts on the object named by refnum. Because
 * of that, equals, hashCode and toString query Go again on each call instead of reading Java
 * fields.
 */
package alronex;

import go.Seq;

import java.util.Arrays;

public final class FilePart implements Seq.Proxy {
    private final int refnum;
    
    static { Alronex.touch(); }
    
    public FilePart() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    public FilePart(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof FilePart)) {
            return false;
        }
        FilePart that = (FilePart)o;
        // Content length is compared as a primitive long. The three object fields that follow each
        // treat two nulls as equal and a single null as unequal.
        if (this.getContentLength() != that.getContentLength()) { return false; }
        String thisFilename = this.getFilename();
        String thatFilename = that.getFilename();
        if (thisFilename == null) {
            if (thatFilename != null) { return false; }
        } else {
            if (!thisFilename.equals(thatFilename)) { return false; }
        }
        // Body equality is whatever the InputStream implementation's equals decides. Two distinct
        // stream objects may compare unequal even if they hold the same bytes.
        InputStream thisBody = this.getBody();
        InputStream thatBody = that.getBody();
        if (thisBody == null) {
            if (thatBody != null) { return false; }
        } else {
            if (!thisBody.equals(thatBody)) { return false; }
        }
        String thisContentType = this.getContentType();
        String thatContentType = that.getContentType();
        if (thisContentType == null) {
            if (thatContentType != null) { return false; }
        } else {
            if (!thisContentType.equals(thatContentType)) { return false; }
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Hashes the same four values equals checks, with the long boxed, so parts that are equal
        // get equal hashes.
        return Arrays.hashCode(new Object[] { getContentLength(), getFilename(), getBody(), getContentType() });
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FilePart").append("{");
        b.append("ContentLength:").append(getContentLength()).append(",");
        b.append("Filename:").append(getFilename()).append(",");
        b.append("Body:").append(getBody()).append(",");
        // A comma follows every field, the last included, e.g.
        // FilePart{ContentLength:0,Filename:null,Body:null,ContentType:null,}.
        b.append("ContentType:").append(getContentType()).append(",");
        return b.append("}").toString();
    }
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public final native InputStream getBody();
    public final native void setBody(InputStream v);
    
    public final native long getContentLength();
    public final native void setContentLength(long v);
    
    public final native String getContentType();
    public final native void setContentType(String v);
    
    public final native String getFilename();
    public final native void setFilename(String v);
}
