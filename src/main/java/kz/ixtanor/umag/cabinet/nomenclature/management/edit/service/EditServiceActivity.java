/*
 * Screen for creating or editing a service. It plugs into the shared nomenclature edit activity by
 * giving it an inner specification object, which returns this screen's layout, cards, toolbar,
 * apply button and the service-specific titles and strings. The view model comes from a factory
 * that carries the application and the launching Intent, so EditServiceViewModel can read the
 * extras that pick between create and edit. The toolbar's home button is routed to the same back
 * handling as the system back key.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.service;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditActivityFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditActivitySpecificationFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditServiceBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding;

public class EditServiceActivity extends NomenclatureEditActivityFeatSupplier<EditServiceModel, EditServiceViewModel, ActivityEditServiceBinding>  {

    @Override
    protected EditServiceViewModel getViewModel() {
        // The factory passes the Intent through so the view model constructor can read the
        // "nomenclatureId" extra.
        ActivityViewModelFactory factory
                = new ActivityViewModelFactory(getApplication(), getIntent());
        return new ViewModelProvider(this, factory).get(EditServiceViewModel.class);
    }

    @Override
    protected EditText getFirstPriceField() {
        // The selling price field in the prices card is the field the base class treats as the
        // first price input.
        return binding.pricesCard.sellingPriceField;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, so it gets the same back handling as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected NomenclatureEditActivitySpecificationFeatSupplier getSpecsFeatSupplier() {
        return new NomenclatureServiceSpecification();
    }

    /**
     * Being an inner class, it reads the activity's binding field, so its view getters only work
     * once that binding has been created.
     */
    private class NomenclatureServiceSpecification implements NomenclatureEditActivitySpecificationFeatSupplier {

        @Override
        public ContentSupplierCardBinding getSupplierCard() {
            return binding.supplierCard;
        }

        @Override
        public int getActivityLayoutResId() {
            return R.layout.activity_edit_service;
        }

        @Override
        public int getCreateNomenclatureTextResId() {
            return R.string.create_service;
        }

        @Override
        public TextView getApplyButton() {
            return binding.apply;
        }

        @Override
        public Toolbar getToolbar() {
            return binding.toolbar;
        }

        @Override
        public ContentProductMainDataBinding getMainProductDataCardBinding() {
            return binding.mainDataCard;
        }

        @Override
        public ContentQuickProductCardBinding getQuickProductCardBinding() {
            return binding.quickProductCard;
        }

        @Override
        public NestedScrollView getNestedScrollView() {
            return binding.scrollView;
        }

        @Override
        public String getTypeNameWithConjugation() {
            // Gives the conjugated form of the word for a service, for use inside the shared
            // messages.
            return getString(R.string.conjugated_service);
        }

        @Override
        public int getCreationTitle() {
            // The title id is picked for creation here and for editing below, depending on whether
            // the nomenclature is new.
            return R.string.service_creation;
        }

        @Override
        public int getEditionTitle() {
            return R.string.service_edition;
        }
    }
}
