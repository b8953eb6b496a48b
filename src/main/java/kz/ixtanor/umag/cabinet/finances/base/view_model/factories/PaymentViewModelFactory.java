/*
 * Builds view models by reflectively calling a public constructor that takes the application, a
 * store LiveData and a payment type. The application and store LiveData go to the parent factory
 * and are read back from its inherited fields. The payment type is held here and passed unchanged
 * to every model created.
 */
package kz.ixtanor.umag.cabinet.finances.base.view_model.factories;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;

import timber.log.Timber;

public class PaymentViewModelFactory extends StoreChangeAwareViewModelFactory {

    private final Payment.Type paymentType;

    public PaymentViewModelFactory(
            Application application,
            LiveData<Store> storeLiveData,
            Payment.Type paymentType
    ) {
        super(application, storeLiveData);
        this.paymentType = paymentType;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors with exactly these three parameter
            // types in this order. A missing constructor, or one that throws, is logged and
            // rethrown as a RuntimeException.
            return modelClass.getConstructor(Application.class, LiveData.class, Payment.Type.class)
                    .newInstance(application, storeLiveData, paymentType);
        } catch (Exception e) {
            Timber.e(e);
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
