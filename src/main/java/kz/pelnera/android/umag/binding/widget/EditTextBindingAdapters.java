/*
 * Binding adapters for EditText and its text-input wrappers: numeric input type, a one-time
 * prefill with select-all, a suffix, error clearing, an input filter and a replacement
 * android:text setter. The android:text setter uses haveContentsChanged, so the view is rewritten
 * only when the characters differ and the user's cursor otherwise stays where it was.
 */
package kz.pelnera.android.umag.binding.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.view.customs.SuffixTextInputEditText;
import kz.pelnera.android.umag.extensions.ThrowableExtKt;

/**
 * Binding adapters for View properties not available through XML attributes in {@link android.view.View} class.
 */
@SuppressWarnings("unused")
public class EditTextBindingAdapters {

        @BindingAdapter ("inputType")
        public static void setInputType(EditText view, boolean integer) {
                int inputType = view.getInputType();
                if(!integer){
                        // Only adds the decimal flag; passing true leaves the current type as it
                        // is and does not remove a flag set earlier.
                        inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
                }
                view.setInputType(inputType);
        }

        /**
         * Set text and select all
         */
        @BindingAdapter ("setTextAndSelectAll")
        public static void setTextAndSelectAll(EditText view, @Nullable String text) {
                // Fills the field only while it is empty, so later values never overwrite what the
                // user typed.
                if (view.getText().toString().isEmpty() && text != null) {
                        // The view is empty at this point, so this returns only when text is empty
                        // too.
                        if (view.getText().toString().equals(text))
                                return;
                        view.requestFocus();
                        view.setText(text);
                        view.selectAll();
                }
        }


        /**
         * Set text and select all
         */
        @BindingAdapter ("setTextAndSelectAll")
        public static void setTextAndSelectAll(EditText view, @Nullable AmountEditor text) {
                if (view.getText().toString().isEmpty() && text != null) {
                        if (view.getText().toString().equals(text.getValue()))
                                return;
                        view.requestFocus();
                        // Shows the BigDecimal amount without trailing zeros or an exponent:
                        // 12.500 becomes 12.5, and 100.00 becomes 100.
                        view.setText(text.getAmount().stripTrailingZeros().toPlainString());
                        view.selectAll();
                }
        }

        /**
         * Set suffix
         */
        @BindingAdapter ("suffix")
        public static void setSuffix(SuffixTextInputEditText view, @Nullable String text) {
                Editable viewText = view.getText();
                // A suffix is applied only while the field has no text.
                if (viewText != null && !viewText.toString().isEmpty())
                        return;

                if (text != null)
                        view.setSuffix(text);
        }

        /**
         * Control visibility of error message
         */
        @BindingAdapter ("errorMessage")
        public static void invalidateError(LinearLayout view, String error) {
                if (TextUtils.isEmpty(error))
                        return;
                // Only a one-character error, such as a single space, clears the layout's error;
                // longer messages leave it unchanged. The view must be a TextInputLayout for the
                // cast.
                if (error.length() <= 1)
                        ((TextInputLayout) view).setError(null);
        }

        @BindingAdapter ("inputFilter")
        public static void setInputFilter(EditText view, Class<? extends InputFilter> clazz) {
                try {
                        // Replaces all existing filters with one new instance built by the class's
                        // no-argument constructor; if construction fails, the trace is printed and
                        // the filters stay as they were.
                        view.setFilters(new InputFilter[] { clazz.newInstance() });

                } catch (IllegalAccessException e) {
                        e.printStackTrace();
                } catch (InstantiationException e) {
                        e.printStackTrace();
                }
        }

        @BindingAdapter ("android:text")
        public static void setText(EditText view, CharSequence oldText,
                                   CharSequence text) {
                final CharSequence oldContentDescription = view.getText();
                if (text == oldContentDescription) {
                        return;
                }
                // Null new text counts as equal to an empty field.
                if (text ==  null && oldContentDescription.length() == 0) {
                        return;
                }


                // Spanned text is compared with its own equals, and other text character by
                // character.
                if (text instanceof Spanned) {
                        if (text.equals(oldContentDescription)) {
                                return;
                        }
                } else if (!haveContentsChanged(text, oldContentDescription)) {
                        return;
                }

                view.setText(text);

                // When the previous bound value was empty, the cursor goes to the end; for
                // example, a first value of 150 leaves it at position 3.
                if (android.text.TextUtils.isEmpty(oldText) && text != null) {
                        try {
                                view.setSelection(text.length());
                        } catch (java.lang.IndexOutOfBoundsException e) {
                                // setSelection throws when text.length() is past the end of the
                                // view's actual text, which a filter that shortens the input can
                                // cause; the error is recorded instead of crashing.
                                ThrowableExtKt.recordExceptionByFirebaseCrashlytics(e);
                        }
                }
        }

        private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
                // Different nullness means changed and both null means unchanged; otherwise
                // length, then each character, decides, so 12 and 13 differ at index 1.
                if ((str1 == null) != (str2 == null)) {
                        return true;
                } else if (str1 == null) {
                        return false;
                }
                final int length = str1.length();
                if (length != str2.length()) {
                        return true;
                }
                for (int i = 0; i < length; i++) {
                        if (str1.charAt(i) != str2.charAt(i)) {
                                return true;
                        }
                }
                return false;
        }

}
