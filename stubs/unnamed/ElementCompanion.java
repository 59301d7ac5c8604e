// Stand-in for the library's static access point of the element type.
package unnamed;

public final class ElementCompanion {
}
