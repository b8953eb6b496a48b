/*
 * Holds the barcode for the restore dialog in LiveData, reading it once from the fragment
 * arguments at construction so the dialog can observe it.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import kz.pelnera.android.umag.base.tools.livedata.LongLiveData;

public class RestoreNomenclatureViewModel extends AndroidViewModel {

    public final LongLiveData barcode = new LongLiveData(0L);

    public RestoreNomenclatureViewModel(@NonNull Application application, Bundle arguments) {
        super(application);
        // -1 is the fallback when the key is absent, and the dialog treats that value as a signal
        // to dismiss. It replaces the initial 0 straight away.
        Long productBarcode = arguments.getLong("productBarcode", -1L);
        barcode.setValue(productBarcode);

    }
}
