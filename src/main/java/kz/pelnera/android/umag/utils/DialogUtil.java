/*
 * Shows informational bottom sheets that InfoBottomModalDialog.Companion.newInstance builds from a
 * title and a details text. The edit and delete variants format the given period into their string
 * resources.
 */
package kz.pelnera.android.umag.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InfoBottomModalDialog;

public class DialogUtil {

    /**
     * Click listener that does nothing, for buttons that need a listener but no action.
     */
    public static DialogInterface.OnClickListener DO_NOTHING = (dialog, which) -> {
    };

    public static void showEditInfoDialog(FragmentManager fm, Context context, Long period) {
        // The period fills the details resource's format argument, so that resource must contain a
        // matching placeholder.
        showInfoDialog(
                fm,
                context.getString(R.string.info_dialog_title),
                context.getString(R.string.info_dialog_details, period)
        );
    }

    public static void showDeleteInfoDialog(FragmentManager fm, Context context, Long period) {
        showInfoDialog(
                fm,
                context.getString(R.string.info_dialog_delete_title),
                context.getString(R.string.info_dialog_delete_details, period)
        );
    }

    public static void showInfoDialog(FragmentManager fm, String title, String details) {
        InfoBottomModalDialog dialog = InfoBottomModalDialog.Companion.newInstance(title, details);
        dialog.show(fm, dialog.getTag());
    }
}
