/*
 * Function reference that lets CustomWebViewClient run WebViewFragment's private
 * showHideNoConnectionContainer on the receiver fragment. The method is private, so the call goes
 * through the public static access method, and invoke returns Unit.
 */
package com.zenredor.ui.main.other.webvew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class WebViewFragment$ShowHideNoConnectionRef extends FunctionReferenceImpl implements Function0 {
    WebViewFragment$ShowHideNoConnectionRef(Object receiver) {
        super(0, receiver, WebViewFragment.class, "showHideNoConnectionContainer", "showHideNoConnectionContainer()V", 0);
    }

    @Override
    public Object invoke() {
        showHideNoConnectionContainer();
        return Unit.INSTANCE;
    }

    public final void showHideNoConnectionContainer() {
        WebViewFragment.access$showHideNoConnectionContainer((WebViewFragment) receiver);
    }
}
