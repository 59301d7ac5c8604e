/*
 * Byte source: read returns a byte array, and close releases the stream.
 */
package alronex;

import java.io.IOException;

public interface InputStream  {
    void close();
    byte[] read() throws IOException;
}
