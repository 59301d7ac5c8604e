/*
 * Parts are read by index: in Client's list-backed implementation, get accepts 0 through len() -
 * 1.
 */
package alronex;

/**
 * The parts of one multipart request, read by index.
 */
public interface FileParts  {
    FilePart get(long i);
    long len();
}
