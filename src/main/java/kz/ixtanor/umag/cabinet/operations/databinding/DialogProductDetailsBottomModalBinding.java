/*
 * Holds direct references to every view the product-details bottom sheet layout needs, so callers
 * reach them as fields instead of repeating ID lookups. Every instance is made through bind:
 * inflate expands R.layout.dialog_product_details_bottom_modal and passes the new root to bind, or
 * a caller passes bind a root it already has. bind looks up each required ID under that root in a
 * fixed order and wraps the three included sub-layouts in their own binding objects. Only when
 * every lookup succeeds does it call the private constructor, so no instance ever has a null
 * field. The first ID that cannot be found stops the walk and is reported as a
 * NullPointerException that names that resource.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pelnera.android.umag.base.view.customs.FoldableContentView;
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Keeps no state other than these final view references, all set once by the constructor. The view
 * tree itself is owned by whoever inflated or supplied the root, so this object goes stale only if
 * that tree is rebuilt or swapped.
 */
public final class DialogProductDetailsBottomModalBinding implements ViewBinding {
    /**
     * Private root of the bound tree, exposed only through getRoot. It is the same
     * LinearLayoutCompat object as parentBottomSheetLayout, because bind passes the single cast
     * root into both constructor slots.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final FrameLayout addButtonLayout;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references rather than
     * holding children itself, so one call on this field shows or hides a whole set of views. The
     * same applies to the other Group fields below.
     */
    @NonNull
    public final Group commentLayout;

    /**
     * A binding for an included sub-layout rather than a plain view. bind creates it by calling
     * DecomDebitProductDetailBinding.bind on the view found under R.id.decomDebitCommonLayout, so
     * that layout's own fields are reached through this object.
     */
    @NonNull
    public final DecomDebitProductDetailBinding decomDebitCommonLayout;

    @NonNull
    public final Group decommissionLayout;

    @NonNull
    public final FoldableContentView foladableMovedLayout;

    @NonNull
    public final FoldableContentView foladablePriceLayout;

    /**
     * Binding for the included header sub-layout, built the same way from the view under
     * R.id.headerLayout. Its type comes from another module's databinding package, not from this
     * one.
     */
    @NonNull
    public final ModalDialogHeaderLayoutBinding headerLayout;

    @NonNull
    public final DecorInputLayout inputEditText;

    @NonNull
    public final AppCompatImageView ivDocStatus;

    @NonNull
    public final FramedProgressBar loadingLayout;

    @NonNull
    public final ConstraintLayout movedProductInfoLayout;

    /**
     * Not found by an ID search. bind fills it by casting the root view itself, so it always
     * refers to the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat parentBottomSheetLayout;

    @NonNull
    public final ConstraintLayout priceInfoLayout;

    @NonNull
    public final RecyclerView rvErrorStatus;

    @NonNull
    public final Group scannedQuantityGroup;

    @NonNull
    public final Group scannedTimeGroup;

    @NonNull
    public final Group stockDiffenceLayout;

    @NonNull
    public final Group supplyPriceGroup;

    /**
     * Binding for the included supply-details sub-layout, created from the view under
     * R.id.supplyPriceLayout. It is separate from the Group supplyPriceGroup, which only controls
     * visibility.
     */
    @NonNull
    public final SupplyProductDetailsLayoutBinding supplyPriceLayout;

    @NonNull
    public final TextView tvArrivalPriceSingle;

    @NonNull
    public final TextView tvArrivalPriceSum;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvCommentDecom;

    @NonNull
    public final TextView tvCurrentQuantity;

    @NonNull
    public final TextView tvDelta;

    @NonNull
    public final TextView tvMeasure;

    @NonNull
    public final TextView tvMovedArivalValue;

    @NonNull
    public final TextView tvMovedMarkupValue;

    @NonNull
    public final TextView tvMovedSellingValue;

    @NonNull
    public final TextView tvMovedTitleArrival;

    @NonNull
    public final TextView tvMovedTitleMarkup;

    @NonNull
    public final TextView tvMovedTitleSelling;

    @NonNull
    public final TextView tvMovedTitleTotal;

    @NonNull
    public final TextView tvMovedTotalValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvScanTime;

    @NonNull
    public final TextView tvScannedQuantity;

    @NonNull
    public final TextView tvSellingPriceSingle;

