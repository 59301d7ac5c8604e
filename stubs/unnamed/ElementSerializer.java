// Stand-in for the library's serializer of element trees, named by SerializableElement.
package unnamed;

public final class ElementSerializer {
}
