/*
 * Holds one process-wide currency as LiveData that starts at tenge and switches to the currency of
 * each store LastSelectedStore emits. The getters read from the current value, and the code here
 * only ever stores non-null currencies.
 */
package kz.ixtanor.umag.cabinet.organizations.base.tools;

import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.pojos.store.Currency;

public class CurrencyLiveData extends LiveData<Currency> {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static CurrencyLiveData instance;

    public static CurrencyLiveData getInstance() {
        if (instance == null) {
            instance = new CurrencyLiveData();
        }
        return instance;
    }

    private CurrencyLiveData() {
        super.setValue(Currency.TENGE);
        // observeForever and setValue must run on the main thread, so the first getInstance call
        // must happen there. The observer is never removed, and a store with no currency leaves
        // the previous value in place.
        LastSelectedStore.getInstance()
                .observeForever(store -> {
                    if (store != null && store.getCurrency() != null) {
                        super.setValue(store.getCurrency());
                    }
                });
    }

    @Override
    public Currency getValue() {
        return super.getValue();
    }

    public Long getId() {
        return getValue().getId();
    }

    public String getCode() {
        return getValue().getCode();
    }

    public String getLongName() {
        return getValue().getLongName();
    }

    public String getShortName() {
        return getValue().getShortName();
    }

    public String getSymbol() {
        return getValue().getSymbol();
    }

    public String getDisplayName() {
        return getValue().getDisplayName();
    }


}
