// Stand-in for the library's description of one local-API request: method, endpoint and body.
package unnamed;

public final class LocalApiRequest {
    public final String method;
    public final String endpoint;
    public final byte[] body;

    public LocalApiRequest(String method, String endpoint, byte[] body) {
        this.method = method;
        this.endpoint = endpoint;
        this.body = body;
    }
}
