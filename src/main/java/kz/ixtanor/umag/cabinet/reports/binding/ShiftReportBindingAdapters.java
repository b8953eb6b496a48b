package kz.ixtanor.umag.cabinet.reports.binding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import kz.pelnera.android.umag.utils.time.DateFormats;
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.ReportLabel;

/**
 * Shift (Z-report) rows and screens: the report number as a title, the shift number, a deleted
 * POS shown greyed with a "[deleted]" mark, report times, and the label rows of a full report
 * ("header" rows on a grey background with no amount, "bold" labels in bold).
 */
public class ShiftReportBindingAdapters {
    private static final String HEADER = "header";

    @BindingAdapter("reportNumAsTitle")
    public static void setReportNumAsTitle(Toolbar toolbar, Integer reportId) {
        if (reportId != null) toolbar.setTitle("№" + reportId);
    }

    @BindingAdapter("shiftNumber")
    public static void setShiftNumber(TextView view, Long id) {
        view.setText(id == null ? "" : "№" + id);
    }

    @BindingAdapter("shiftStatusColor")
    public static void setShiftStatusColor(TextView view, Pos pos) {
        view.setAlpha(isDeleted(pos) ? 0.5f : 1f);
    }

    @BindingAdapter("shiftStatusVisibility")
    public static void setShiftStatusVisibility(TextView view, Pos pos) {
        view.setVisibility(isDeleted(pos) ? View.VISIBLE : View.GONE);
    }

    /** An epoch-ms time in the pattern; none shows as empty. */
    @BindingAdapter(value = {"date_format", "date_time"})
    public static void setDateWithFormat(TextView view, String format, Long time) {
        view.setText(time == null ? "" : DateFormats.withFormat(format).format(time));
    }

    @BindingAdapter("reportLabelItemBackground")
    public static void setReportLabelItemBackground(View view, String itemClass) {
        view.setBackgroundColor(HEADER.equals(itemClass)
                ? ContextCompat.getColor(view.getContext(), kz.pelnera.android.umag.R.color.backgroundGrey150) : 0);
    }

    @BindingAdapter("reportLabelStyle")
    public static void setReportLabelStyle(TextView view, ReportLabel label) {
        boolean bold = label != null && "bold".equals(label.getStyleClass());
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("reportAmount")
    public static void setReportAmount(TextView view, String itemClass) {
        view.setVisibility(HEADER.equals(itemClass) ? View.GONE : View.VISIBLE);
    }

    private static boolean isDeleted(Pos pos) {
        return pos != null && pos.isDeleted();
    }
}
