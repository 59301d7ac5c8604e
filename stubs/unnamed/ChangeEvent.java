// Stand-in for the UI toolkit's lazy list builder: collects the list's items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChangeEvent {
    final List<DataFormat> items = new ArrayList<>();

    /** Adds an item whose content is composed with an item scope. */
    public void item(DataFormat content) {
        items.add(content);
    }
}
