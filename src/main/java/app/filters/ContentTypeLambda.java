/*
 * Turns a boxed list index into a content type by passing the item at that index in items to the
 * contentType function.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ContentTypeLambda extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    public ContentTypeLambda(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object it) {
        // An index outside items throws from List.get.
        return contentTypeAt(((Number) it).intValue());
    }
}