    @NonNull
    public final TextView tvSellingPriceSum;

    @NonNull
    public final TextView tvSupplyDiscountValue;

    @NonNull
    public final TextView tvSupplyDiscountedPriceValue;

    @NonNull
    public final TextView tvSupplyTitleDiscount;

    @NonNull
    public final TextView tvSupplyTitleDiscountedPrice;

    @NonNull
    public final TextView tvTitleArrivalPriceSingle;

    @NonNull
    public final TextView tvTitleArrivalPriceSum;

    @NonNull
    public final TextView tvTitleBarcode;

    @NonNull
    public final TextView tvTitleCommentDecom;

    @NonNull
    public final TextView tvTitleCurrentQuantity;

    @NonNull
    public final TextView tvTitleDelta;

    @NonNull
    public final TextView tvTitleMeasure;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitleQuantity;

    @NonNull
    public final TextView tvTitleReasonDecom;

    @NonNull
    public final TextView tvTitleScanTime;

    @NonNull
    public final TextView tvTitleScannedQuantity;

    @NonNull
    public final TextView tvTitleSellingPriceSingle;

    @NonNull
    public final TextView tvTitleSellingPriceSum;

    /**
     * Private, so bind is the only place that creates instances, and it does so only after every
     * lookup has returned a non-null view. Arguments are plain views or the three nested bindings,
     * in the same order as the fields.
     */
    private DialogProductDetailsBottomModalBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView addButton, @NonNull FrameLayout addButtonLayout,
            @NonNull Group commentLayout, @NonNull DecomDebitProductDetailBinding decomDebitCommonLayout,
            @NonNull Group decommissionLayout, @NonNull FoldableContentView foladableMovedLayout,
            @NonNull FoldableContentView foladablePriceLayout, @NonNull ModalDialogHeaderLayoutBinding headerLayout,
            @NonNull DecorInputLayout inputEditText, @NonNull AppCompatImageView ivDocStatus,
            @NonNull FramedProgressBar loadingLayout, @NonNull ConstraintLayout movedProductInfoLayout,
            @NonNull LinearLayoutCompat parentBottomSheetLayout, @NonNull ConstraintLayout priceInfoLayout,
            @NonNull RecyclerView rvErrorStatus, @NonNull Group scannedQuantityGroup, @NonNull Group scannedTimeGroup,
            @NonNull Group stockDiffenceLayout, @NonNull Group supplyPriceGroup,
            @NonNull SupplyProductDetailsLayoutBinding supplyPriceLayout,
            @NonNull TextView tvArrivalPriceSingle, @NonNull TextView tvArrivalPriceSum, @NonNull TextView tvBarcode,
            @NonNull TextView tvCommentDecom, @NonNull TextView tvCurrentQuantity, @NonNull TextView tvDelta,
            @NonNull TextView tvMeasure, @NonNull TextView tvMovedArivalValue,
            @NonNull TextView tvMovedMarkupValue, @NonNull TextView tvMovedSellingValue,
            @NonNull TextView tvMovedTitleArrival, @NonNull TextView tvMovedTitleMarkup,
            @NonNull TextView tvMovedTitleSelling, @NonNull TextView tvMovedTitleTotal,
            @NonNull TextView tvMovedTotalValue, @NonNull TextView tvName, @NonNull TextView tvQuantity,
            @NonNull TextView tvReason, @NonNull TextView tvScanTime, @NonNull TextView tvScannedQuantity,
            @NonNull TextView tvSellingPriceSingle, @NonNull TextView tvSellingPriceSum,
            @NonNull TextView tvSupplyDiscountValue, @NonNull TextView tvSupplyDiscountedPriceValue,
            @NonNull TextView tvSupplyTitleDiscount, @NonNull TextView tvSupplyTitleDiscountedPrice,
            @NonNull TextView tvTitleArrivalPriceSingle, @NonNull TextView tvTitleArrivalPriceSum,
            @NonNull TextView tvTitleBarcode, @NonNull TextView tvTitleCommentDecom,
            @NonNull TextView tvTitleCurrentQuantity, @NonNull TextView tvTitleDelta, @NonNull TextView tvTitleMeasure,
            @NonNull TextView tvTitleName, @NonNull TextView tvTitleQuantity, @NonNull TextView tvTitleReasonDecom,
            @NonNull TextView tvTitleScanTime, @NonNull TextView tvTitleScannedQuantity,
            @NonNull TextView tvTitleSellingPriceSingle, @NonNull TextView tvTitleSellingPriceSum) {
        // Each assignment copies a reference one-to-one. A new view needs a field, a constructor
        // parameter, an assignment here and a lookup in bind, all kept in the same order.
        this.rootView = rootView;
        this.addButton = addButton;
        this.addButtonLayout = addButtonLayout;
        this.commentLayout = commentLayout;
        this.decomDebitCommonLayout = decomDebitCommonLayout;
        this.decommissionLayout = decommissionLayout;
        this.foladableMovedLayout = foladableMovedLayout;
        this.foladablePriceLayout = foladablePriceLayout;
        this.headerLayout = headerLayout;
        this.inputEditText = inputEditText;
        this.ivDocStatus = ivDocStatus;
        this.loadingLayout = loadingLayout;
        this.movedProductInfoLayout = movedProductInfoLayout;
        this.parentBottomSheetLayout = parentBottomSheetLayout;
        this.priceInfoLayout = priceInfoLayout;
        this.rvErrorStatus = rvErrorStatus;
        this.scannedQuantityGroup = scannedQuantityGroup;
        this.scannedTimeGroup = scannedTimeGroup;
        this.stockDiffenceLayout = stockDiffenceLayout;
        this.supplyPriceGroup = supplyPriceGroup;
        this.supplyPriceLayout = supplyPriceLayout;
        this.tvArrivalPriceSingle = tvArrivalPriceSingle;
        this.tvArrivalPriceSum = tvArrivalPriceSum;
        this.tvBarcode = tvBarcode;
        this.tvCommentDecom = tvCommentDecom;
        this.tvCurrentQuantity = tvCurrentQuantity;
        this.tvDelta = tvDelta;
        this.tvMeasure = tvMeasure;
        this.tvMovedArivalValue = tvMovedArivalValue;
        this.tvMovedMarkupValue = tvMovedMarkupValue;
        this.tvMovedSellingValue = tvMovedSellingValue;
        this.tvMovedTitleArrival = tvMovedTitleArrival;
        this.tvMovedTitleMarkup = tvMovedTitleMarkup;
        this.tvMovedTitleSelling = tvMovedTitleSelling;
        this.tvMovedTitleTotal = tvMovedTitleTotal;
        this.tvMovedTotalValue = tvMovedTotalValue;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.tvReason = tvReason;
        this.tvScanTime = tvScanTime;
        this.tvScannedQuantity = tvScannedQuantity;
        this.tvSellingPriceSingle = tvSellingPriceSingle;
        this.tvSellingPriceSum = tvSellingPriceSum;
        this.tvSupplyDiscountValue = tvSupplyDiscountValue;
        this.tvSupplyDiscountedPriceValue = tvSupplyDiscountedPriceValue;
        this.tvSupplyTitleDiscount = tvSupplyTitleDiscount;
        this.tvSupplyTitleDiscountedPrice = tvSupplyTitleDiscountedPrice;
        this.tvTitleArrivalPriceSingle = tvTitleArrivalPriceSingle;
        this.tvTitleArrivalPriceSum = tvTitleArrivalPriceSum;
        this.tvTitleBarcode = tvTitleBarcode;
        this.tvTitleCommentDecom = tvTitleCommentDecom;
        this.tvTitleCurrentQuantity = tvTitleCurrentQuantity;
        this.tvTitleDelta = tvTitleDelta;
        this.tvTitleMeasure = tvTitleMeasure;
        this.tvTitleName = tvTitleName;
        this.tvTitleQuantity = tvTitleQuantity;
        this.tvTitleReasonDecom = tvTitleReasonDecom;
        this.tvTitleScanTime = tvTitleScanTime;
        this.tvTitleScannedQuantity = tvTitleScannedQuantity;
        this.tvTitleSellingPriceSingle = tvTitleSellingPriceSingle;
        this.tvTitleSellingPriceSum = tvTitleSellingPriceSum;
    }

    /**
     * Satisfies ViewBinding. The caller uses this view to display or attach the inflated layout;
     * it is the same object as parentBottomSheetLayout.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching. Because no parent is supplied,
     * LayoutInflater has nothing to generate layout params from, so the root's own layout_
     * attributes are not resolved until someone adds the view to a container.
     */
    @NonNull
    public static DialogProductDetailsBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is optional only when attachToParent is false. With attachToParent true, the code
     * calls parent.addView, so parent must be non-null there.
     */
    @NonNull
    public static DialogProductDetailsBottomModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach. The parent
        // is still passed so LayoutInflater can build matching layout params for the root. If
        // attachToRoot were true, inflate would return the parent instead of the layout's root,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_product_details_bottom_modal, parent, false);
        // Attaching is done by hand after inflating, so the returned View is always the layout's
        // own root. This keeps the result passed to bind the same whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating and binding are one step for this path. A lookup that fails in bind surfaces
        // as an exception from inflate, after the view may already have been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds every required ID, not only on views just made by
     * inflate. The root must also be a LinearLayoutCompat, or the casts below throw
     * ClassCastException once all earlier lookups have passed.
     */
    @NonNull
    public static DialogProductDetailsBottomModalBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the ID of the first missing view in id.
        int id;
        // The labeled block works like a guarded sequence. Each lookup first stores its ID in id
        // and then breaks out on null. The return inside the block means the code after it runs
        // only on failure, with id still holding the ID of the view that was missing.
        missingId: {
            id = R.id.addButton;
            // ViewBindings.findChildViewById searches below the root rather than matching the root
            // itself, and the generic return type is inferred from the variable. A view that
            // carries this ID but has a different class would fail with a ClassCastException here,
            // not with the missing-view error.
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.addButtonLayout;
            FrameLayout addButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addButtonLayout == null) {
                break missingId;
            }

            id = R.id.commentLayout;
            Group commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.decomDebitCommonLayout;
            // Held as a plain View at first, because what matters is the included layout's root,
            // not its class. The nested binding is built from it right after the null check.
            View decomDebitCommonLayout = ViewBindings.findChildViewById(rootView, id);
            if (decomDebitCommonLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested binding gets a non-null root.
            // Any view checks that binding does on its own children happen now, before the
            // remaining IDs of this layout are looked up.
            DecomDebitProductDetailBinding binding_decomDebitCommonLayout = DecomDebitProductDetailBinding.bind(decomDebitCommonLayout);

            id = R.id.decommissionLayout;
            Group decommissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (decommissionLayout == null) {
                break missingId;
            }

            id = R.id.foladableMovedLayout;
            FoldableContentView foladableMovedLayout = ViewBindings.findChildViewById(rootView, id);
            if (foladableMovedLayout == null) {
                break missingId;
            }

            id = R.id.foladablePriceLayout;
            FoldableContentView foladablePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (foladablePriceLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // Same pattern as decomDebitCommonLayout: find the included root as a plain View,
            // check for null, then hand it to the header binding.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The nested binding's class comes from a different package, so the included header
            // layout is defined outside this module's resources while its ID R.id.headerLayout is
            // resolved through this module's R.
            ModalDialogHeaderLayoutBinding binding_headerLayout = ModalDialogHeaderLayoutBinding.bind(headerLayout);

            id = R.id.inputEditText;
            DecorInputLayout inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.ivDocStatus;
            AppCompatImageView ivDocStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDocStatus == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            FramedProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.movedProductInfoLayout;
            ConstraintLayout movedProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (movedProductInfoLayout == null) {
                break missingId;
            }

            // No ID lookup or null check here. The root is cast directly because the child-only
            // search above would not return the root itself. The cast throws ClassCastException
            // instead of the missing-view error if the root has a different type.
            LinearLayoutCompat parentBottomSheetLayout = (LinearLayoutCompat) rootView;

            // From here the walk goes on past the cast root. If this lookup fails, id holds
            // R.id.priceInfoLayout, so the report names the first missing view in this order, not
            // the first one in the file's field order.
            id = R.id.priceInfoLayout;
            ConstraintLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceInfoLayout == null) {
                break missingId;
            }

            id = R.id.rvErrorStatus;
            RecyclerView rvErrorStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvErrorStatus == null) {
                break missingId;
            }

            id = R.id.scannedQuantityGroup;
            Group scannedQuantityGroup = ViewBindings.findChildViewById(rootView, id);
            if (scannedQuantityGroup == null) {
                break missingId;
            }

            id = R.id.scannedTimeGroup;
            Group scannedTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (scannedTimeGroup == null) {
                break missingId;
            }

            id = R.id.stockDiffenceLayout;
            Group stockDiffenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockDiffenceLayout == null) {
                break missingId;
            }

            id = R.id.supplyPriceGroup;
            Group supplyPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (supplyPriceGroup == null) {
                break missingId;
            }

            id = R.id.supplyPriceLayout;
            // Third included sub-layout, handled like the other two: a plain View lookup, a null
            // check, then a nested bind on the view that was found.
            View supplyPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (supplyPriceLayout == null) {
                break missingId;
            }
            SupplyProductDetailsLayoutBinding binding_supplyPriceLayout = SupplyProductDetailsLayoutBinding.bind(supplyPriceLayout);

            // The remaining lookups are all TextViews, each with the same store-ID, look-up,
            // break-on-null steps. Adding one means adding the lookup here, a field, a constructor
            // parameter and a constructor argument, in matching positions.
            id = R.id.tvArrivalPriceSingle;
            TextView tvArrivalPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalPriceSingle == null) {
                break missingId;
            }

            id = R.id.tvArrivalPriceSum;
            TextView tvArrivalPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalPriceSum == null) {
                break missingId;
            }

            id = R.id.tvBarcode;
            TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tvCommentDecom;
            TextView tvCommentDecom = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDecom == null) {
                break missingId;
            }

            id = R.id.tvCurrentQuantity;
            TextView tvCurrentQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentQuantity == null) {
                break missingId;
            }

            id = R.id.tvDelta;
            TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
            if (tvDelta == null) {
                break missingId;
            }

            id = R.id.tvMeasure;
            TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvMeasure == null) {
                break missingId;
            }

            id = R.id.tvMovedArivalValue;
            TextView tvMovedArivalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedArivalValue == null) {
                break missingId;
            }

            id = R.id.tvMovedMarkupValue;
            TextView tvMovedMarkupValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedMarkupValue == null) {
                break missingId;
            }

            id = R.id.tvMovedSellingValue;
            TextView tvMovedSellingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedSellingValue == null) {
                break missingId;
            }

            id = R.id.tvMovedTitleArrival;
            TextView tvMovedTitleArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedTitleArrival == null) {
                break missingId;
            }

            id = R.id.tvMovedTitleMarkup;
            TextView tvMovedTitleMarkup = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedTitleMarkup == null) {
                break missingId;
            }

            id = R.id.tvMovedTitleSelling;
            TextView tvMovedTitleSelling = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedTitleSelling == null) {
                break missingId;
            }

            id = R.id.tvMovedTitleTotal;
            TextView tvMovedTitleTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedTitleTotal == null) {
                break missingId;
            }

            id = R.id.tvMovedTotalValue;
            TextView tvMovedTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMovedTotalValue == null) {
                break missingId;
            }

            // Lookups run strictly in this order. For example, if both tvName and tvTitleName were
            // missing, id would hold R.id.tvName when the block is left, so only tvName appears in
            // the error.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvScanTime;
            TextView tvScanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScanTime == null) {
                break missingId;
            }

            id = R.id.tvScannedQuantity;
            TextView tvScannedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvScannedQuantity == null) {
                break missingId;
            }

            id = R.id.tvSellingPriceSingle;
            TextView tvSellingPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPriceSingle == null) {
                break missingId;
            }

            id = R.id.tvSellingPriceSum;
            TextView tvSellingPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPriceSum == null) {
                break missingId;
            }

            id = R.id.tvSupplyDiscountValue;
            TextView tvSupplyDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyDiscountValue == null) {
                break missingId;
            }

            id = R.id.tvSupplyDiscountedPriceValue;
            TextView tvSupplyDiscountedPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyDiscountedPriceValue == null) {
                break missingId;
            }

            id = R.id.tvSupplyTitleDiscount;
            TextView tvSupplyTitleDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyTitleDiscount == null) {
                break missingId;
            }

            id = R.id.tvSupplyTitleDiscountedPrice;
            TextView tvSupplyTitleDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyTitleDiscountedPrice == null) {
                break missingId;
            }

            // The title TextViews follow the value TextViews in the lookup order, so a layout
            // missing both kinds reports the value view first.
            id = R.id.tvTitleArrivalPriceSingle;
            TextView tvTitleArrivalPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleArrivalPriceSingle == null) {
                break missingId;
            }

            id = R.id.tvTitleArrivalPriceSum;
            TextView tvTitleArrivalPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleArrivalPriceSum == null) {
                break missingId;
            }

            id = R.id.tvTitleBarcode;
            TextView tvTitleBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBarcode == null) {
                break missingId;
            }

            id = R.id.tvTitleCommentDecom;
            TextView tvTitleCommentDecom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCommentDecom == null) {
                break missingId;
            }

            id = R.id.tvTitleCurrentQuantity;
            TextView tvTitleCurrentQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCurrentQuantity == null) {
                break missingId;
            }

            id = R.id.tvTitleDelta;
            TextView tvTitleDelta = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDelta == null) {
                break missingId;
            }

            id = R.id.tvTitleMeasure;
            TextView tvTitleMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMeasure == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tvTitleQuantity;
            TextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQuantity == null) {
                break missingId;
            }

            id = R.id.tvTitleReasonDecom;
            TextView tvTitleReasonDecom = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReasonDecom == null) {
                break missingId;
            }

            id = R.id.tvTitleScanTime;
            TextView tvTitleScanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleScanTime == null) {
                break missingId;
            }

            id = R.id.tvTitleScannedQuantity;
            TextView tvTitleScannedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleScannedQuantity == null) {
                break missingId;
            }

            id = R.id.tvTitleSellingPriceSingle;
            TextView tvTitleSellingPriceSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSellingPriceSingle == null) {
                break missingId;
            }

            // Last required lookup. Getting past it means every local variable in the block is
            // non-null, which is what lets the constructor's @NonNull parameters hold.
            id = R.id.tvTitleSellingPriceSum;
            TextView tvTitleSellingPriceSum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSellingPriceSum == null) {
                break missingId;
            }

            // Reached only when no break fired. The root is cast again for the rootView slot and
            // also passed as parentBottomSheetLayout, so the two fields end up pointing at one
            // object. The three included layouts are passed as their binding objects, not as raw
            // views.
            return new DialogProductDetailsBottomModalBinding((LinearLayoutCompat) rootView, addButton,
                    addButtonLayout, commentLayout, binding_decomDebitCommonLayout, decommissionLayout,
                    foladableMovedLayout, foladablePriceLayout, binding_headerLayout, inputEditText,
                    ivDocStatus, loadingLayout, movedProductInfoLayout, parentBottomSheetLayout,
                    priceInfoLayout, rvErrorStatus, scannedQuantityGroup, scannedTimeGroup,
                    stockDiffenceLayout, supplyPriceGroup, binding_supplyPriceLayout, tvArrivalPriceSingle,
                    tvArrivalPriceSum, tvBarcode, tvCommentDecom, tvCurrentQuantity, tvDelta, tvMeasure,
                    tvMovedArivalValue, tvMovedMarkupValue, tvMovedSellingValue, tvMovedTitleArrival,
                    tvMovedTitleMarkup, tvMovedTitleSelling, tvMovedTitleTotal, tvMovedTotalValue, tvName,
                    tvQuantity, tvReason, tvScanTime, tvScannedQuantity, tvSellingPriceSingle, tvSellingPriceSum,
                    tvSupplyDiscountValue, tvSupplyDiscountedPriceValue, tvSupplyTitleDiscount,
                    tvSupplyTitleDiscountedPrice, tvTitleArrivalPriceSingle, tvTitleArrivalPriceSum,
                    tvTitleBarcode, tvTitleCommentDecom, tvTitleCurrentQuantity, tvTitleDelta,
                    tvTitleMeasure, tvTitleName, tvTitleQuantity, tvTitleReasonDecom, tvTitleScanTime,
                    tvTitleScannedQuantity, tvTitleSellingPriceSingle, tvTitleSellingPriceSum);
        }
        // Reached only through a break, so id is the resource ID of the first required view that
        // was missing. getResourceName turns it into the package:type/entry form, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers of bind and inflate
        // do not have to declare it. A layout that does not match this class fails right away with
        // the name of the missing view, instead of failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
