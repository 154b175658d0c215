/*
 * Key for a subtype element. It remembers the root key of its chain and a cast function, so a
 * lookup can match either this key or that root, then narrow a found element through the cast
 * function.
 */
package Dc;

import Lc.Function1;

import Mc.Intrinsics;

public abstract class CoroutineKey implements IoCoroutineContext.Key {
    private final Function1 safeCast;
    private final IoCoroutineContext.Key topKey;

    public CoroutineKey(IoCoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Nesting collapses to the root: with keys A, then B built on A, then C built on B, C's
        // topKey is A, not B.
        this.topKey = baseKey instanceof CoroutineKey ? ((CoroutineKey) baseKey).topKey : baseKey;
    }

    public final boolean isKey(IoCoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Matches only by identity: the key object itself or the stored root key.
        return key == this || this.topKey == key;
    }

    public final IoCoroutineContext.Element tryCast(IoCoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result is whatever safeCast returns for the element, cast to Element.
        return (IoCoroutineContext.Element) this.safeCast.invoke(element);
    }
}
