/*
 * One-argument function that maps a boxed int index to the result of content applied to the item
 * at that index. An index outside the list throws from List.get before content runs.
 */
package com.zenredor.ui.login.eventPicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemLookup extends Lambda implements Function1 {
    final Function1 content;
    final List items;

    public ListItemLookup(Function1 content, List items) {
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
