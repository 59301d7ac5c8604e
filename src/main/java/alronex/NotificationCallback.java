/*
 * Callback that takes one notification payload as raw bytes.
 */
package alronex;

public interface NotificationCallback  {
    void onNotify(byte[] bytes);
}
