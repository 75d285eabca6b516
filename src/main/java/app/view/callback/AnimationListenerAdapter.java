/*
 * Empty defaults for start and repeat, so subclasses need only implement onAnimationEnd.
 */
package app.view.callback;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
