/*
 * Autocomplete text view that fills the field with a localized string when the picked dropdown
 * item is an enum constant, instead of the text the base class would produce. The string resource
 * id is fetched by reflectively calling a public no-argument method named nameResId on the enum.
 * Subclasses can override getNameResId to obtain the id another way, and items that are not enums
 * use the base conversion unchanged.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.lang.reflect.InvocationTargetException;

public class EnumCompatAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public EnumCompatAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EnumCompatAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public EnumCompatAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem instanceof Enum) {
            return getEnumName(selectedItem);
        } else {
            return super.convertSelectionToString(selectedItem);
        }
    }

    /**
     * If nameResId itself throws, the stack trace is printed and the base conversion is used
     * instead. A missing or non-public nameResId is a setup error in the enum, so it is turned
     * into an IllegalStateException.
     */
    private CharSequence getEnumName(Object selectedItem) {
        try {
            int nameRes = getNameResId(selectedItem);
            return getContext().getString(nameRes);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return super.convertSelectionToString(selectedItem);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Define method \"nameResId()\" in your enum " +
                    "to return value's name-string resource id");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Give method \"nameResId()\" public access");
        }
    }

    /**
     * The Object returned by invoke is cast to Integer and unboxed. A null return throws
     * NullPointerException, and a non-Integer return throws ClassCastException; getEnumName
     * catches neither.
     */
    protected int getNameResId(Object item) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (int) item.getClass().getMethod("nameResId").invoke(item);
    }
}
