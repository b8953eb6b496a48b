/*
 * Describes each supported country's dialing code, digit count, input masks and display resources,
 * and rebuilds a phone string into one of those masks. reformatNumberByMask picks the country from
 * the input's leading digits via PhoneFormattingUtils, then fills the caller-chosen mask with the
 * input's digits.
 */
package kz.pelnera.android.umag.utils.phone;

import androidx.arch.core.util.Function;

import kz.pelnera.android.umag.R;

public enum CountryEnum {

    KZ(R.string.country_kz,
            "KZ",
            "7",
            "+7 (",
            11,
            "+7 (___) ___-__-__",
            "___ ___ __ __",
            R.drawable.ic_flag_kz),

    UZ(R.string.country_uz,
            "UZ",
            "998",
            "+998 (",
            12,
            "+998 (__) ___-____",
            "__ ___ ____",
            R.drawable.ic_flag_uz),

    KG(R.string.country_kg,
            "KG",
            "996",
            "+996 (",
            12,
            "+996 (___) __-____",
            "___ __ ____",
            R.drawable.ic_flag_kg);

    /**
     * digitsCount counts every digit including the country code, e.g. 11 for KZ: the 7 plus ten
     * local digits.
     */
    public int nameResId;
    public String countryIso;
    public String countryCode;
    public String countryCodeWithMisc;
    public int digitsCount;
    public String phoneMask;
    public String phoneMaskWithoutMisc;
    public int iconResId;

    CountryEnum(int nameResId,
                String countryIso,
                String countryCode,
                String countryCodeWithMisc,
                int digitsCount,
                String phoneMask,
                String phoneMaskWithoutMisc,
                int iconResId) {
        this.nameResId = nameResId;
        this.countryIso = countryIso;
        this.countryCode = countryCode;
        this.countryCodeWithMisc = countryCodeWithMisc;
        this.digitsCount = digitsCount;
        this.phoneMask = phoneMask;
        this.phoneMaskWithoutMisc = phoneMaskWithoutMisc;
        this.iconResId = iconResId;
    }

    /** Return new phone string with country defined mask (phoneMaskWithoutMisc, phoneMask)
     * @param input phone string; non-digit symbols are ignored
     * @return phone string with format based on Country ISO code,
     * or the input unchanged if its digit count doesn't match the country
     */
    public static String reformatNumberByMask(String input, Function<CountryEnum, String> phoneMaskForm) {
        CountryEnum countryEnum = PhoneFormattingUtils.getCountryEnumByNumber(input);
        char[] inputMask = phoneMaskForm.apply(countryEnum).toCharArray();
        char[] phone = input.replaceAll("\\D+", "").toCharArray();
        // A digit count other than the country's total returns the input as given, so partial or
        // foreign numbers pass through untouched.
        if (countryEnum.digitsCount != phone.length) {
            return input;
        }

        // Fills underscores from the right, so surplus leading digits (the country code) are
        // dropped; e.g. KZ input 77011234567 into phoneMask gives +7 (701) 123-45-67, since the
        // ten underscores take the last ten digits and the loop ends with the first 7 unused.
        int d = phone.length - 1;
        for (int i = inputMask.length - 1; i >= 0 && d >= 0; i--) {
            if (inputMask[i] == '_') {
                inputMask[i] = phone[d];
                d--;
            }
        }
        return new String(inputMask);
    }
}
