/*
 * Shows the main data of a nomenclature item for a details screen whose parent model supplies the
 * item id and product type. After injectParentModel, each non-null id loads the item through the
 * repository, whose callback fills this model and resolves supplier and category names; a PACKAGE
 * type also loads the package components. Permission flags are read once at construction, and the
 * repository's loading state is shared with the model. onCleared detaches the parent observers and
 * clears the repository callbacks.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details.info;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.pelnera.android.umag.utils.Permissions;
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclatureMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclaturePackageListMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.NomenclaturePackageMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class NomenclatureMainDataViewModel extends AndroidViewModel {

    public final NomenclatureMainDataModel model = new NomenclatureMainDataModel();
    public final NomenclatureRepository repository;
    /**
     * Field initializers run after the super constructor, so getApplication() already works here.
     */
    public final Permissions permissions = new Permissions(getApplication());

    private final Mapper nomenclatureMapper;
    private final NomenclaturePackageListMapper packageListMapper;

    /**
     * Kept so onCleared can detach from the same parent; null until injectParentModel runs.
     */
    private NomenclatureDetailsModel parentModel;
    private Observer<Long> nomenclatureIdObserver;
    private Observer<ProductType> nomenclatureTypeObserver;

    public NomenclatureMainDataViewModel(Application application,
                                         NomenclatureRepository repository) {
        super(application);
        this.repository = repository;
        nomenclatureMapper = new NomenclatureMapper();
        packageListMapper = new NomenclaturePackageListMapper(new NomenclaturePackageMapper());
        model.setLoadingState(repository.loadingState);
        setPermissions();
    }

    /**
     * Only the first call registers observers; later calls are ignored, so no observer is added
     * twice.
     */
    void injectParentModel(NomenclatureDetailsModel parentModel) {
        if (!model.hasParentModel()) {
            model.setParentModel(parentModel);
            observeParentModel(parentModel);
        }
    }

    private void observeParentModel(NomenclatureDetailsModel parentModel) {
        this.parentModel = parentModel;
        nomenclatureIdObserver = nomenclatureId -> {
            if (nomenclatureId != null) {
                loadNomenclature(nomenclatureId);
            }
        };
        // observeForever ignores lifecycles, so this observer stays until onCleared removes it.
        parentModel.nomenclatureId().observeForever(nomenclatureIdObserver);

        nomenclatureTypeObserver = nomenclatureType -> {
            // Any other type, null included, loads nothing.
            if (nomenclatureType == ProductType.PACKAGE) {
                loadPackageComponents();
            }
        };
        parentModel.nomenclatureType().observeForever(nomenclatureTypeObserver);
    }

    private void loadPackageComponents() {
        // Reads the id from this model, not from the parent, so the model must already hold it.
        repository.getPackageById(model.nomenclatureId().getValue(),
                packageListMapper, model::stripPackage);
    }

    private void setPermissions() {
        model.canObserveArrivalCost.setValue(permissions.canObserveArrivalCost());
        model.canObserveQuickProduct.setValue(permissions.canObserveQuickProduct());
    }

    private void loadNomenclature(Long nomenclatureId) {
        repository.getNomenclatureById(nomenclatureId, nomenclatureMapper,
                nomenclature -> {
                    model.stripNomenclature(nomenclature);
                    // Supplier and category are optional; only the ones present are resolved here.
                    if (nomenclature.getSupplier() != null) setSupplier(nomenclature.getSupplier());
                    if (nomenclature.getCategory() != null) setCategory(nomenclature.getCategory());
                });
    }

    private void setSupplier(Agent supplier) {
        model.supplier.setValue(supplier.getName());
    }

    private void setCategory(Category category) {
        // A category with no parent is top level and clears subcategory. Otherwise, e.g. with
        // parentId 5, its own name goes to subcategory and category is filled later with the name
        // of category 5.
        if (category.getParentId() == null) {
            model.category.setValue(category.getName());
            model.subcategory.setValue(null);
        } else {
            loadCategory(category.getParentId());
            model.subcategory.setValue(category.getName());
        }
    }

    private void loadCategory(long categoryId) {
        repository.getCategory(categoryId,
                categoryResponse -> model.category
                        .setValue(categoryResponse.body().getName()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when no parent was injected, in which case nothing was observed.
        if (parentModel != null) {
            parentModel.nomenclatureId().removeObserver(nomenclatureIdObserver);
            parentModel.nomenclatureType().removeObserver(nomenclatureTypeObserver);
        }
        repository.clearCallbacks();
    }

}
