/*
 * An image view that shows an animated sync icon. startSync tints the drawable with the animation
 * color and starts it. stopSync stops it and restores the primary color once the animation reports
 * its end. The drawable must be Animatable, or construction throws. stopSync uses the platform
 * Animatable2 callbacks from API 23 on and the AndroidX compat callbacks below that.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kz.pelnera.android.umag.R;

public class SyncStatus extends AppCompatImageView {

    private final Animatable animatedVectorDrawable;
    private final Drawable syncDrawable;

    private final int initialColor;
    private final int animationColor;

    public SyncStatus(Context context) {
        this(context, null);
    }

    public SyncStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyncStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        syncDrawable = ContextCompat.getDrawable(context, R.drawable.anim_sync);
        setImageDrawable(syncDrawable);
        // Both isRunning and the start and stop calls rely on this cast, so a non-animatable
        // drawable fails right away.
        if (syncDrawable instanceof Animatable) {
            animatedVectorDrawable = (Animatable) syncDrawable;
        } else {
            throw new RuntimeException("Drawable is not AnimatedVectorDrawable");
        }
        // The icon uses colorPrimary at rest and grey_opacity_80 while syncing.
        initialColor = ContextCompat.getColor(context, R.color.colorPrimary);
        animationColor = ContextCompat.getColor(context, R.color.grey_opacity_80);
    }

    public void startSync() {
        DrawableCompat.setTint(syncDrawable, animationColor);
        animatedVectorDrawable.start();
    }

    public boolean isRunning() {
        return ((Animatable) syncDrawable).isRunning();
    }

    public void stopSync() {
        // Animatable2 exists on the platform only from API 23; older devices go through
        // Animatable2Compat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Animatable2) animatedVectorDrawable).clearAnimationCallbacks();
            ((Animatable2) animatedVectorDrawable).registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    setInitialValue(drawable);
                }
            });
        } else {
            ((Animatable2Compat) animatedVectorDrawable).clearAnimationCallbacks();
            ((Animatable2Compat) animatedVectorDrawable).registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    setInitialValue(drawable);
                }
            });
        }
        // Stopping comes after the callback is registered, so the callback is in place when the
        // animation ends and the tint can be reset.
        animatedVectorDrawable.stop();
    }

    private void setInitialValue(Drawable drawable) {
        // Tints the drawable the callback received, which returns the icon to its resting color.
        DrawableCompat.setTint(drawable, initialColor);
    }
}
