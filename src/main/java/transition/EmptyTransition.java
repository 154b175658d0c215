/*
 * Singleton transition with no behaviour; INSTANCE is the only instance.
 */
package transition;

/**
 * Empty transition
 **/
public final class EmptyTransition extends TransitionBase {

    public static final EmptyTransition INSTANCE = new EmptyTransition();

    private EmptyTransition() {
        super(null);
    }
}
