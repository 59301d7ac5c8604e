// Stand-in for the UI toolkit's composer under the name its composable bodies cast it to.
package unnamed;

public interface ComposeContext extends Composer {
}
