/*
 * Builds a filter that lets the user pick one product, either from a search dialog or by scanning
 * a barcode, and writes that choice into the shared filter map as "barcode" and "product_name".
 * initViewModel must run first, because it stores the fragment and creates the view model that the
 * other methods read. getViewBinding must run before setObserversAndListeners, since the listeners
 * use productBinding. Dialog callbacks and scan results all end in the model's selectedProduct
 * LiveData, whose observer updates the shown name and the filter entries. Failed lookups raise
 * showSearchFailedMessage, which the observer turns into a toast and then resets.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.CameraScanner;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog;
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSelector;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.FilterLayoutChooseProductBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository;

public class FilterByProductImpl implements FilterBaseApi, ProductSelector {
    /**
     * Kept from initViewModel for scanner registration, the dialog's fragment manager and the
     * toast context.
     */
    private Fragment fragment;

    /**
     * Created with the object, but its result callback is only registered when getViewBinding
     * runs.
     */
    private final CameraScanner<Fragment> cameraScanner = new CameraScanner.ForFragment();

    private FilterByProductViewModel viewModel;
    private FilterLayoutChooseProductBinding productBinding;
    /**
     * Sent as the "page" parameter of the scanner-click analytics event; it stays empty when the
     * no-argument constructor is used.
     */
    private String operationName = "";

    public FilterByProductImpl() {
    }

    public FilterByProductImpl(String operationName) {
        this.operationName = operationName;
    }

    @Override
    public void initViewModel(@NonNull Fragment fragment, @NonNull HashMap<String, Object> filters) {
        this.fragment = fragment;
        Application application = fragment.getActivity().getApplication();
        BaseProductValidatorRepository repository = new BaseProductValidatorRepository(application);
        FilterViewModelFactory factory = new FilterViewModelFactory(application, filters, repository);
        // The provider is scoped to the fragment, so a repeat call with the same fragment returns
        // the existing view model, and the factory's filters only matter the first time it is
        // created.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByProductViewModel.class);
    }

    @NonNull
    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // A scanned barcode is handed to the view model for lookup; the lambda returns null only
        // to satisfy the callback's return type.
        cameraScanner.initRegisterForActivityResult(fragment,
                barcode -> {
                    viewModel.onProductCodeScanned(barcode);
                    return null;
                }
        );
        // attachToParent is true, so the inflated layout is added to the container at once.
        productBinding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_choose_product, container, true);
        productBinding.setModel(viewModel.model);
        return productBinding;
    }

    @Override
    public void setObserversAndListeners(@NonNull LifecycleOwner lifecycleOwner) {
        // Only this observer writes the "barcode" and "product_name" keys. Selecting a product
        // fills both and shows its name, while a null selection blanks the name and removes both
        // keys so the filter no longer applies.
        viewModel.model.selectedProduct.observe(lifecycleOwner, productDto -> {
            if (productDto != null) {
                viewModel.model.productName.setValue(String.valueOf(productDto.getProduct().getName()));
                viewModel.model.filters.put("barcode", productDto.getProduct().getBarcode());
                viewModel.model.filters.put("product_name", productDto.getProduct().getName());
            } else {
                viewModel.model.productName.setValue("");
                viewModel.model.filters.remove("barcode");
                viewModel.model.filters.remove("product_name");
            }
        });
        productBinding.scanBarcode.setOnClickListener(v -> showCameraScannerDialog());
        productBinding.productLayout.decorContentParent.setOnClickListener(v -> {
            // Passes this object as the ProductSelector, so the dialog reports back through
            // selectedProduct, submitProduct or productNotFound.
            ProductSearchBottomModalDialog dialog = ProductSearchBottomModalDialog.Companion.newInstance(this);
            dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
        });
        viewModel.model.productName.observe(lifecycleOwner, name -> productBinding.productLayout.tvContent.setText(name));
        viewModel.model.showSearchFailedMessage.observe(lifecycleOwner, showMessage -> {
            if (showMessage) {
                ContextExtKt.showToast(fragment.getContext(), R.string.product_not_found, Toast.LENGTH_SHORT);
                // Resetting the flag right after the toast means each failure is shown once, and a
                // later observer does not receive a stale true and repeat the message.
                viewModel.model.showSearchFailedMessage.setValue(false);
            }
        });
    }

    private void showCameraScannerDialog() {
        // The analytics event is pushed before the camera opens, tagged with operationName.
        viewModel.cameraClickedEvent(operationName);
        cameraScanner.launchCameraScannerForResult();
    }

    @NonNull
    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }

    @Override
    public void selectedProduct(ProductCommonDto productDto) {
        // A null pick is ignored and leaves the current selection in place, unlike submitProduct,
        // which accepts null and so clears the filter.
        if (productDto == null) return;
        viewModel.model.selectedProduct.setValue(viewModel.mapToProductDto(productDto));
    }

    @Override
    public void submitProduct(@Nullable ProductDto productDto) {
        viewModel.model.selectedProduct.setValue(productDto);
    }

    @Override
    public void productNotFound(@Nullable String query) {
        // The query text is not used; only the failure flag is raised.
        viewModel.model.showSearchFailedMessage.setValue(true);
    }
}
