/*
 * Static binding adapters that layout attributes call to turn dashboard values into view state;
 * they keep no state between calls. The document-status text and its image mark both get their
 * colour from statusColor, so DONE maps to the positive colour and any other non-null status to
 * the warning colour in both places. tint is the single place that shows, hides and colours a
 * mark, with colour id 0 meaning "no mark".
 */
package kz.ixtanor.umag.cabinet.reports.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.SyncStatus;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.DocumentStatus;

/**
 * Dashboard rows: a document's status as text and as a coloured mark (done green, draft amber),
 * a cash box's sync status as a coloured mark, the "today" label and the selected stores' names.
 */
public class DashBoardBindingAdapters {

    @BindingAdapter("documentStatus")
    public static void setDocumentStatus(TextView view, DocumentStatus status) {
        // A null status blanks the text and returns early, so the text colour from the previous
        // bind is left as it was.
        if (status == null) {
            view.setText("");
            return;
        }
        // Any status other than DONE shows the draft string, not only an explicit draft value.
        view.setText(status == DocumentStatus.DONE
                ? kz.pelnera.android.umag.R.string.status_document_exectuted
                : kz.pelnera.android.umag.R.string.status_document_draft);
        view.setTextColor(ContextCompat.getColor(view.getContext(), statusColor(status)));
    }

    @BindingAdapter("documentStatus")
    public static void setDocumentStatus(AppCompatImageView view, DocumentStatus status) {
        // A null status passes 0, which makes tint hide the mark instead of colouring it.
        tint(view, status == null ? 0 : statusColor(status));
    }

    @BindingAdapter("syncStatus")
    public static void setSyncStatusIcon(AppCompatImageView view, SyncStatus status) {
        // Stays 0 for null or for any SyncStatus other than the three checked, and 0 hides the
        // mark.
        int color = 0;
        if (status == SyncStatus.OK) color = R.color.textPositivePrimary;
        else if (status == SyncStatus.WARNING) color = R.color.textWarningPrimary;
        else if (status == SyncStatus.ERROR) color = R.color.textNegativePrimary;
        tint(view, color);
    }

    @BindingAdapter("todayAsText")
    public static void setTodayAsText(TextView view, boolean today) {
        // A false value leaves the current text unchanged; only true writes the label.
        if (today) view.setText(R.string.period_today);
    }

    /** The names of the selected stores, comma separated. */
    @BindingAdapter("selectedStores")
    public static void setSelectedStoresList(TextView view, HashSet<Store> stores) {
        // A null set gives an empty list and so empty text. Names follow HashSet iteration order,
        // so stores A and B may show as "B, A".
        List<String> names = new ArrayList<>();
        if (stores != null) {
            for (Store store : stores) names.add(store.getName());
        }
        view.setText(TextUtils.join(", ", names));
    }

    private static int statusColor(DocumentStatus status) {
        return status == DocumentStatus.DONE ? R.color.textPositivePrimary : R.color.textWarningPrimary;
    }

    /** Shows the status mark in the colour; no colour hides it. */
    private static void tint(AppCompatImageView view, int colorResId) {
        // INVISIBLE keeps the mark's space, so the row does not shift. With id 0 the tint step is
        // skipped and the old tint stays on the hidden view.
        view.setVisibility(colorResId == 0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        if (colorResId != 0) {
            ImageViewCompat.setImageTintList(view,
                    ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorResId)));
        }
    }
}
