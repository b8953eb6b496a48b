/*
 * Runs a full-screen product search dialog whose state and results live in a view model built from
 * the fragment's arguments. Typed text, the search key, row clicks and scanned barcodes go to the
 * view model. The dialog reacts to the model's LiveData by opening the product editor, showing a
 * restore dialog, or handing a found product to a callback and closing. onAttach builds the view
 * model before onCreateView binds its model.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.dialog;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.CameraScanner;
import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogSearchProductBinding;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;

public class SearchProductDialog extends BaseDialogFragment
		implements RestoreNomenclatureDialog.OnRestoreNomenclatureCallback {

	/**
	 * Shows the soft keyboard when the window opens and resizes the window around it.
	 */
	private static final int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

	private final CameraScanner<Fragment> cameraScanner = new CameraScanner.ForFragment();

	private DialogSearchProductBinding binding;
	private SearchProductModel model;
	private SearchProductViewModel viewModel;

	private ProductSearchResultCallback productSearchResultCallback;

	/**
	 * Holds the search state saved when the scanner is opened. It is put back when a barcode
	 * arrives, so the screen leaves CAMERA_SCANNER_ACTIVE.
	 */
	private SearchState previousState;

	/**
	 * The canCreateProduct flag travels in the arguments bundle, which initViewModel passes to the
	 * view model factory.
	 */
	public static SearchProductDialog newInstance(boolean canCreateProduct) {
		Bundle args = new Bundle();
		args.putBoolean("canCreateProduct", canCreateProduct);
		SearchProductDialog fragment = new SearchProductDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		setStyle(STYLE_NORMAL, R.style.DialogFragment_FullScreen);
		// Assigns only when the host implements the callback, so a callback set earlier through
		// the setter survives attaching to a host that does not.
		catchCallback(context);
		initViewModel(context);
	}

	private void catchCallback(Context context) {
		if (context instanceof ProductSearchResultCallback) {
			this.productSearchResultCallback = (ProductSearchResultCallback) context;
		}
	}

	private void initViewModel(Context context) {
		Application application = (Application) context.getApplicationContext();
		BundledViewModelFactory factory = new BundledViewModelFactory(application, getArguments());
		viewModel = new ViewModelProvider(this, factory).get(SearchProductViewModel.class);
		model = viewModel.getModel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_product, container, false);
		onViewBound(binding);
		// A scanned barcode goes to the same lookup used after creating a product. Then the state
		// saved by the scanner button's listener is restored.
		cameraScanner.initRegisterForActivityResult(this, barcode -> {
			viewModel.findResultByBarcode(barcode);
			model.getSearchState().setValue(previousState);
			return null;
		});
		return binding.getRoot();
	}

	private void onViewBound(DialogSearchProductBinding binding) {
		binding.setModel(model);
		binding.setLifecycleOwner(getViewLifecycleOwner());
		binding.searchView.requestFocus();
	}

	@Override
	protected void setDialogWindowProperties(Window window) {
		super.setDialogWindowProperties(window);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setSoftInputMode(softInputMode);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		observeModel(model);
		initRecyclerView();
		setListeners();
	}

	private void observeModel(SearchProductModel model) {
		model.getProductNameToCreate().observe(getViewLifecycleOwner(), this::startCreateProductWithName);
		model.getProductCodeToCreate().observe(getViewLifecycleOwner(), this::startCreateProductByCode);
		model.getDeletedProductIdToRecreate().observe(getViewLifecycleOwner(), this::startEditDeletedProduct);
		model.getSearchResult().observe(getViewLifecycleOwner(), this::dispatchResult);
		model.getBarcodeToShowRestoreDialog().observe(getViewLifecycleOwner(), this::showRestoreDialog);
		model.loadingState.errorMessage.observe(getViewLifecycleOwner(), errorMessage -> {
			// Any non-empty loading error switches the search to the nothing-found state.
			if (!TextUtils.isEmpty(errorMessage.asString(requireContext()))) {
				model.setSearchStateToNothingFound();
			}
		});
	}

	private void initRecyclerView() {
		// The adapter uses the model's own product list, so the rows follow changes the view model
		// makes to it. A row click passes that row's barcode to productSelected.
		GlobalProductsRVA rva = new GlobalProductsRVA(model.getProductDetailList());
		rva.setOnClickListener((position, value) -> viewModel.productSelected(value.getBarcode()));
		binding.recyclerView.setAdapter(rva);
	}

	private void showRestoreDialog(Long barcode) {
		// A value of -1 shows no dialog. The barcode is unboxed for this check, so it must not be
		// null.
		if (barcode == -1L) return;
		RestoreNomenclatureDialog dialog = RestoreNomenclatureDialog.newInstance(barcode);
		dialog.show(getChildFragmentManager(), dialog.getTag());
	}

	private void setListeners() {
		// The view model itself is the text watcher, so each edit of the query reaches it
		// directly.
		binding.searchView.addTextChangedListener(viewModel);
		binding.cancel.setOnClickListener(view -> dismiss());
		binding.openCloseScanner.setOnClickListener(view -> {
			// The state must be saved before switching to CAMERA_SCANNER_ACTIVE. Saved afterwards,
			// the scan callback would restore the scanner state.
			previousState = model.getSearchState().getValue();
			showCameraScannerDialog();
			model.getSearchState().setValue(SearchState.CAMERA_SCANNER_ACTIVE);
		});
		binding.emptyResult.createNewProduct.setOnClickListener(view -> viewModel.tryCreateProduct());
		binding.emptyQuery.createNewProduct.setOnClickListener(view -> viewModel.tryCreateProduct());
		// Searches only for a SEARCH or ENTER key event. An IME action sent without a KeyEvent
		// leaves event null and does nothing. Returning false leaves the event to default
		// handling.
		binding.searchView.setOnEditorActionListener((view, actionId, event) -> {
			if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				viewModel.searchProduct();
			}
			return false;
		});
	}

	/**
	 * All three editor launches use the same request code, so onActivityResult treats a typed
	 * name, a barcode and a deleted product id alike.
	 */
	private void startCreateProductWithName(final String typedName) {
		Intent intent = new Intent(getContext(), EditProductActivity.class);
		intent.putExtra("typedName", typedName);
		// CREATE_AND_RETURN is the request code onActivityResult matches for the product editor.
		startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
	}

	private void startCreateProductByCode(String barcodeText) {
		Intent intent = new Intent(getContext(), EditProductActivity.class);
		intent.putExtra("productBarcode", barcodeText);
		startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
	}

	private void startEditDeletedProduct(Long productId) {
		Intent intent = new Intent(getContext(), EditProductActivity.class);
		// Expects a non-null id, since longValue() unboxes it.
		intent.putExtra("nomenclatureId", productId.longValue());
		startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
	}

	private void showCameraScannerDialog() {
		cameraScanner.launchCameraScannerForResult();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CREATE_AND_RETURN: product editor request, 222: product was created
		if (requestCode == Keys.RequestCodes.CREATE_AND_RETURN && resultCode == 222) {
			dispatchCreatedProduct(data);
		}
	}

	private void dispatchCreatedProduct(Intent data) {
		// Looks up the new product by its barcode through the view model, the same path a scanned
		// barcode takes.
		String barcode = data.getStringExtra("createdProductBarcode");
		viewModel.findResultByBarcode(barcode);
	}

	private void dispatchResult(ProductDto productDto) {
		// The dialog closes whether or not a callback is set, so without one the result is
		// dropped.
		if (productSearchResultCallback != null) {
			productSearchResultCallback.onProductDetailAdded(productDto);
		}
		dismiss();
	}

	public void setProductSearchResultCallback(ProductSearchResultCallback productSearchResultCallback) {
		this.productSearchResultCallback = productSearchResultCallback;
	}

	@Override
	public void onRestoreNomenclature(Long id) {
		viewModel.restoreProduct(id);
	}

	/**
	 * Receives the product the search ends with, just before the dialog dismisses itself.
	 */
	public interface ProductSearchResultCallback {
		void onProductDetailAdded(ProductDto productDto);
	}
}
