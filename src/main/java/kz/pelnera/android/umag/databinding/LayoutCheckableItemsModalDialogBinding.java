/*
 * Binds the checkable-items modal dialog: a LinearLayoutCompat root with included empty-state,
 * header and search-field layouts, plus a progress bar and a RecyclerView. bind visits the
 * required children in a fixed order and wraps each included layout through that layout's own
 * bind. It fails with the first missing id. The root also serves as parentBottomSheetLayout, so
 * that field and getRoot() return the same view.
 */
package kz.pelnera.android.umag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.R;

public final class LayoutCheckableItemsModalDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EmptyListByQueryLayoutBinding emptyLayout;

    @NonNull
    public final ModalDialogHeaderLayoutBinding headerLayout;

    @NonNull
    public final SearchFieldCustomBinding layoutSearchField;

    @NonNull
    public final LinearLayoutCompat parentBottomSheetLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvItems;

    private LayoutCheckableItemsModalDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EmptyListByQueryLayoutBinding emptyLayout, @NonNull ModalDialogHeaderLayoutBinding headerLayout,
            @NonNull SearchFieldCustomBinding layoutSearchField,
            @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvItems) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.layoutSearchField = layoutSearchField;
        this.parentBottomSheetLayout = parentBottomSheetLayout;
        this.progressBar = progressBar;
        this.rvItems = rvItems;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckableItemsModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckableItemsModalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the parent only supplies layout params;
        // adding happens afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_checkable_items_modal_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckableItemsModalDialogBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Each miss breaks out of this labeled block with id set to the id that failed, and
        // success returns from inside it, so the throw below runs only on a miss.
        missingId: {
            id = R.id.emptyLayout;
            // Included layouts are found as plain Views and then passed to their own binding's
            // bind, which checks its inner children too and can throw its own missing-view error
            // before the remaining lookups here.
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            EmptyListByQueryLayoutBinding binding_emptyLayout = EmptyListByQueryLayoutBinding.bind(emptyLayout);

            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

            id = R.id.layoutSearchField;
            View layoutSearchField = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchField == null) {
                break missingId;
            }
            SearchFieldCustomBinding binding_layoutSearchField = SearchFieldCustomBinding.bind(layoutSearchField);

            // There is no lookup here: parentBottomSheetLayout is the root itself, cast to its
            // type, so it can never be reported missing, and id is not changed for it.
            LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; a non-LinearLayoutCompat root would
            // already have failed at the parentBottomSheetLayout cast above.
            return new LayoutCheckableItemsModalDialogBinding((LinearLayoutCompat) rootView, binding_emptyLayout,
                    binding_headerLayout, binding_layoutSearchField, parentBottomSheetLayout, progressBar, rvItems);
        }
        // id still holds the value set just before the failed lookup, for example R.id.rvItems if
        // every earlier child was found, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
