/*
 * Data-binding adapters for supply and return-supply screens: status chips, draft styling of rows
 * and detail headers, a debt indicator, supplier-name fallbacks and the execute/draft switch
 * label. Most branch on SupplyStatus or SupplyType, or on whether a ReturnSupply's supply return
 * is provided. Draft states get grey or italic secondary styling, completed ones green. Where a
 * status has no case in a switch, the view keeps its earlier styling.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType;

public class SupplyBindingAdapters {

    @BindingAdapter("app:supplyItemChip")
    public static void setSupplyChip(TextView textView, Supply item) {
        // Before a supply is bound (a row's first pass) there is no chip to show.
        if (item == null || item.getStatus() == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Only CONSIGNMENT and DRAFT get a visible chip; any other status, such as FULLY_PAID,
        // hides it.
        switch (item.getStatus()) {
            case CONSIGNMENT: {
                // Red while debt is above zero, green at zero or below; getDebt() must not be null
                // here, as compareTo is called on it.
                if (item.getDebt().compareTo(BigDecimal.ZERO) > 0) {
                    textView.setBackgroundResource(R.drawable.background_item_type_red);
                } else {
                    textView.setBackgroundResource(R.drawable.background_item_type_green);
                }
                textView.setText(R.string.supply_status_consignment);
                textView.setVisibility(View.VISIBLE);
                break;
            }
            case DRAFT: {
                textView.setBackgroundResource(R.drawable.background_item_type_grey);
                textView.setText(R.string.draft);
                textView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter("app:supplyItemDraftView")
    public static void setSupplyDraftView(ConstraintLayout view, SupplyStatus status) {
        // Any status other than DRAFT, null included, gets the white row background.
        if (status == SupplyStatus.DRAFT) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorItemTypeDraft));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorItemTypeWhite));
        }
    }

    @BindingAdapter("app:supplyItemDraftStateBackground")
    public static void setFastSupplyView(View view, SupplyType supplyType) {
        // Shows the view only for QUICK supplies; null and every other type hide it.
        view.setVisibility(supplyType == SupplyType.QUICK ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("app:supplyItemDraftText")
    public static void setSupplyDraftText(TextView textView, SupplyStatus status) {
        // Any non-draft status, null included, restores the regular font and primary color, so a
        // recycled row never keeps the draft style.
        if (status == SupplyStatus.DRAFT) {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.roboto_medium_italic));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_secondary_new));
        } else {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.roboto_medium));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_primary));
        }
    }

    @BindingAdapter("app:supplyItemAddAmountText")
    public static void setSupplyAddAmount(TextView textView, Supply item) {
        // Visible in red only while debt is above zero; zero or negative debt, or no supply bound
        // yet, hides it.
        if (item != null && item.getDebt() != null && item.getDebt().compareTo(BigDecimal.ZERO) > 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorItemStateRed));
            textView.setVisibility(View.VISIBLE);
        } else {
            // The color is reset together with hiding, so the view never keeps red from an earlier
            // item.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_primary));
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:supplierName_cell")
    public static void setSupplierNameOrAsNotSet(TextView textView, String supplierName) {
        // TextUtils.isEmpty treats null and "" alike, so both show the not-set label; a
        // whitespace-only name is shown as is.
        textView.setText(TextUtils.isEmpty(supplierName)
                ? textView.getContext().getString(R.string.label_supplier_not_set)
                : supplierName
        );
    }

    @BindingAdapter("app:supplierName_cell_text_color")
    public static void setGreyIfEmpty(TextView textView, String text) {
        // Uses the same emptiness test as setSupplierNameOrAsNotSet, so for the same string the
        // not-set label and the hint color go together.
        int color = TextUtils.isEmpty(text)
                ? R.color.text_black_disable_hint
                : R.color.text_black_primary;

        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    @BindingAdapter("app:supplyExecute")
    public static void setSupplyState(SwitchCompat btn, Boolean executionState) {
        // A null Boolean counts as inactive, so the draft label shows until a value is bound; only
        // text and text color change, the checked state is not set here.
        boolean isActive = executionState != null && executionState;
        int condition;
        String name;
        Resources resources = btn.getResources();
        if (isActive) {
            condition = resources.getColor(R.color.colorPrimary);
            name = resources.getString(R.string.supply_type_creation_execute);
        } else {
            condition = resources.getColor(R.color.text_black_secondary);
            name = resources.getString(R.string.supply_type_creation_draft);
        }
        btn.setText(name);
        btn.setTextColor(condition);
    }

    @BindingAdapter("app:supplyIdStatus")
    public static void setSupplyDetailIdStatus(TextView textView, SupplyStatus status) {
        if (status == null) {
            return;
        }

        // CONSIGNMENT and FULLY_PAID share the green medium style; a status with no case keeps its
        // current font and color.
        switch(status) {
            case CONSIGNMENT:
            case FULLY_PAID:
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.roboto_medium));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_green_primary));
                break;
            case DRAFT:
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.roboto_medium_italic));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_secondary_new));
                break;
        }
    }

    @BindingAdapter("app:supplyDetailStatus")
    public static void setSupplyDetailStatus(TextView textView, SupplyStatus status) {
        if (status == null) {
            return;
        }

        Context context = textView.getContext();

        switch(status) {
            case CONSIGNMENT:
            case FULLY_PAID:
                // The style is applied on top of the view's current typeface instead of loading a
                // font resource as setSupplyDetailIdStatus does.
                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_green_primary));
                textView.setText(context.getString(R.string.performed_revision));
                break;
            case DRAFT:
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_secondary_new));
                textView.setText(context.getString(R.string.draft));
                break;
        }
    }

    /**
     * Overload for return supplies: the provided flag of the nested supply return picks
     * performed-return versus draft; getSupplyReturn() must not be null.
     */
    @BindingAdapter("app:returnSupplyDetailStatus")
    public static void setSupplyDetailStatus(TextView textView, ReturnSupply status) {
        if (status == null) {
            return;
        }

        Context context = textView.getContext();
        if (status.getSupplyReturn().getProvided()) {
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_green_primary));
            textView.setText(context.getString(R.string.performed_return));
        } else {
            textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_black_secondary_new));
            textView.setText(context.getString(R.string.draft));
        }
    }

    // Return supply status chip
    @BindingAdapter("app:returnSupplyStatusChip")
    public static void setReturnSupplyStatusChip(TextView textView, ReturnSupply status) {
        if (status == null) {
            return;
        }

        Context context = textView.getContext();
        // Same provided test as the return detail status, so the chip and the label agree: green
        // performed-return when provided, grey draft otherwise.
        if (status.getSupplyReturn().getProvided()) {
            textView.setBackgroundResource(R.drawable.background_item_type_green);
            textView.setText(context.getString(R.string.performed_return));
        } else {
            textView.setBackgroundResource(R.drawable.background_item_type_grey);
            textView.setText(context.getString(R.string.draft));
        }
    }




}
