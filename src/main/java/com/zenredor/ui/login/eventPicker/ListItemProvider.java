/*
 * Same index-to-content mapping as ListItemLookup: invoke unboxes the Number argument, reads items
 * at that index and returns whatever content yields for it, throwing on an out-of-range index.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemProvider extends Lambda implements Function1 {
    final Function1 content;
    final List items;

    public ListItemProvider(Function1 content, List items) {
        super(1);
        this.content = content;
        this.items = items;
    }

    public final Object getItemAt(int i) {
        return this.content.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return getItemAt(((Number) obj).intValue());
    }
}
