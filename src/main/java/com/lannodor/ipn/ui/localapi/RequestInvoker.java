package com.lannodor.ipn.ui.localapi;

import unnamed.LocalApiRequest;
import unnamed.SuspendAction;

public final class RequestInvoker implements SuspendAction {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is a LocalApiRequest.
        LocalApiRequest localApiRequest = (LocalApiRequest) obj;
        return Request.configure(localApiRequest);
    }
}
