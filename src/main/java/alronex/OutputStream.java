/*
 * Byte sink: write returns a long, and close may throw IOException.
 */
package alronex;

import java.io.IOException;

public interface OutputStream  {
    void close() throws IOException;
    long write(byte[] data);
}
