// Stand-in for the UI toolkit's receiver of the content of a button.
package unnamed;

public interface ButtonRowScope {
}
