// Stand-in for the native side of alronex.FilePart: a Robolectric shadow that holds the part's
// four fields.
package backend;

import alronex.FilePart;
import alronex.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FilePart.class, isInAndroidSdk = false)
public class ShadowFilePart {
    private InputStream body;
    private long contentLength;
    private String contentType;
    private String filename;

    @Implementation
    protected static int __New() {
        return Backend.newRefnum();
    }

    @Implementation
    protected InputStream getBody() {
        return body;
    }

    @Implementation
    protected void setBody(InputStream v) {
        body = v;
    }

    @Implementation
    protected long getContentLength() {
        return contentLength;
    }

    @Implementation
    protected void setContentLength(long v) {
        contentLength = v;
    }

    @Implementation
    protected String getContentType() {
        return contentType;
    }

    @Implementation
    protected void setContentType(String v) {
        contentType = v;
    }

    @Implementation
    protected String getFilename() {
        return filename;
    }

    @Implementation
    protected void setFilename(String v) {
        filename = v;
    }
}
