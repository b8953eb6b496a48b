/*
 * Data-binding adapters keyed on an integer type code, where draft and deleted codes get special
 * handling and any other code counts as a normal item. They set visibility, texts, alpha and
 * enabled or focusable state; several act only for some codes and otherwise leave the view as it
 * was.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kz.ixtanor.umag.cabinet.operations.R;

public class ViewBindingAdapters {

    /**
     * Codes the bound int is compared with; every other value is treated as a normal item.
     */
    private static final int DRAFT = 1;
    private static final int DELETED = 2;

    @BindingAdapter("app:visibilityByType")
    public static void setVisibilityByType(View view, int type) {
        if (type == DRAFT || type == DELETED) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:visibilityByDeletedType")
    public static void setVisibilityByDeletedType(View view, int type) {
        // Only hides; for other types visibility is left unchanged.
        if (type == DELETED) {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:visibilityByListSize")
    public static void setVisibilityByListSize(View view, int type, int size) {
        // For draft or deleted items visibility follows the list size, e.g. size 0 hides and size
        // 3 shows; for other types it is untouched.
        if (type == DRAFT || type == DELETED) {
            view.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("app:contentByType")
    public static void setContentByType(TextView textView, int type) {
        Context context = textView.getContext();
        // A normal item's code matches no case, so the existing text stays.
        switch (type) {
            case DRAFT:
                textView.setText(context.getString(R.string.revision_draft));
                break;
            case DELETED:
                textView.setText(context.getString(R.string.revision_draft_deleted));
                break;
        }
    }

    @BindingAdapter("app:titleByType")
    public static void setTitleByType(TextView textView, int type) {
        Context context = textView.getContext();
        // Deleted items show the restore action; every other code, draft included, shows
        // save-as-draft.
        if (type == DELETED) {
            textView.setText(context.getString(R.string.restore));
        } else {
            textView.setText(context.getString(R.string.revision_edit_save_as_draft_button_text));
        }
    }

    @BindingAdapter("app:alphaByType")
    public static void setAlphaByType(View view, int type) {
        if (type == DELETED) {
            // Deleted items drop to half opacity and stop taking input; any other code restores
            // full opacity and interaction, so recycled views are reset.
            view.setAlpha(0.5f);
            view.setEnabled(false);
            view.setClickable(false);
        } else {
            view.setAlpha(1);
            view.setEnabled(true);
            view.setClickable(true);
        }
    }

    @BindingAdapter("app:layoutAlphaByType")
    public static void setLayoutAlphaByType(LinearLayout view, int type) {
        setViewAlpha(view, type);
    }

    /**
     * Overload on the same attribute taking a boolean; data binding picks by the bound
     * expression's type.
     */
    @BindingAdapter("app:layoutAlphaByType")
    public static void setLayoutAlphaByType(LinearLayout view, boolean disable) {
        setViewAlpha(view, disable);
    }

    @BindingAdapter("app:disabled")
    public static void setViewFocusableByFlag(EditText editText, boolean disable) {
        // Dims and blocks focus together; passing false restores full opacity and both focus
        // flags, so the field is editable again.
        setViewAlpha(editText, disable);
        setViewFocusable(editText, !disable);
    }

    private static void setViewAlpha(View view, int type) {
        view.setAlpha((type == DELETED) ? 0.5f : 1);
    }

    private static void setViewAlpha(View view, boolean disable) {
        view.setAlpha(disable ? 0.5f : 1);
    }

    /**
     * Both flags are set so keyboard focus and touch focus always switch together.
     */
    private static void setViewFocusable(View editText, boolean enabled) {
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }
}
