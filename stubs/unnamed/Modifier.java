// Stand-in for the UI toolkit's modifier chain: each element adds a name and a value to the one
// before it (padding, click callback).
package unnamed;

import kotlin.jvm.functions.Function0;

public class Modifier {
    private final Modifier outer;
    private final String name;
    private final Object value;

    Modifier(Modifier outer, String name, Object value) {
        this.outer = outer;
        this.name = name;
        this.value = value;
    }

    public final Modifier then(String name, Object value) {
        return new Modifier(this, name, value);
    }

    /** This chain with a click callback; a null callback leaves it unclickable. */
    public final Modifier clickable(Function0 onClick) {
        return onClick == null ? this : then("clickable", onClick);
    }

    final Function0 onClick() {
        for (Modifier m = this; m != null; m = m.outer) {
            if ("clickable".equals(m.name)) return (Function0) m.value;
        }
        return null;
    }

    @Override
    public String toString() {
        String inner = outer == null ? "" : outer.toString();
        if (name == null) return inner;
        return (inner.isEmpty() ? "" : inner + ".") + name + (value instanceof Function0 ? "" : "(" + value + ")");
    }
}
