package app.di2;

/**
 * Includes AppInjector, which is the interface the application casts its component to.
 */
public abstract class ScreenComponent
        implements AppInjector,
                   yb.a_2.a_3,
                   Cb.b_2.b_3,
                   Eb.a_2 {
}
