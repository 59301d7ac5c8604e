// Stand-in for the native side of alronex.App (the backend host program): a Robolectric shadow
// that creates a Backend and hands it the local-API calls and notification watches.
package backend;

import alronex.App;
import alronex.FileParts;
import alronex.InputStream;
import alronex.LocalAPIResponse;
import alronex.NotificationCallback;
import alronex.NotificationManager;
import alronex.Response;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = App.class, isInAndroidSdk = false)
public class ShadowApp {
    @Implementation
    protected static int __New() {
        Backend.start();
        return Backend.newRefnum();
    }

    @Implementation
    protected LocalAPIResponse callLocalAPI(long timeoutMillis, String method, String endpoint, InputStream in) {
        return respond(Backend.getCurrent().call(method, endpoint, in));
    }

    @Implementation
    protected LocalAPIResponse callLocalAPIMultipart(long timeoutMillis, String method, String endpoint, FileParts fileParts) {
        return respond(Backend.getCurrent().callMultipart(method, endpoint, fileParts));
    }

    @Implementation
    protected NotificationManager watchNotifications(long mask, NotificationCallback callback) {
        Backend.getCurrent().watch(callback);
        return new NotificationManager() {};
    }

    private static Response respond(Backend.Reply reply) {
        Response response = new Response();
        response.writeHeader(reply.getStatus());
        response.write(reply.getBody().getBytes());
        return response;
    }
}
