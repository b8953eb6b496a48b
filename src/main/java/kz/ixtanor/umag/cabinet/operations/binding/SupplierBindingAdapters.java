/*
 * Data-binding adapter that shows a supplier phone number from a string that is either a JSON list
 * of SupplierContact objects or a plain number. It tries to parse with the shared Gson instance
 * and, when Gson reports a syntax error, formats the raw string instead.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kz.pelnera.android.umag.utils.GsonUtils;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.management.agent.SupplierContact;

public class SupplierBindingAdapters {

    @BindingAdapter("app:supplierPhoneNumber_cell")
    public static void setParsedJsonPhoneOrPlainString(TextView textView, String phoneNumber) {
        // Blank or whitespace-only input clears the text and skips parsing.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.trim().length() == 0) {
            textView.setText("");
            return;
        }

        // The anonymous TypeToken subclass keeps the generic List<SupplierContact> type so Gson
        // can build typed elements.
        Type listType = new TypeToken<List<SupplierContact>>(){}.getType();
        List<SupplierContact> jsonValidThenReturn = isJSONValidThenReturn(phoneNumber, listType);
        // For a JSON list, the first contact's number is shown. An empty list clears the
        // text in place. Input that is not valid JSON is formatted as a raw number.
        if (jsonValidThenReturn != null) {
            if (!jsonValidThenReturn.isEmpty()) {
                textView.setText(PhoneFormattingUtils.getFormattedPhoneNumber(jsonValidThenReturn.get(0).phoneNumber.getValue()));
            } else {
                textView.setText("");
            }
        } else {
            textView.setText(PhoneFormattingUtils.getFormattedPhoneNumber(phoneNumber));
        }
    }

    /**
     * Returns the parsed list, or null when Gson throws JsonSyntaxException; that is the only
     * exception caught, so any other failure reaches the caller.
     */
    static List<SupplierContact> isJSONValidThenReturn(String jsonInString, Type type) {
        try {
            Gson gson = GsonUtils.getInstance();
            return gson.fromJson(jsonInString, type);

        } catch (JsonSyntaxException ex) {
            return null;
        }
    }

}
