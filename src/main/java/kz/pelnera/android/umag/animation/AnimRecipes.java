package kz.pelnera.android.umag.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.transition.TransitionManager;

/**
 * The app's small view animations: folding a block open or shut (an arrow beside it turns to
 * show which), turning a button, and swapping an icon.
 */
public class AnimRecipes {

    private static final long DURATION = 300;
    private static final float ARROW_EXPANDED = 180f;
    private static final float ARROW_COLLAPSED = 0f;

    /**
     * Shows the view, growing its height from 0 to its measured height.
     */
    public static void expandWithAnimation(View view) {
        if (view.getVisibility() == View.VISIBLE) return;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(view, 0, view.getMeasuredHeight(), true);
    }

    /**
     * Shrinks the view's height to 0, then hides it.
     */
    public static void collapseWithAnimation(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        animateHeight(view, view.getHeight(), 0, false);
    }

    /**
     * Folds the content open when hidden and shut when shown, turning the arrow to match.
     */
    public static void collapseExpand(View arrow, View content) {
        boolean expand = content.getVisibility() != View.VISIBLE;
        if (expand) expandWithAnimation(content);
        else collapseWithAnimation(content);
        rotateByDegrees(arrow, expand ? ARROW_EXPANDED : ARROW_COLLAPSED);
    }

    /**
     * As collapseExpand, with the parent's layout transition moving the views around it.
     */
    public static void collapseExpandWithTransition(View arrow, View content) {
        boolean expand = content.getVisibility() != View.VISIBLE;
        beginTransition(content);
        content.setVisibility(expand ? View.VISIBLE : View.GONE);
        rotateByDegrees(arrow, expand ? ARROW_EXPANDED : ARROW_COLLAPSED);
    }

    public static void collapseWithTransition(View arrow, View content) {
        beginTransition(content);
        content.setVisibility(View.GONE);
        rotateByDegrees(arrow, ARROW_COLLAPSED);
    }

    public static void rotateByDegrees(View view, float degrees) {
        view.animate().rotation(degrees).setDuration(DURATION).start();
    }

    /**
     * Shrinks the icon away, swaps it for iconId and grows it back.
     */
    public static void animateIconChange(ImageView view, int iconId) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION / 2).withEndAction(() -> {
            view.setImageResource(iconId);
            view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION / 2).start();
        }).start();
    }

    private static void beginTransition(View content) {
        if (content.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) content.getParent());
        }
    }

    private static void animateHeight(View view, int from, int to, boolean show) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        if (show) {
            view.getLayoutParams().height = from;
            view.setVisibility(View.VISIBLE);
        }
        animator.start();
    }
}
