/*
 * Base class for a coroutine-context element that stores its key and hands fold, get, plus and
 * minusKey to the Element interface's DefaultImpls helpers, passing itself as the element. A
 * subclass therefore only has to supply the key through the constructor.
 */
package Dc;

import Lc.BinaryFunction;

import Mc.Intrinsics;

public abstract class AbstractCoroutineElement implements IoCoroutineContext.Element {
    private final IoCoroutineContext.Key key;

    public AbstractCoroutineElement(IoCoroutineContext.Key key) {
        // A null key fails this check before the field is assigned, so getKey never returns null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Object fold(Object obj, BinaryFunction binaryFunction) {
        return IoCoroutineContext.Element.DefaultImpls.fold(this, obj, binaryFunction);
    }

    @Override
    public IoCoroutineContext.Element get(IoCoroutineContext.Key key) {
        return IoCoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public IoCoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public IoCoroutineContext plus(IoCoroutineContext ioCoroutineContext) {
        return IoCoroutineContext.Element.DefaultImpls.plus(this, ioCoroutineContext);
    }

    @Override
    public IoCoroutineContext minusKey(IoCoroutineContext.Key key) {
        return IoCoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
