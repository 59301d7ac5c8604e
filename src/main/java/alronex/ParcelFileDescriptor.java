/*
 * Descriptor handle whose only call, detach, returns an int.
 */
package alronex;

public interface ParcelFileDescriptor  {
    int detach();
}
