// Stand-in for the native side of alronex.Response: a Robolectric shadow that keeps the status and
// body written into it.
package backend;

import alronex.Response;
import java.io.ByteArrayOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Response.class, isInAndroidSdk = false)
public class ShadowResponse {
    private long status;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    @Implementation
    protected static int __New() {
        return Backend.newRefnum();
    }

    @Implementation
    protected void writeHeader(long statusCode) {
        status = statusCode;
    }

    @Implementation
    protected long write(byte[] data) {
        body.write(data, 0, data.length);
        return data.length;
    }

    @Implementation
    protected long statusCode() {
        return status;
    }

    @Implementation
    protected byte[] bodyBytes() {
        return body.toByteArray();
    }
}
