// Stand-in for the UI toolkit's marker of a slot where nothing is remembered yet.
package unnamed;

public final class ComposerSlots {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ComposerSlots() {}
}
