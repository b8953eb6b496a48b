/*
 * Array adapter for a spinner whose selected view is restyled from values the setters store.
 * getView applies them on each call, so a change reaches views returned after it.
 */
package kz.pelnera.android.umag.base.list.adapter.spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A spinner adapter whose shown item gets the text size and paddings its spinner sets.
 */
public class ResizableItemsArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Size in pixels; zero or less keeps the layout's own text size.
     */
    private int textSize;
    private int paddingTop;
    private int paddingBottom;
    private int paddingStart;
    private int paddingEnd;

    /**
     * resource builds the closed spinner's view, and dropDownResource builds the open list's rows,
     * which getView does not restyle.
     */
    public ResizableItemsArrayAdapter(Context context, int resource, int dropDownResource, List<T> objects) {
        super(context, resource, objects);
        setDropDownViewResource(dropDownResource);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView && textSize > 0) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Applied on every call, recycled views included; any padding never set is 0 and replaces
        // the layout's padding.
        view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        return view;
    }
}
