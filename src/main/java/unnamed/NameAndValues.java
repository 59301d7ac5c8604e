/*
 * Mutable holder pairing a name with a list of values that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class NameAndValues {
    public String name;
    public final ArrayList values = new ArrayList();
}
