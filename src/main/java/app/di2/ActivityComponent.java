package app.di2;

/**
 * Activity-scope component gathering the activity injectors.
 */
public abstract class ActivityComponent
        implements xb.b_2,
                   Cb.a_2.a_3,
                   Cb.b_2.d_2,
                   Eb.a_2 {
}
