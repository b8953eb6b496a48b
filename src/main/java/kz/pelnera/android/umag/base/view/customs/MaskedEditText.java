/*
 * Keeps a phone-number field in the shape of a per-country mask. The country prefix stays at the
 * start, mask separators are inserted as characters are typed, and input length is capped at the
 * mask's length. setCountry and setMask take the mask from a PhoneMaskForm, install a length
 * filter and set the starting text, while isSettingCountry stops the watcher from rewriting that
 * text. The view is its own TextWatcher: beforeTextChanged and onTextChanged record whether the
 * edit deleted or inserted, and afterTextChanged uses those flags to either restore the prefix or
 * insert separators. Selection changes keep the cursor out of the prefix, and onDraw can paint the
 * unfilled rest of the mask after the text.
 */
package kz.pelnera.android.umag.base.view.customs;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.edit_text.common.AfterTextChangedListener;
import kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked.PhoneMaskBehavior;
import kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked.PhoneMaskForm;
import kz.pelnera.android.umag.utils.phone.CountryEnum;

import timber.log.Timber;

/**
 * Masked edit text, which lets the user enter text of a limited format
 */
//TODO Need to check for IndexOutOfBoundsException
public class MaskedEditText extends DeviceCompatTextInputEditText implements TextWatcher {

    /**
     * Defaults to KZ, so drawing and cursor handling have a country before any setCountry call.
     */
    private CountryEnum countryEnum = CountryEnum.KZ;
    /**
     * Stays null until setCountry or setMask runs. While it is null, onTextChanged and
     * afterTextChanged skip all mask handling.
     */
    private String mask;

    private boolean isMaskEnabled = true;
    /**
     * True only inside setCountry and setMask, so the setText done there is not rewritten by
     * afterTextChanged.
     */
    private boolean isSettingCountry = false;
    /**
     * True when the last change inserted no characters, for example a clear. It is only updated
     * once a mask exists.
     */
    private boolean isEmpty = true;
    /**
     * Set while afterTextChanged edits the Editable itself, so the nested afterTextChanged call
     * that edit causes does not insert separators again.
     */
    private boolean isRunning = false;
    /**
     * True when more characters were replaced than inserted; a backspace gives count 1 and after
     * 0. Deletions never get separators inserted.
     */
    private boolean isDeleting = false;
    /**
     * True only during forceClear(), so clearing neither restores the prefix nor moves the cursor.
     */
    private boolean forceClear = false;
    private boolean isGhostMaskVisible = false;

    private PhoneMaskBehavior phoneMaskBehavior;
    /**
     * The default form reads the mask and prefix straight from the CountryEnum fields and gives an
     * empty hint.
     */
    private PhoneMaskForm phoneMaskForm = new DefaultPhoneMaskForm();

