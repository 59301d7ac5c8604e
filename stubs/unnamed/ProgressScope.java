// Stand-in for the UI toolkit's receiver of the content of a progress indicator.
package unnamed;

public interface ProgressScope {
}
