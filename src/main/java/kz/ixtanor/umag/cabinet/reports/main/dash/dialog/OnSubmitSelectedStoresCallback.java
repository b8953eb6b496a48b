/*
 * Callback the stores dialog calls from its show button, passing the selected store set and the
 * selected currency, which may be null.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;

public interface OnSubmitSelectedStoresCallback {

    void onSubmit(@NonNull HashSet<Store> selectedStores,
                  @Nullable Currency selectedCurrency);

}
