package kz.pelnera.android.umag.utils.phone;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

public class PhoneFormattingUtils {

    /** Return formatted phone with country prefix (+7 (777) 777-77-77)
     *
     * @param phone pure phone, must contain only digits (without misc symbols)
     * @return formatted phone
     */
    public static String getFormattedPhoneNumber(String phone) {
        // Null or blank input comes back unchanged.
        if (phone == null || phone.trim().length() == 0) {
            return phone;
        }
        String phoneStartDigit = "+";
        // Only 11 digits starting with "7", or 12 digits starting with "9", get a '+' and are
        // formatted. The "9" check covers both 996 and 998. Anything else is returned as given.
        if ((phone.length() == CountryEnum.KZ.digitsCount && phone.startsWith(CountryEnum.KZ.countryCode))
                || (phone.length() == CountryEnum.KG.digitsCount && phone.startsWith("9"))) {
            phone = phoneStartDigit + phone;
        } else {
            return phone;
        }
        // The '+' is stripped again inside the lookup, so it does not affect the country match.
        String countryIso = getCountryEnumByNumber(phone).countryIso;
        return PhoneNumberUtils.formatNumber(phone, countryIso);
    }

    /** Return enum CountryEnum based on phone's entry value
     *
     * @param phone phone starting with country code
     * @return enum country (based on phone start digits)
     */
    public static CountryEnum getCountryEnumByNumber(String phone) {
        // Null or blank defaults to KZ, as does any prefix matching none of the three codes.
        if (phone == null || phone.trim().length() == 0) {
            return CountryEnum.KZ;
        }
        phone = getTrimmedPhoneNumber(phone);
        if (phone.startsWith(CountryEnum.KZ.countryCode)) {
            return CountryEnum.KZ;
        } else if (phone.startsWith(CountryEnum.KG.countryCode)) {
            return CountryEnum.KG;
        } else if (phone.startsWith(CountryEnum.UZ.countryCode)) {
            return CountryEnum.UZ;
        }
        return CountryEnum.KZ;
    }

    /** Return pure phone number (without misc symbols and spaces)
     *
     * @param phone phone with possible typography misc symbols (+(-) )
     * @return pure phone (only digits without misc) or initial value if it's null/empty
     */
    public static String getTrimmedPhoneNumber(String phone) {
        // Null, empty and blank values are returned as they are, so callers may get null back.
        if (TextUtils.isEmpty(phone) || phone.trim().length() == 0) {
            return phone;
        }
        // Only '+', brackets, '-' and whitespace are removed. Any other character, such as '.',
        // stays in the result.
        return phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replaceAll("-", "")
                .replaceAll("\\s+", "")
                .trim();
    }

    /**
     * A null country is checked as KZ. Null or empty phones count as valid. Otherwise the stripped
     * digits must start with the country code and match digitsCount, e.g. "+7 (701) 123-45-67"
     * gives "77011234567", 11 digits.
     */
    public static boolean isPhoneValid(CountryEnum country, String phone) {
        if (country == null) {
            country = CountryEnum.KZ;
        }
        phone = getTrimmedPhoneNumber(phone);
        return TextUtils.isEmpty(phone) || (!TextUtils.isEmpty(phone)
                && phone.startsWith(country.countryCode) && phone.length() == country.digitsCount);
    }
}
