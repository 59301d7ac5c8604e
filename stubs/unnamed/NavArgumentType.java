// Stand-in for the library's navigation argument type: how a value is kept in a Bundle.
package unnamed;

import android.os.Bundle;

public abstract class NavArgumentType {
    public final boolean isNullableAllowed;

    public NavArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract String getName();

    public abstract void put(Bundle bundle, String key, Object value);
}
