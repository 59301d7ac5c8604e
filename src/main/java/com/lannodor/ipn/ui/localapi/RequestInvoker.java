/*
 * Adapts a one-argument call to Request.configure by casting the argument to LocalApiRequest and
 * returning whatever configure returns.
 */
package com.lannodor.ipn.ui.localapi;

import kotlin.jvm.functions.Function1;

import unnamed.LocalApiRequest;

public final class RequestInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        LocalApiRequest localApiRequest = (LocalApiRequest) obj;
        return Request.configure(localApiRequest);
    }
}
