/*
 * Maps a boxed index to the key that keySelector gives for the item at that index in items; an
 * index outside the list throws from List.get.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class KeyLambda extends Lambda implements Function1 {
    final Function1 keySelector;
    final List items;

    public KeyLambda(Function1 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keySelector.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object it) {
        return keyAt(((Number) it).intValue());
    }
}
