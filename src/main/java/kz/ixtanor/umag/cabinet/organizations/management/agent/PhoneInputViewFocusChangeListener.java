/*
 * A focus listener for a masked phone field that shows the ghost mask while the field is focused
 * or holds text. A subclass supplies the country; on blur it clears entries no longer than the
 * country prefix, and on focus it enables the mask and asks the subclass to reset the inputs.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent;

import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import kz.pelnera.android.umag.base.view.customs.MaskedEditText;
import kz.pelnera.android.umag.utils.phone.CountryEnum;

public abstract class PhoneInputViewFocusChangeListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        MaskedEditText phoneField = (MaskedEditText) view;
        String inputValue = Objects.requireNonNull(phoneField.getText()).toString();
        boolean isEmpty = TextUtils.isEmpty(inputValue);
        phoneField.setGhostMaskVisible(hasFocus || !isEmpty);
        CountryEnum countryEnum = getCountryCode();
        // With no country the prefix length is unknown, so only the ghost mask visibility is
        // updated.
        if (countryEnum == null) {
            return;
        }
        // The prefix alone counts as empty: with a 3-character prefix, 3 or fewer trimmed
        // characters mean no digits were typed.
        boolean contentLessThanCountryCode = TextUtils.getTrimmedLength(inputValue) <= countryEnum.countryCodeWithMisc.length();
        if (!hasFocus && contentLessThanCountryCode) {
            phoneField.forceClear();
        } else if (hasFocus) {
            phoneField.setMaskEnabled(true);
            if (!isEmpty) {
                phoneField.setMask(countryEnum, inputValue);
            }
            if (contentLessThanCountryCode) {
                resetInputs(countryEnum);
            }
        }
    }

    protected abstract CountryEnum getCountryCode();

    protected abstract void resetInputs(CountryEnum defaultCountry);
}
