/*
 * Answers calls made on a dynamic proxy for a protocol-negotiation callback interface, matching
 * each call by method name, return type and argument count. It reports support, lists the local
 * protocols, picks or records the negotiated protocol in selectedProtocol, and sets isUnsupported
 * when told negotiation is unavailable; anything unmatched is run reflectively on the handler
 * itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlpnProtocolHandler implements InvocationHandler {
    public final ArrayList protocols;

    public String selectedProtocol;

    public boolean isUnsupported;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name;
        Class returnType;

        // A null args array, as for a no-argument call, becomes an empty array so the length
        // checks below and the final reflective call work.
        Object[] objArr = args;
        if (objArr == null) {
            objArr = new Object[0];
        }

        name = method.getName();
        returnType = method.getReturnType();
        // The return-type test separates these calls from any same-named method with another
        // signature.
        if (Intrinsics.areEqual(name, "supports") && Intrinsics.areEqual(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if (Intrinsics.areEqual(name, "unsupported") && Intrinsics.areEqual(Void.TYPE, returnType)) {
            this.isUnsupported = true;
            return null;
        }

        boolean m = Intrinsics.areEqual(name, "protocols");
        ArrayList<String> arrayList = this.protocols;
        // The same ArrayList the handler selects from is returned, not a copy, so a caller that
        // changes it changes what select can match.
        if (m && objArr.length == 0) {
            return arrayList;
        }
        // Needs exactly one argument; if that argument is not a List, matching continues with the
        // checks below.
        if ((Intrinsics.areEqual(name, "selectProtocol") || Intrinsics.areEqual(name, "select")) && String.class.equals(returnType) && objArr.length == 1) {
            Object obj = objArr[0];
            if (obj instanceof List) {
                List list = (List) obj;
                int size = list.size();
                // Pick the first protocol offered by the peer that is also supported here.
                for (int i = 0; i < size; i++) {
                    // Peer entries are cast to String, so a non-String element throws
                    // ClassCastException.
                    String str = (String) list.get(i);
                    if (arrayList.contains(str)) {
                        this.selectedProtocol = str;
                        return str;
                    }
                }
                // No protocol in common: fall back to the first supported one.
                this.selectedProtocol = arrayList.get(0);
                return this.selectedProtocol;
            }
        }

        if ((Intrinsics.areEqual(name, "protocolSelected") || Intrinsics.areEqual(name, "selected")) && objArr.length == 1) {
            Object obj3 = objArr[0];
            // The single argument is stored as the chosen protocol; a null argument stores null.
            this.selectedProtocol = (String) obj3;
            return null;
        }
        // Any other call, such as the Object methods toString, hashCode or equals, is invoked on
        // this handler with a copy of the arguments.
        return method.invoke(this, Arrays.copyOf(objArr, objArr.length));
    }
}
