/*
 * Common data binding adapters for visibility, typeface, pull-to-refresh state and one-shot error
 * dialogs. Each visibility attribute has a primitive overload that does the work and a Boolean
 * overload that maps null to false before delegating. Because of this, null gives each attribute a
 * different result: visibleGone hides the view, goneVisible shows it, visibleInvisible makes it
 * invisible and invisibleVisible shows it.
 */
package kz.pelnera.android.umag.binding;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kz.pelnera.android.umag.base.view.dialog.ErrorDialog;

public class CommonBindingAdapters {

    @BindingAdapter("visibleGone")
    public static void visibleGone(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleGone")
    public static void visibleGone(View view, Boolean value) {
        // A null value gives GONE.
        visibleGone(view, value == null ? false : value);
    }

    @BindingAdapter("goneVisible")
    public static void goneVisible(View view, boolean value) {
        view.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("goneVisible")
    public static void goneVisible(View view, Boolean value) {
        // A null value becomes false, which here means VISIBLE.
        goneVisible(view, value == null ? false : value);
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleInvisible(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleInvisible(View view, Boolean value) {
        // A null value gives INVISIBLE, so the view keeps its layout space.
        visibleInvisible(view, value == null ? false : value);
    }

    @BindingAdapter("invisibleVisible")
    public static void invisibleVisible(View view, boolean value) {
        view.setVisibility(value ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("invisibleVisible")
    public static void invisibleVisible(View view, Boolean value) {
        // A null value becomes false, which here means VISIBLE.
        invisibleVisible(view, value == null ? false : value);
    }

    @BindingAdapter("boldNormal")
    public static void boldNormal(TextView textView, boolean value) {
        // Passing a null typeface with a style lets TextView derive the bold or normal face from
        // the default typeface.
        textView.setTypeface(null, value ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("boldNormal")
    public static void boldNormal(TextView textView, Boolean value) {
        boldNormal(textView, value != null ? value : false);
    }

    @BindingAdapter("errorDialogShow")
    public static void showErrorDialog(View view, MutableLiveData<String> messageHolder) {
        // The dialog is shown only for a non-empty message and when the view's context is an
        // Activity, such as a view inflated in an activity rather than one with an application
        // context.
        if (messageHolder != null && !TextUtils.isEmpty(messageHolder.getValue()) &&
                view.getContext() instanceof Activity) {
            String message = messageHolder.getValue();
            ErrorDialog dialog = new ErrorDialog().newInstance();
            dialog.setText(message);
            dialog.showDialog((AppCompatActivity) view.getContext());
            // Setting the holder to null consumes the message, so the next rebind does not show
            // the same dialog again. LiveData.setValue must run on the main thread, which binding
            // adapters normally do.
            messageHolder.setValue(null);
        }
    }

    @BindingAdapter("srl_refreshing")
    public static void setRefreshing(SwipeRefreshLayout srl, boolean isRefreshing) {
        srl.setRefreshing(isRefreshing);
    }

    @BindingAdapter("srl_refreshing")
    public static void setRefreshing(SwipeRefreshLayout srl, Boolean isRefreshing) {
        // Unlike the visibility adapters, a null value leaves the current refresh indicator as it
        // is instead of forcing it off.
        if (isRefreshing != null) {
            srl.setRefreshing(isRefreshing);
        }
    }

    @BindingAdapter("emptyToGone")
    public static void emptyToGone(View view, String text) {
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("emptyToGone")
    public static void emptyToGone(View view, @StringRes Integer textStringId) {
        // The resource id is resolved to text first, so a string resource defined as empty also
        // hides the view.
        if (TextUtils.isEmpty(view.getContext().getString(textStringId))) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("emptyToGone")
    public static void emptyToGone(View view, List<?> list) {
        // A null list and an empty list both hide the view.
        if (list == null || list.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("emptyToGone")
    public static <T> void emptyToGone(View view, T[] array) {
        if (array == null || array.length == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
