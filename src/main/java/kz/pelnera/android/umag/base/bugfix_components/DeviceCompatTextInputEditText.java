/*
 * Makes getHint read the hint that TextView stores in its own field, by reflection, on MEIZU
 * devices below API 28, and return the normal TextInputEditText hint on every other device. If the
 * reflective read throws, getHint falls back to the normal hint, so the exception never reaches
 * the caller.
 */
package kz.pelnera.android.umag.base.bugfix_components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

/*
 * On MEIZU devices below API 28 getHint reads the hint directly from TextView's field by reflection.
 *
 * To give this component workaround to devices mentioned above use this class.
*/
public class DeviceCompatTextInputEditText extends TextInputEditText {
    public static final String MEIZU = "MEIZU";
    public static final String HINT_FIELD = "mHint";

    public DeviceCompatTextInputEditText(Context context) {
        super(context);
    }

    public DeviceCompatTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceCompatTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        // Upper-casing the manufacturer makes the match ignore case, and contains also matches
        // manufacturer strings that only include the brand.
        if (Build.MANUFACTURER.toUpperCase().contains(MEIZU) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                return getHintByReflection();
            } catch (Exception e) {
                return super.getHint();
            }
        } else {
            return super.getHint();
        }
    }

    private CharSequence getHintByReflection() throws NoSuchFieldException, IllegalAccessException {
        final Class<TextView> superClass = TextView.class;
        // The field is looked up on TextView itself, because getDeclaredField does not find a
        // superclass's private field through this class.
        final Field declaredField = superClass.getDeclaredField(HINT_FIELD);
        declaredField.setAccessible(true);
        return (CharSequence) declaredField.get(this);
    }

}
