// Stand-in for the UI toolkit's receiver of the content of a lazy list item.
package unnamed;

public interface ItemScope {
}