    private AfterTextChangedListener afterTextChangedListener;


    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.phoneMaskBehavior = new DefaultPhoneMaskBehavior();
        // Registers this view as its own TextWatcher. Without it, no masking happens at all.
        onImplementListeners();
    }

    public void setCountry(CountryEnum countryEnum, boolean showPrefixNumber) {
        isSettingCountry = true;
        this.countryEnum = countryEnum;
        this.mask = phoneMaskForm.maskForm(countryEnum);
        // The length filter is installed before setText, so the starting text is already limited
        // to the mask length.
        setMask(mask);
        setText(phoneMaskForm.countryCodeWithMisc(countryEnum));
        // With the default form this sets an empty hint.
        if (showPrefixNumber) setHint(phoneMaskForm.maskHint(countryEnum));
        isSettingCountry = false;
    }

    public void setCountry(CountryEnum countryEnum) {
        setCountry(countryEnum, true);
    }

    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListener) {
        this.afterTextChangedListener = afterTextChangedListener;
    }

    public void setPhoneMaskBehavior(PhoneMaskBehavior phoneMaskBehavior) {
        this.phoneMaskBehavior = phoneMaskBehavior;
    }

    public void setPhoneMaskForm(PhoneMaskForm phoneMaskForm) {
        this.phoneMaskForm = phoneMaskForm;
    }

    /**
     * Clear edit text and attached mask, re-opened mask for entering text
     */
    public void forceClear() {
        forceClear = true;
        isGhostMaskVisible = false;
        // The clear still goes through afterTextChanged, but forceClear is true, so the prefix is
        // not put back.
        if (!TextUtils.isEmpty(getText())) getText().clear();
        forceClear = false;
    }

    public void setMaskEnabled(boolean maskEnabled) {
        isMaskEnabled = maskEnabled;
    }

    public void setGhostMaskVisible(boolean showGhostMask) {
        isGhostMaskVisible = showGhostMask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters inserted. Zero means the edit only removed text.
        if (mask != null) isEmpty = count == 0;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The listener sees every change, including ones the watcher makes itself, and even when
        // masking is disabled.
        if (afterTextChangedListener != null) {
            afterTextChangedListener.onTextChangedAfter(s.toString());
        }

        if (!isMaskEnabled) return;

        if (mask == null || isSettingCountry) return;

        // Restores a prefix the user damaged. With prefix "AB-" and text "AB", getSimilarityEnd
        // returns 2, so replace(0, 2, "AB-") gives "AB-". The nested afterTextChanged call this
        // triggers finds the prefix present and is stopped by isRunning.
        if (!s.toString().startsWith(phoneMaskForm.countryCodeWithMisc(countryEnum)) &&
                !forceClear && phoneMaskBehavior.isCountryCodeWithMiscVisible()) {

            isRunning = true;

            s.replace(
                    0,
                    getSimilarityEnd(phoneMaskForm.countryCodeWithMisc(countryEnum), s.toString()),
                    phoneMaskForm.countryCodeWithMisc(countryEnum)
            );

            isRunning = false;
        } else {
            // Separators are added only after a real insertion, never on deletion or inside the
            // watcher's own edit.
            if (!isEmpty && !isRunning && !isDeleting) {
                isRunning = true;

                // Reads the mask from the position of the last typed character. With mask "__-__",
                // text "12" and "3" typed, the text is "123", index 2 holds '-', so sb is "-".
                StringBuilder sb = editTextLoopToNextChar(mask, s.length() - 1);

                InputFilter[] filters = s.getFilters();
                // Filters are lifted so the length filter cannot drop the inserted separators. The
                // original filters are put back right after.
                s.setFilters(new InputFilter[0]);
                // Inserting before the last character moves the typed character after the
                // separators, so the example becomes "12-3".
                s.insert(s.length() - 1, sb);
                s.setFilters(filters);

                isRunning = false;
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Keeps the cursor at or after the prefix while the prefix is enforced and no force clear
        // is running.
        if (countryEnum != null && !forceClear && phoneMaskBehavior.isCountryCodeWithMiscVisible()) {
            if (selStart < phoneMaskForm.countryCodeWithMisc(countryEnum).length()) {

                try {
                    // setSelection throws if the prefix is longer than the current text, for
                    // example before the prefix has been set. That case is only logged.
                    setSelection(phoneMaskForm.countryCodeWithMisc(countryEnum).length());
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    Timber.e(ex);
                }
            }
        }
    }

    /**
     * Returns the index of the first differing character of the two strings,
     * or 0 if they match over the whole length
     */
    private int getSimilarityEnd(String firstString, String secondString) {
        // charAt past the end of the shorter string throws, so the shorter string's length is
        // returned.
        int maxLength = Math.max(firstString.length(), secondString.length());

        for (int i = 0; i < maxLength; i++) {

            char c1;
            char c2;

            try {
                c1 = firstString.charAt(i);
                c2 = secondString.charAt(i);
            } catch (StringIndexOutOfBoundsException ex) {
                return i;
            }

            if (c1 != c2) {
                return i;
            }
        }

        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMaskOnCanvas(canvas);
    }

    private void drawMaskOnCanvas(Canvas canvas) {
        // The ghost mask is drawn right after the typed text. substring(offset) drops one mask
        // character per typed character, so mask "__-__" with text "12" draws "-__".
        if (isGhostMaskVisible && countryEnum != null) {
            String stringText = getText().toString();
            int offset = stringText.length();
            float left = getCompoundPaddingStart() + calculateTextWidth(stringText);
            if (TextUtils.isEmpty(stringText)) {
                // getLineBounds(0, null) returns the first line's baseline, so the ghost lines up
                // with the typed text.
                canvas.drawText(phoneMaskForm.maskForm(countryEnum), left, getLineBounds(0, null), getPaint());
            } else {
                canvas.drawText(phoneMaskForm.maskForm(countryEnum).substring(offset), left, getLineBounds(0, null), getPaint());
            }
        }
    }

    private float calculateTextWidth(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        int stringGhostWidth = text.length();
//        looping by the length of the string, to determine width of each letter, and increase total length
        float[] widths = new float[stringGhostWidth];
        float sumWidth = 0;
        // Fills widths with one advance per character, and their sum gives the drawn width of the
        // text.
        getPaint().getTextWidths(text, widths);
        for (float width : widths) {
            sumWidth += width;
        }
        return sumWidth;
    }

    public CountryEnum getCountryEnum() {
        return this.countryEnum;
    }

    /**
     * Works like setCountry but fills the field with the formatted phone number instead of the
     * bare prefix, and sets no hint.
     */
    public void setMask(CountryEnum countryEnum, String phoneNumber) {
        isSettingCountry = true;
        this.countryEnum = countryEnum;
        this.mask = phoneMaskForm.maskForm(countryEnum);
        setMask(mask);
        setText(formatPhone(phoneNumber));
        isSettingCountry = false;
    }

    private String formatPhone(String phoneNumber) {
        Timber.e("formatPhone phone -> %s", phoneNumber);

        // A null or empty number leaves only the country prefix.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return phoneMaskForm.countryCodeWithMisc(countryEnum);
        } else {
            return phoneMaskBehavior.reformatNumberByMask(phoneNumber);
        }
    }

    private void setMask(String mask) {
        // Replaces any existing filters with a single length filter.
        super.setFilters(setLengthEditText(mask));
    }

    /**
     * Collects the mask's non-placeholder characters starting at the given index,
     * up to the next '_' placeholder
     *
     * @param maskEdit Mask to read from
     * @param index    Start position in the mask
     * @return collected characters
     */

    private static StringBuilder editTextLoopToNextChar(String maskEdit, int index) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int c = index; c < maskEdit.length(); c++) {
            // Stops at the first '_' placeholder. It returns an empty builder when index already
            // sits on a placeholder or past the mask's end.
            if (maskEdit.charAt(c) == '_') break;
            stringBuilder.append(maskEdit.charAt(c));
        }
        return stringBuilder;
    }

    /**
     * Limits length of edit text to length of mask
     *
     * @param maskText Mask to apply
     * @return length filter for the mask's length
     */
    private static InputFilter[] setLengthEditText(final String maskText) {
        return new InputFilter[]{new InputFilter.LengthFilter(maskText.length())};
    }

    /**
     * Sets on edit text watcher, changing behaviour of basic methods
     */
    private void onImplementListeners() {
        super.addTextChangedListener(this);
    }

    private static class DefaultPhoneMaskBehavior implements PhoneMaskBehavior {

        @Override
        public String reformatNumberByMask(String phoneNumber) {
            return CountryEnum.reformatNumberByMask(phoneNumber, ce -> ce.phoneMask);
        }

        @Override
        public boolean isCountryCodeWithMiscVisible() {
            // By default the prefix is always enforced and guarded by the cursor logic.
            return true;
        }

    }

    private static class DefaultPhoneMaskForm implements PhoneMaskForm {

        @Override
        public String maskForm(CountryEnum countryEnum) {
            return countryEnum.phoneMask;
        }

        @Override
        public String countryCodeWithMisc(CountryEnum countryEnum) {
            return countryEnum.countryCodeWithMisc;
        }

        @Override
        public String maskHint(CountryEnum countryEnum) {
            return "";
        }

    }

}
