package transition;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class of every transition
 **/
public abstract class TransitionBase {

    // Constructor for subclasses
    public TransitionBase(DefaultConstructorMarker marker) {
        this();
    }

    private TransitionBase() {
    }

}
