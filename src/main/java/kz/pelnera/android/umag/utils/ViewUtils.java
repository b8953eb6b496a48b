/*
 * Static Android view helpers. They build a full-width LinearLayout, show and hide the soft
 * keyboard, convert dp to pixels, measure a value against the window width in dp, and place a
 * drawable on one side of a TextView.
 */
package kz.pelnera.android.umag.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewUtils {

    public enum  DrawablePosition {
        DRAWABLE_LEFT,
        DRAWABLE_RIGHT,
        DRAWABLE_TOP,
        DRAWABLE_BOTTOM;
    }

    /**
     * Width MATCH_PARENT, height WRAP_CONTENT; orientation takes LinearLayout.HORIZONTAL or
     * VERTICAL.
     */
    public static LinearLayout createLinearLayout(Context context, int orientation) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(orientation);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    public static void hideKeyboard(View view) {

        // A null view or missing InputMethodManager makes both keyboard helpers return quietly.
        if (view == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns a fraction, not a percent: 180 on a 360 dp wide window gives 0.5.
     */
    public static float getPercentageByWindowWidth(Context context, WindowManager windowManager,int value) {
        return value/windowWidth(context, windowManager);
    }

    private static float windowWidth(Context context, WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = context.getResources().getDisplayMetrics().density;
        // Pixel width over density gives dp; e.g. 1080 px at density 3.0 is 360 dp.
        return outMetrics.widthPixels / density;
    }

    public static float dpToPx(Context context, float dip)
    {
        Resources r = context.getResources();
        // applyDimension keeps the fractional pixel value.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates: 3 dp at density 1.5 is 4.5, returned as 4.
        return (int)(dp*density);
    }

    /**
     * @param drawablePosition use only from this ViewUtils.DrawablePosition
     */
    public static void setVectorForPreLollipop(TextView textView, int resId, Context context, DrawablePosition drawablePosition) {
        // Resolved against the context's theme so theme attributes inside the drawable apply.
        Drawable drawable = context.getResources().getDrawable(
                resId,
                context.getTheme());

        // Each case fills one slot and passes null for the other three, clearing any drawables
        // already set there.
        switch (drawablePosition) {
            case DRAWABLE_LEFT:
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case DRAWABLE_RIGHT:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case DRAWABLE_TOP:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case DRAWABLE_BOTTOM:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
        }
    }

}
