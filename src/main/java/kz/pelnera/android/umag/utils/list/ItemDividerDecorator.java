/*
 * A RecyclerView divider decoration that draws the app's main divider drawable indented by a fixed
 * margin at both ends.
 */
package kz.pelnera.android.umag.utils.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import kz.pelnera.android.umag.R;

public class ItemDividerDecorator extends DividerItemDecoration {

    public ItemDividerDecorator(Context context, int orientation) {
        super(context, orientation);
        // Runs after super so the inset drawable replaces the theme divider that
        // DividerItemDecoration sets up in its constructor.
        setInsetDrawable(context);
    }

    private void setInsetDrawable(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_main);
        int insetSize = context.getResources().getDimensionPixelSize(R.dimen.item_divider_margin);
        // Insets only left and right by the same pixel size; top and bottom stay zero, so the
        // divider's thickness is unchanged.
        InsetDrawable insetDrawable = new InsetDrawable(drawable, insetSize, 0, insetSize, 0);
        setDrawable(insetDrawable);
    }
}
