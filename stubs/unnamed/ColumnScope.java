// Stand-in for the UI toolkit's receiver of the content of a column.
package unnamed;

public interface ColumnScope {
}
