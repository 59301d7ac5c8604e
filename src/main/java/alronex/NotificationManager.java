package alronex;

/**
 * Handle of a running notification watch.
 */
public interface NotificationManager  {
}
