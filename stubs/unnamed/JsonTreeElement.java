// Stand-in for the library's JSON tree element, the base of its element kinds.
package unnamed;

public abstract class JsonTreeElement {
    public abstract JsonTreeElement deepCopy();

    /**
     * The library's base throws UnsupportedOperationException here instead of making each kind
     * implement it.
     */
    public abstract boolean getAsBoolean();

    public abstract double getAsDouble();

    public abstract long getAsLong();

    public abstract Number getAsNumber();

    public abstract String getAsString();
}
