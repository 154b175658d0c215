/*
 * A function that ignores its argument and returns null; the single shared INSTANCE serves every
 * index of a list.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullContentType extends Lambda implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
