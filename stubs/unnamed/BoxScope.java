// Stand-in for the UI toolkit's receiver of the content of a box.
package unnamed;

public interface BoxScope {
}
