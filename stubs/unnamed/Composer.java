// Stand-in for the UI toolkit's composer, as the renderers and screen functions pass it on.
package unnamed;

public interface Composer {
}
