/*
 * Returns one default chosen by the byte variant given at construction: plain constants, a
 * main-thread Handler, default callbacks and serializers from the UI and model classes,
 * reflectively found SQLite methods, a key store or a dispatcher. Each call of invoke re-evaluates
 * its branch, so case 2, for instance, builds a new Handler every time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.lannodor.ipn.ui.model.Favorites;
import com.lannodor.ipn.ui.model.Health;
import com.lannodor.ipn.ui.navigation.ExitNodesRoute;
import com.lannodor.ipn.ui.navigation.HealthRoute;
import com.lannodor.ipn.ui.view.ErrorDialogKt;
import com.lannodor.ipn.ui.view.ExitNodePickerKt;
import com.lannodor.ipn.ui.view.HealthViewKt;
import com.lannodor.ipn.util.HardwareKeyStore;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final byte variant;

    @Override
    public final Object invoke() {
        Method declaredMethod;
        Method method;
        Method method2;

        // Any variant not listed, including every negative byte, falls to the default branch and
        // yields the lazily held DefaultValue.
        switch (this.variant) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                return Boolean.TRUE;
            case 2:
                // The Handler is bound to the main thread's Looper, so work posted to it runs on
                // the main thread.
                return new Handler(Looper.getMainLooper());
            case 3:
                return ErrorDialogKt.defaultOnDismiss();
            case 4:
                return ErrorDialogKt.defaultOnConfirm();
            case 5:
                return ErrorDialogKt.defaultOnCancel();
            case 6:
                return ExitNodePickerKt.defaultOnNavigateBack();
            case 7:
                return ExitNodePickerKt.defaultOnSelect();
            case 8:
                return ExitNodePickerKt.defaultOnToggle();
            case 9:
                return ExitNodePickerKt.defaultOnDismiss();
            case 10:
                return ExitNodePickerKt.defaultOnClick();
            case 11:
                return ExitNodePickerKt.defaultOnRefresh();
            case 12:
                return ExitNodesRoute.createSerializer();
            case 13:
                return Favorites.createSerializer();
            case 14:
                return Favorites.createKeySerializer();
            case 15:
                return Favorites.createValueSerializer();
            case 16:
                return Boolean.FALSE;
            case 17:
                try {
                    // A null parameter-type array looks up the no-argument getThreadSession, a
                    // non-public SQLiteDatabase method, and setAccessible makes it callable; any
                    // failure, such as the method not existing on the running platform, yields
                    // null instead of an exception.
                    declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 18:
                try {
                    // Builds on the lazily held getThreadSession method: its return type is
                    // searched for a beginTransaction taking int, SQLiteTransactionListener, int
                    // and CancellationSignal. A missing method, a null return type or any thrown
                    // error all give null, so callers must handle a null Method.
                    method = (Method) SqliteReflection.getThreadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                    method2 = null;
                    return method2;
                } catch (Throwable th2) {
                    return null;
                }
            case 19:
                return HardwareKeyStore.createKeyStore();
            case 20:
                return Health.Severity.createSerializer();
            case 21:
                return Health.State.createSerializer();
            case 22:
                return Health.UnhealthyState.createSerializer();
            case 23:
                return Health.UnhealthyState.createSeveritySerializer();
            case 24:
                return Health.UnhealthyState.createArgsSerializer();
            case 25:
                return HealthRoute.createSerializer();
            case 26:
                return HealthViewKt.defaultOnNavigateBack();
            case 27:
                // This variant never returns a value; invoking it always throws
                // IllegalStateException with the given message.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 28: {
                // Reading the holder makes sure its class is initialized first.
                BackgroundDispatcher background = DispatcherHolder.background;
                return ViewKt.dispatcher.immediate;
            }
            default:
                return (DefaultValue) DefaultHolder.lazyValue.getValue();
        }
    }

    /**
     * The variant is fixed for the object's lifetime, so every invoke takes the same branch.
     */
    public DefaultValueProvider(byte b) {
        this.variant = b;
    }
}
