/*
 * File operations by name: listing, info, URI lookup, reading, writing from a byte offset,
 * renaming and deleting. Open and rename may throw IOException.
 */
package alronex;

import java.io.IOException;

public interface ShareFileHelper  {
    void deleteFile(String name);
    String getFileInfo(String name);
    String getFileURI(String name);
    String listFilesJSON(String returnAllFiles);
    InputStream openFileReader(String name) throws IOException;
    OutputStream openFileWriter(String name, long offset) throws IOException;
    String renameFile(String old, String newName) throws IOException;
}
