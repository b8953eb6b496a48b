/*
 * Holds typed references to the views of the create-product-category dialog so callers need no
 * per-view lookups. The inflate overloads turn the dialog_create_product_category layout into a
 * view tree and pass it to bind. bind resolves each required child by ID and wraps the nested
 * header view in its own binding. If any child is absent, bind fails with that view's resource
 * name. The root view also serves as parentBottomSheetLayout, so getRoot and that field return the
 * same LinearLayoutCompat.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.buttons.FramedButton;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * The constructor is private and bind returns only after every lookup has succeeded, so each
 * public field of an existing instance is non-null.
 */
public final class DialogCreateProductCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FramedButton addButton;

    /**
     * Holds a nested binding for the included header rather than a raw view; the header's own
     * children are reached through it.
     */
    @NonNull
    public final ModalDialogHeaderLayoutBinding headerLayout;

    @NonNull
    public final DecorInputLayout inputCategoryName;

    @NonNull
    public final DecorInputLayout inputMarkup;

    @NonNull
    public final DecorInputLayout inputParentCategory;

    /**
     * Refers to the same object as rootView, because bind casts the root view once for each of the
     * two.
     */
    @NonNull
    public final LinearLayoutCompat parentBottomSheetLayout;

    private DialogCreateProductCategoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FramedButton addButton, @NonNull ModalDialogHeaderLayoutBinding headerLayout,
            @NonNull DecorInputLayout inputCategoryName, @NonNull DecorInputLayout inputMarkup,
            @NonNull DecorInputLayout inputParentCategory,
            @NonNull LinearLayoutCompat parentBottomSheetLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.headerLayout = headerLayout;
        this.inputCategoryName = inputCategoryName;
        this.inputMarkup = inputMarkup;
        this.inputParentCategory = inputParentCategory;
        this.parentBottomSheetLayout = parentBottomSheetLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's XML layout params have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the parent still
        // supplies layout params and the view is added explicitly on the next step.
        View root = inflater.inflate(R.layout.dialog_create_product_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateProductCategoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Labeled block: each break skips the return and falls through to the error path, with id
        // still holding the ID whose lookup failed.
        missingId: {
            id = R.id.addButton;
            FramedButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header view found above is handed to its own binding class, which resolves the
            // header's children.
            ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

            id = R.id.inputCategoryName;
            DecorInputLayout inputCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (inputCategoryName == null) {
                break missingId;
            }

            id = R.id.inputMarkup;
            DecorInputLayout inputMarkup = ViewBindings.findChildViewById(rootView, id);
            if (inputMarkup == null) {
                break missingId;
            }

            id = R.id.inputParentCategory;
            DecorInputLayout inputParentCategory = ViewBindings.findChildViewById(rootView, id);
            if (inputParentCategory == null) {
                break missingId;
            }

            // No lookup is done here: the root itself must be a LinearLayoutCompat, and any other
            // root type fails this cast with ClassCastException instead of the missing-ID error.
            LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

            return new DialogCreateProductCategoryBinding((LinearLayoutCompat) rootView, addButton,
                    binding_headerLayout, inputCategoryName, inputMarkup, inputParentCategory,
                    parentBottomSheetLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
