// Stand-in for the UI toolkit's lazy list builder: collects the list's items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ChangeEvent {
    final List<Function3> items = new ArrayList<>();

    /** Adds an item whose content is composed with an item scope. */
    public void item(Function3 content) {
        items.add(content);
    }
}
