package app.eventprogram.ui;

/**
 * The object from ComponentFragment.get() is cast to this type to inject the fragment.
 */
public interface ComponentInjector {
    void inject(EventProgramFragment fragment);
}
