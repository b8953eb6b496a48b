/*
 * Data-binding adapters for sales-by-receipt rows and their filter header: a type chip and a date
 * color chosen by SaleType, a receipt title, and a date-range label built from a filter map. A
 * null SaleType or filter map leaves the view untouched.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleType;

public class SalesByCheckBindingAdapter {

    @BindingAdapter("app:storeNameAsText")
    public static void setStoreNameAsText(TextView textView, SaleType saleType) {
        if (saleType == null) {
            return;
        }

        // Visibility is reset first so a view hidden by an earlier NORMAL item shows again for
        // DEBT or DEBT_PAYMENT.
        textView.setVisibility(View.VISIBLE);

        // A SaleType with no case here keeps the view visible with whatever text and background it
        // last had.
        switch (saleType) {
            case NORMAL:
                textView.setVisibility(View.GONE);
                break;
            case DEBT:
                textView.setText(R.string.sales_by_check_type_debt);
                textView.setBackgroundResource(R.drawable.background_item_type_red);
                break;
            case DEBT_PAYMENT:
                textView.setText(R.string.sales_by_check_type_debt_payment);
                textView.setBackgroundResource(R.drawable.background_item_type_green);
                break;
        }
    }

    @BindingAdapter("app:checkNameRes")
    public static void setCheckName(TextView textView, Long receiptNo) {

        // A null receipt number shows the no-name string instead of formatting null into the name.
        textView.setText(receiptNo == null
                ? textView.getContext().getString(R.string.sales_by_check_item_no_name)
                : textView.getContext().getString(R.string.sales_by_check_item_name, receiptNo));

    }

    @BindingAdapter("app:formattedDateBackground")
    public static void setBackgroundByType(TextView textView, SaleType saleType) {
        if (saleType == null) {
            return;
        }

        // DEBT dates get their own color; every other type resets to black so a recycled view
        // loses it.
        if (saleType == SaleType.DEBT) {
            textView.setTextColor(Color.parseColor("#E6FF5B3C"));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }

    @BindingAdapter("app:formattedDateFilter")
    public static void setFormattedDateFilter(TextView textView, HashMap<String, Object> filterMap) {
        if (filterMap == null) {
            return;
        }

        // Each bound is appended only if its key exists: with both the text reads "dd.MM.yyyy |
        // HH:mm - dd.MM.yyyy | HH:mm", with only "to" it starts with " - ", with neither it is
        // empty.
        String formattedDateResult = "";
        if (filterMap.containsKey("from")) {
            // The values are cast to Date, so the map must hold Date objects under these keys.
            Date startTime = (Date) filterMap.get("from");
            formattedDateResult += DateFormats.withFormat("dd.MM.yyyy | HH:mm").format(startTime);
        }

        if (filterMap.containsKey("to")) {
            Date endTime = (Date) filterMap.get("to");
            formattedDateResult += " - " + DateFormats.withFormat("dd.MM.yyyy | HH:mm").format(endTime);
        }

        textView.setText(formattedDateResult);
    }
}
