/*
 * Result of a local API call: a status code and a body.
 */
package alronex;

public interface LocalAPIResponse  {
    byte[] bodyBytes();
    InputStream bodyInputStream();
    long statusCode();
}
