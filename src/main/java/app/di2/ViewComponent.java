package app.di2;

/**
 * View-scope component gathering the view injectors.
 */
public abstract class ViewComponent
        implements xb.d_2,
                   Bb.c_2.c_3,
                   Eb.a_2 {
}
