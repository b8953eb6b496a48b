/*
 * An EditText that draws a fixed suffix at its end edge, outside the editable text, and widens its
 * end padding so typed text stops before the suffix. The suffix comes from the suffix attribute,
 * with a leading space when hasStartSpace is true, or from setSuffix. On the first measure with a
 * non-empty suffix, the original end padding is recorded and enlarged by the suffix's width.
 * onDraw then paints the suffix in the space between that original padding and the text.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kz.pelnera.android.umag.R;

public class SuffixTextInputEditText extends AppCompatEditText {

    /**
     * An empty suffix means nothing is drawn and the padding is left untouched.
     */
    String mSuffix = "";

    /**
     * The value -1 means the padding has not been recorded yet. After the first adjustment it is
     * never recalculated, so the padding is widened only once.
     */
    float mOriginalRightPadding = -1;

    public SuffixTextInputEditText(Context context) {
        super(context);
    }

    public SuffixTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSuffix = getSuffix(context, attrs);
    }

    public SuffixTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSuffix = getSuffix(context, attrs);
    }

    public String getSuffix(Context context, AttributeSet attrs) {
        TypedArray values = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SuffixTextInputEditText, 0, 0);
        boolean hasSuffix = values.getBoolean(R.styleable.SuffixTextInputEditText_hasStartSpace, false);
        String suffix = values.getString(R.styleable.SuffixTextInputEditText_suffix);
        values.recycle();
        return assembleSuffix(hasSuffix, suffix);
    }

    public void setSuffix(String suffix) {
        mSuffix = suffix;
    }

    private String assembleSuffix(boolean hasSuffix, String text) {
        // With hasStartSpace true and suffix "kg" the result is " kg". A null suffix leaves only
        // the space, or an empty string.
        String systemSuffix = hasSuffix ? " " : "";
        if(text != null){
            return systemSuffix + text;
        }
        return systemSuffix;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateNewPadding();

    }

    private void calculateNewPadding() {

        if (!mSuffix.isEmpty() && mOriginalRightPadding == -1) {
            // getCompoundPaddingEnd includes any end drawable, so the suffix is placed inside it.
            mOriginalRightPadding = getCompoundPaddingEnd();
            float newRightPadding = mOriginalRightPadding +
                    calculateTextWidth(mSuffix);

            int newRightPaddingInt = (int) newRightPadding;

            // The new padding is the original plus the suffix width, truncated to int. For
            // example, 16 px plus 30.6 px gives 46.
            setPadding(getPaddingStart(), getPaddingTop(), newRightPaddingInt, getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mSuffix.isEmpty()) {
            float suffixWidthPx = calculateTextWidth(mSuffix);
            // The suffix ends at the original padding edge. With width 400, original padding 16
            // and suffix 30, it starts at x = 354.
            int suffixStartPosition = (int) (getWidth() - mOriginalRightPadding - suffixWidthPx);
            // getLineBounds(0, null) gives the first line's baseline, so the suffix aligns with
            // the typed text.
            canvas.drawText(mSuffix, suffixStartPosition, getLineBounds(0, null), getPaint());
        }
    }

    private float calculateTextWidth(String text) {
        int stringPrefixWidth = text.length();
        //looping by the length of the string, to determine width of each letter, and increase total length
        float[] widths = new float[stringPrefixWidth];
        float sumWidth = 0;
        getPaint().getTextWidths(text, widths);
        for (int i = 0; i < stringPrefixWidth; i++) {
            sumWidth += widths[i];
        }
        return sumWidth;
    }

}
