/*
 * Navigation argument type for one class that implements Parcelable or Serializable: it writes
 * values into a Bundle under a key with the matching put method and reads them back uncast. Two
 * instances are equal when they wrap the same class, and getName reports that class's name.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavArgumentType {
    public final Class valueClass;

    @Override
    public final Object get(String str, Bundle bundle) {
        // Both arguments are null-checked through getClass; the stored object is returned without
        // casting to valueClass.
        bundle.getClass();
        str.getClass();
        return bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.valueClass.getName();
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        str.getClass();
        // cast throws ClassCastException for a value of another type; null passes through and is
        // stored with putParcelable.
        Object valueOf = this.valueClass.cast(obj);
        // A value that is both Parcelable and Serializable is stored as Parcelable; since the
        // constructor accepts only such classes, every non-null value lands in one of the two
        // branches.
        if (valueOf != null && !(valueOf instanceof Parcelable)) {
            if (valueOf instanceof Serializable)
                bundle.putSerializable(str, (Serializable) valueOf);
        } else {
            bundle.putParcelable(str, (Parcelable) valueOf);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj != null && ParcelableNavType.class.equals(obj.getClass())) && this.valueClass.equals(((ParcelableNavType) obj).valueClass);
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }

    public ParcelableNavType(Class cls) {
        super(true);
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            this.valueClass = cls;
        } else {
            ErrorUtils.throwIllegalArgument(cls, " does not implement Parcelable or Serializable.");
            throw null;
        }
    }
}
