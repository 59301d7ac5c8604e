/*
 * An app object's operations: local API calls with a stream or multipart body, a policy-change
 * notice, a logging switch, and a notification watch selected by a long mask.
 */
package alronex;

public interface Application  {
    LocalAPIResponse callLocalAPI(long timeoutMillis, String method, String endpoint, InputStream in);
    LocalAPIResponse callLocalAPIMultipart(long timeoutMillis, String method, String endpoint, FileParts fileParts);
    void notifyPolicyChanged();
    void setClientLoggingEnabled(boolean enabled);
    NotificationManager watchNotifications(long mask, NotificationCallback callback);
}
