/*
 * Shows and hides one view by animating its translationY between its resting place and one
 * measured height away, on the side set by the direction. The height is read once in a posted
 * runnable, so slides before that move nothing. A slide is dropped while locked; otherwise it
 * cancels any running animation, records scrollState and starts a new one.
 */
package kz.pelnera.android.umag.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.animation.AnimationUtils;

public class SlideUpDownAnimatorWrapper {


    // Scroll state
    public static final int STATE_SCROLLED_DOWN = 1;
    public static final int STATE_SCROLLED_UP = 2;
    private static final int ENTER_ANIMATION_DURATION = 225;
    private static final int EXIT_ANIMATION_DURATION = 175;
    /**
     * Set as soon as a slide starts, not when its animation ends.
     */
    public int scrollState = STATE_SCROLLED_UP;
    // Animation
    private ViewPropertyAnimator viewAnimator;
    private final View slidingView;
    private int height = 0;
    private boolean isLocked = false;
    /**
     * Kept as one instance so lock can remove the pending reset before reposting it.
     */
    private final Runnable unlockRunnable = () -> isLocked = false;
    private SlideDirection direction = SlideDirection.UPWARD;

    public SlideUpDownAnimatorWrapper(View slidingView) {
        this.slidingView = slidingView;
        slidingView.post(()->{
            // Read only once, so later size changes aren't picked up.
            height = this.slidingView.getMeasuredHeight();
        });
    }

    public boolean isViewInitialized() {
        return height > 0;
    }

    public void setDirection(SlideDirection direction) {
        this.direction = direction;
    }

    /**
     * Ignores slides for 500 ms. Each call replaces the pending reset, so the lock lasts 500 ms
     * from the latest call.
     */
    public void lock() {
        isLocked = true;
        slidingView.removeCallbacks(unlockRunnable);
        slidingView.postDelayed(unlockRunnable, 500);
    }

    public void slideUp() {
        if (isLocked) return;
        // Stops the running animation so the new one starts from wherever the view currently is.
        if (viewAnimator != null) {
            viewAnimator.cancel();
            slidingView.clearAnimation();
        }
        scrollState = STATE_SCROLLED_UP;
        // With height 120, UPWARD moves to -120, fully above its resting place; DOWNWARD returns
        // to 0.
        int newPos = direction == SlideDirection.UPWARD ? -height : 0;
        animateChildTo(slidingView, newPos, ENTER_ANIMATION_DURATION, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    public void slideDown() {
        if (isLocked) return;
        if (viewAnimator != null) {
            viewAnimator.cancel();
            slidingView.clearAnimation();
        }
        scrollState = STATE_SCROLLED_DOWN;
        // With height 120, UPWARD returns to 0 and DOWNWARD moves to 120.
        int newPos = direction == SlideDirection.UPWARD ? 0 : height;
        animateChildTo(slidingView, newPos, EXIT_ANIMATION_DURATION, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    private void animateChildTo(View child, int targetY, long duration, TimeInterpolator interpolator) {
        viewAnimator =
                child
                        .animate()
                        .translationY(targetY)
                        .setInterpolator(interpolator)
                        .setDuration(duration)
                        .setListener(
                                new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Clearing the reference lets the next slide skip the
                                        // cancel step.
                                        viewAnimator = null;
                                    }
                                });
    }
}
