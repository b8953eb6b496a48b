/*
 * Shows the main data of a nomenclature item. It builds a child view model from a factory that
 * carries the activity-scoped NomenclatureDetailsViewModel's repository, then links the child to
 * that parent. It binds the child's model to the inflated layout and observes the model's live
 * data. Those observers recolour the selling price, build the package components card once the
 * type is PACKAGE, and tell the host whether additional codes exist. The view model is created in
 * onCreateView, which must run before onViewCreated binds and observes the model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details.info;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.list.adapter.decorator.GridDividerDecoration;
import kz.pelnera.android.umag.base.view.customs.PopupHint;
import kz.pelnera.android.umag.base.view.fragment.BaseFragment;
import kz.pelnera.android.umag.utils.lang.LanguageUtil;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentReviewPackageComponentsBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FragmentNomenclatureMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsViewModel;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.PackageComponentsListRVA;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class NomenclatureMainDataFragment extends BaseFragment {

    private FragmentNomenclatureMainDataBinding binding;
    private NomenclatureMainDataViewModel viewModel;
    private NomenclatureMainDataModel model;

    /**
     * Stays null unless the hosting context implements AdditionalCodeCallback.
     */
    private AdditionalCodeCallback callback;

    /**
     * Storing the bundle with setArguments, rather than in fields, keeps it available when the
     * framework recreates the fragment.
     */
    public static NomenclatureMainDataFragment newInstance(Bundle arguments) {
        NomenclatureMainDataFragment fragment = new NomenclatureMainDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdditionalCodeCallback) {
            callback = (AdditionalCodeCallback) context;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_nomenclature_main_data, container, false);
        // The view lifecycle owner makes layout bindings stop updating once this fragment's view
        // is destroyed, even if the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must run here, because onViewCreated reads the model field that this call assigns.
        initViewModel(getContext());
        return binding.getRoot();
    }

    /**
     * The parent view model is scoped to the activity, so it is shared with other fragments of the
     * same activity. The child is scoped to this fragment, and the factory gives it the
     * application and the parent's repository. After injectParentModel links them, the child's
     * model is cached for binding and observers.
     */
    private void initViewModel(Context context) {
        NomenclatureDetailsViewModel parentViewModel =
                new ViewModelProvider(requireActivity()).get(NomenclatureDetailsViewModel.class);
        NomenclatureDetailsViewModel.ChildViewModelFactory factory =
                new NomenclatureDetailsViewModel.ChildViewModelFactory(
                        (Application) context.getApplicationContext(),
                        parentViewModel.repository());
        viewModel = new ViewModelProvider(this, factory).get(NomenclatureMainDataViewModel.class);
        viewModel.injectParentModel(parentViewModel);
        model = viewModel.model;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setModel(model);
        observeModel();
        initUiComponents();
    }

    private void observeModel() {
        // The package card is set up only when the observed type equals PACKAGE; for any other
        // type it is left untouched.
        model.nomenclatureType().observe(getViewLifecycleOwner(), productType -> {
            if (productType == ProductType.PACKAGE) {
                setupPackageComponentsCard(binding.packageComponentsCard);
            }
        });
        // The model sets showPriceWarning to true when the markup drops below zero, so a selling
        // price under cost is shown in red.
        model.showPriceWarning.observe(getViewLifecycleOwner(), this::setSellingPriceColor);
        // The host is told each time hasAdditionalCode emits; the model sets it from the number of
        // non-weight aliases.
        model.hasAdditionalCode
                .observe(getViewLifecycleOwner(), callback::additionalCodeFetched);
    }

    private void setSellingPriceColor(Boolean show) {
        // The Boolean is unboxed here: true picks the red state colour and false the primary black
        // text colour.
        int color = ContextCompat.getColor(getContext(),
                show ? R.color.colorItemStateRed : R.color.text_black_primary);
        binding.pricesCard.sellingPriceField.setTextColor(color);
    }

    private void initUiComponents() {
        initAdditionalCodesRecView(binding.mainDataCard.additionalCodesList);
        initPriceWarning();
    }

    private void initPriceWarning() {
        PopupHint hint = new PopupHint(getContext());
        hint.setMessage(R.string.message_selling_price_higher_than_arrival_cost);
        binding.pricesCard.sellingPriceWarning.setOnClickListener(hint::show);
    }

    /**
     * Gives the component list its adapter over the model's packageComponents and keeps the expose
     * button's label in step with the exposed flag.
     */
    private void setupPackageComponentsCard(ContentReviewPackageComponentsBinding card) {
        card.packageComponents
                .setAdapter(new PackageComponentsListRVA(model.packageComponents, viewModel.permissions));
        card.packageComponents.setNestedScrollingEnabled(true);

        model.extraComponentsExposed.observe(getViewLifecycleOwner(), exposed -> {
            if (exposed) {
                card.hideExposeButton.setText(R.string.hide);
            } else {
                // When collapsed, the label names how many components are hidden; for 5 components
                // the count is 2, and the text is built for 2. With a count of 0 the label is left
                // as it is.
                int remainingCount = model.extraComponentsCount.getValue();
                if (remainingCount == 0) return;
                String button = LanguageUtil.buildRemainingProductText(getContext(), remainingCount);
                card.hideExposeButton.setText(button);
            }
        });

        card.hideExposeButton.setOnClickListener(view -> {
            // Flipping the flag makes the model's own observer add the hidden components to, or
            // remove them from, packageComponents, and the observer above relabels the button.
            model.extraComponentsExposed.setOpposite();
        });
    }

    private void initAdditionalCodesRecView(RecyclerView additionalCodes) {
        // The cast assumes the layout already gives this RecyclerView a GridLayoutManager; the
        // divider decoration is sized with 8 and that manager's span count.
        GridLayoutManager layoutManager = (GridLayoutManager) additionalCodes.getLayoutManager();
        additionalCodes.addItemDecoration(
                new GridDividerDecoration(8, layoutManager.getSpanCount()));
        additionalCodes.setAdapter(new AdditionalCodesListRVA(model.additionalCodes));
    }

    /**
     * Lets the hosting context learn whether the shown item has any additional codes.
     */
    public interface AdditionalCodeCallback {
        void additionalCodeFetched(boolean fetched);
    }
}
