// Stand-in for the library's common supertype of its zero- and one-argument function types.
package unnamed;

public interface ValueAction {
}
