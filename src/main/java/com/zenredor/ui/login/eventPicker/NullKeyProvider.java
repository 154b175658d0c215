/*
 * Shared one-argument function, reached through INSTANCE, that ignores its argument and returns
 * null for every input, null included.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyProvider extends Lambda implements Function1 {
    public static final NullKeyProvider INSTANCE = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override // Lc.Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
