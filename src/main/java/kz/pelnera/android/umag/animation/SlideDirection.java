/*
 * Chooses whether the slid view hides by moving up or down.
 */
package kz.pelnera.android.umag.animation;

public enum SlideDirection {
    UPWARD, DOWNWARD
}
