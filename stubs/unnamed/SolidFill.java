// Stand-in for the UI toolkit's solid colour brush.
package unnamed;

public final class SolidFill {
    public final ColorValue color;

    public SolidFill(ColorValue color) {
        this.color = color;
    }
}
