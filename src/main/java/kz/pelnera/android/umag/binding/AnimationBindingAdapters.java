/*
 * Data binding adapters that drive animations from boolean attributes. One adapter starts or stops
 * a SyncStatus view's sync animation, and the other expands or collapses any view through
 * AnimRecipes.
 */
package kz.pelnera.android.umag.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.view.customs.SyncStatus;

public class AnimationBindingAdapters {

    @BindingAdapter("sync_status_animation_start")
    public static void animate(SyncStatus syncStatus, Boolean animate) {
        // A null binding value, for example before the LiveData is set, is treated as false.
        if (animate == null)
            animate = false;

        // The isRunning checks make the call idempotent, so rebinding the same value neither
        // restarts a running sync animation nor stops an idle one.
        if (animate && !syncStatus.isRunning()) {
            syncStatus.startSync();
        } else if (!animate && syncStatus.isRunning()) {
            syncStatus.stopSync();
        }
    }

    @BindingAdapter("expand_collapse")
    public static void expandCollapse(View view, Boolean animate) {
        if (animate == null)
            animate = false;
        // There is no state check here, so each rebind reruns the expand or collapse animation.
        if (animate)
            AnimRecipes.expandWithAnimation(view);
        else
            AnimRecipes.collapseWithAnimation(view);
    }
}
