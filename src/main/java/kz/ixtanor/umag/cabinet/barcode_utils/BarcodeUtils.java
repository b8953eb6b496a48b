/*
 * Supplies the decoder settings map given to the scanner, key-event tests for letter and digit
 * keys, and a digit-only check plus a weighted check-digit test for scanned codes.
 */
package kz.ixtanor.umag.cabinet.barcode_utils;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public class BarcodeUtils {
    public static final int BARCODE_MAX_LENGTH = 13;

    /**
     * Builds a new map on each call, so a caller may change it without affecting others. QR
     * decoding and bad-read notification are switched off, and the listed linear and Aztec
     * symbologies are switched on.
     */
    public static Map<String, Object> getBarcodeProperties() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("TRIG_CONTROL_MODE", "clientControl");
        map.put("DEC_GS1_128_ENABLED", true);
        map.put("DEC_CODE39_ENABLED", true);
        map.put("DEC_CODE128_ENABLED", true);
        map.put("DEC_UPCA_ENABLE", true);
        map.put("DEC_UPCA_CHECK_DIGIT_TRANSMIT", true);
        map.put("DEC_UPCE0_ENABLED", true);
        map.put("DEC_UPCE_CHECK_DIGIT_TRANSMIT", true);
        map.put("DEC_EAN8_ENABLED", true);
        map.put("DEC_EAN8_CHECK_DIGIT_TRANSMIT", true);
        map.put("DEC_EAN13_ENABLED", true);
        map.put("DEC_EAN13_CHECK_DIGIT_TRANSMIT", true);
        map.put("DEC_RSS_14_ENABLED", true);
        map.put("DEC_RSS_EXPANDED_ENABLED", true);
        map.put("DEC_AZTEC_ENABLED", true);
        map.put("DEC_CODABAR_ENABLED", true);
        map.put("DEC_WINDOW_MODE", true);
        map.put("NTF_BAD_READ_ENABLED", false);
        map.put("DEC_QR_ENABLED", false);
        return map;
    }

    public static boolean isEventChar(KeyEvent keyEvent) {
        // Only the key code is tested, not the action, so both key down and key up on A to Z pass;
        // the letter key codes form one contiguous range.
        int keyCode = keyEvent.getKeyCode();
        return keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z;
    }

    public static boolean isEventNum(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
    }

    // EAN/UPC style check digit: digits weighted 3 and 1 alternately from the right, last digit is the check digit
    public static boolean isCheckBitCorrect(String barcode) {
        if (TextUtils.isEmpty(barcode)) return false;
        if (!isNumber(barcode)) return false;
        int sum = 0;
        int flag = 0;
        // Starts at the second-to-last digit with weight 3. For 12345670, the digits 7,6,5,4,3,2,1
        // give 21+6+15+4+9+2+3 = 60, so checkNum is (10-0)%10 = 0, which matches the last digit.
        for (int i = barcode.length() - 2; i >= 0; i--) {
            sum += (flag % 2 == 0 ? Integer.valueOf("" + barcode.charAt(i)) * 3 : Integer.valueOf("" + barcode.charAt(i)));
            flag++;
        }
        int checkNum = (10 - (sum % 10)) % 10;
        return Integer.valueOf("" + barcode.charAt(barcode.length() - 1)) == checkNum;
    }

    public static boolean isNumber(String barcode) {
        try {
            isNumberException(barcode);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    private static void isNumberException(String barcode) {
        // Java's \d matches only ASCII 0-9 by default, so every char that isCheckBitCorrect later
        // parses with Integer.valueOf is a single digit.
        if (!barcode.matches("\\d+")) throw new NumberFormatException("The BarcodeUtils can contain only digits");
    }
}
