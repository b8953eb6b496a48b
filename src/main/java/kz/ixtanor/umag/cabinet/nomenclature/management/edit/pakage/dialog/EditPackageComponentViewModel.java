/*
 * Holds the state of the package component quantity dialog. The constructor reads the component
 * and the submit listener from the arguments bundle. It copies the component's name, measure and
 * quantity into public fields that the layout binds to. submitComponent writes the edited amount
 * back into the same component object and hands that object to the listener.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

/**
 * ViewModel to manage package component quantity changes
 *
 */
public class EditPackageComponentViewModel extends AndroidViewModel {
    /**
     * Starts at the component's quantity, or at 1 when the component has none.
     */
    public AmountEditor quantity = new AmountEditor();
    public Measure measure;
    public String productName;

    /**
     * The instance read from the arguments is kept and later changed in place by
     * getAssembledComponent.
     */
    private NomenclaturePackageItem packageItem;
    private EditPackageComponentDialog.OnSubmitPackageComponentListener onSubmitListener;

    public EditPackageComponentViewModel(@NonNull Application application, Bundle arguments) {
        super(application);
        processBundle(arguments);
    }

    private void processBundle(Bundle arguments) {
        // Without the component key nothing is read, so packageItem, the listener, measure and
        // productName all stay null.
        if (!arguments.containsKey("packageComponent")) {
            return;
        }
        stripComponent((NomenclaturePackageItem) arguments.getSerializable("packageComponent"));
        onSubmitListener = (EditPackageComponentDialog.OnSubmitPackageComponentListener) arguments.getSerializable("onSubmitListener");
    }

    private void stripComponent(NomenclaturePackageItem packageItem) {
        this.packageItem = packageItem;
        productName = packageItem.getName();
        // A null quantity falls back to BigDecimal.ONE, so the field never starts empty.
        if (packageItem.getQuantity() != null) {
            quantity.setValue(packageItem.getQuantity());
        } else {
            quantity.setValue(BigDecimal.ONE);
        }
        measure = packageItem.getMeasure();
    }

    public void submitComponent() {
        // Relies on processBundle having set both the listener and packageItem.
        onSubmitListener.onSubmit(getAssembledComponent());
    }

    private NomenclaturePackageItem getAssembledComponent() {
        // Overwrites the quantity on the stored object rather than building a new component.
        packageItem.setQuantity(quantity.getAmount());
        return packageItem;
    }
}
