/*
 * Abstract Animation subclass that adds no members and serves as a common base type.
 */
package app.animation;

import android.view.animation.Animation;

public abstract class BaseAnimation extends Animation {
}
