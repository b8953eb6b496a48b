/*
 * Binds shift reports into rows whose height and visible fields follow the view model's current
 * ShortReportSetting. Each bind sets the row height from the setting's count of visible items and
 * colors the difference value by its sign. The list itself is the model's ObservableDiffArrayList,
 * so updates arrive through the diff-based base adapter. The nested callback decides row identity
 * and content equality for that diffing.
 */
package kz.ixtanor.umag.cabinet.reports.main.shift;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ItemShiftReportBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public class ShortShiftListRVA extends SingleViewTypeDiffRVA<ShiftReport, ItemShiftReportBinding> {

    /**
     * Read on every bind, so a new setting only shows after the rows are rebound.
     */
    private final ShortShiftListViewModel parentViewModel;
    private final Context context;
    /**
     * The text colors taken from the first bound row, kept so recycled rows can be reset after
     * being tinted green or red.
     */
    private ColorStateList defaultDifferenceColors;

    ShortShiftListRVA(Context context,
                      ObservableDiffArrayList<ShiftReport> list,
                      ShortShiftListViewModel parentViewModel) {
        super(list);
        this.context = context;
        this.parentViewModel = parentViewModel;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_shift_report;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingHolder holder,
                                 ItemShiftReportBinding viewBinding,
                                 ShiftReport model) {
        viewBinding.setShiftReport(model);
        // Each visible item takes 24dp. For example, 3 items give 72dp, which is 144 pixels at a
        // display density of 2.0.
        int lineHeightPixel = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24 * parentViewModel.getSetting().getCountOfVisibleItems(), context.getResources().getDisplayMetrics());

        viewBinding.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeightPixel));
        viewBinding.setSetting(parentViewModel.getSetting());

        // Captured once, before any tint is applied, so it holds the layout's own colors.
        if (defaultDifferenceColors == null) {
            defaultDifferenceColors = viewBinding.difference.getTextColors();
        }

        // Without a difference value the default text colour is restored.
        if (model.getAccountReport().getDifference() == null) {
            viewBinding.difference.setTextColor(defaultDifferenceColors);
            return;
        }

        // A positive difference is green. Zero and negative values both fall to red.
        if (model.getAccountReport().getDifference().compareTo(BigDecimal.ZERO) > 0) {
            viewBinding.difference.setTextColor(context.getResources().getColor(R.color.text_green_primary));
        } else {
            viewBinding.difference.setTextColor(context.getResources().getColor(R.color.text_red_primary));
        }
    }

    public static class ShirtReportDiffCallback extends DiffCallback<ShiftReport> {

        @Override
        protected boolean areContentsTheSame(@NonNull ShiftReport oldModel, @NonNull ShiftReport newModel) {
            // Contents match when the user, POS and Z-report ids all match. ObjectUtils.equals is
            // used for the id comparison, but each getter chain is dereferenced first.
            return ObjectUtils.equals(oldModel.getUser().getId(), newModel.getUser().getId())
                    && ObjectUtils.equals(oldModel.getPos().getId(), newModel.getPos().getId())
                    && ObjectUtils.equals(oldModel.getPosZReport().getId(), newModel.getPosZReport().getId());
        }

        @Override
        protected boolean areItemsTheSame(@NonNull ShiftReport oldModel, @NonNull ShiftReport newModel) {
            // Identity relies on ShiftReport.equals.
            return oldModel.equals(newModel);
        }
    }
}
