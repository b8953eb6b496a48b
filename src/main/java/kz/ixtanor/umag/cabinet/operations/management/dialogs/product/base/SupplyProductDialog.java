/*
 * Base for the supply product edit dialogs. onAttach takes the host as the submit callback, and
 * onCreate then asks the subclass to build its view model. Subclasses override tryToSubmit to
 * validate their fields and report back to the host.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;

public abstract class SupplyProductDialog extends BaseDialogNoFrameFragment {
    protected OnSubmitSupplyProductCallback callback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        catchCallback(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();
    }

    protected abstract void initViewModel();

    /**
     * Leaves callback null when the host does not implement the interface, so subclasses check it
     * before calling.
     */
    private void catchCallback(Context context) {
        if (context instanceof OnSubmitSupplyProductCallback) {
            callback = (OnSubmitSupplyProductCallback) context;
        }
    }

    protected void tryToSubmit() {}
}
