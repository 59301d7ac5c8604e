/*
 * Abstract base whose instances serialize through ElementSerializer, with a shared
 * ElementCompanion instance.
 */
package unnamed;

@SerializedWith(with = ElementSerializer.class)
public abstract class SerializableElement {

    public static final ElementCompanion Companion = new ElementCompanion();
}
