// Stand-in for the UI toolkit's receiver of the content of a row.
package unnamed;

public interface RowScope {
}
