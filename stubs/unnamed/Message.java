// Stand-in for the library's channel message type.
package unnamed;

public interface Message {
}
