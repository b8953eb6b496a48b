/*
 * Loads, creates and updates payments and loads the store's user list, building on
 * FinancesRepository's services and filter translation. loadPayments works on a copy of the
 * caller's filter map: it takes the time range first, then converts the remaining known filters
 * into query parameters. The caller's map therefore keeps every entry.
 */
package kz.ixtanor.umag.cabinet.finances.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentResponse;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentsResponse;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class PaymentRepository extends FinancesRepository {

    public PaymentRepository(Context context) {
        super(context);
    }

    public void loadPayments(HashMap<String, Object> objectFilters, RepoCallback<PaymentsResponse> callback) {
        enableLoading();
        // HashMap.clone is shallow: the values, such as the user set, are shared, but the removals
        // made below affect only the copy.
        @SuppressWarnings("unchecked") HashMap<String, Object> filterHelper = (HashMap<String, Object>) objectFilters.clone();
        // The time filters are read from the copy before the other filters are translated, and are
        // sent to getPaymentList as a separate map.
        Map<String, Long> timeRangeFilter = getTimeFilters(filterHelper);
        HashMap<String, Object> filterQueryParams = removeAndReturnFiltersQueryParams(filterHelper);
        paymentService.getPaymentList(storeId(), timeRangeFilter, filterQueryParams)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    @Override
    protected HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> objectFilters) {
        HashMap<String, Object> queryParameters = super.removeAndReturnFiltersQueryParams(objectFilters);

        if (queryParameters.containsKey("fromAccount")) {
            queryParameters.put("accountId", queryParameters.remove("fromAccount"));
        }

        // "type" is read with get and moved only when non-null, so a key mapped to null stays in
        // the map. "dateRange" is checked with containsKey, so a null value under it is copied as
        // null.
        String type = (String) objectFilters.get("type");
        if (null != type) {
            queryParameters.put("type", objectFilters.remove("type"));
        }

        if (objectFilters.containsKey("dateRange")) {
            queryParameters.put("dateRange", objectFilters.remove("dateRange"));
        }

        return queryParameters;
    }

    /**
     * Unlike the other loaders, this one does not call enableLoading; the false argument goes to
     * getUserList as is.
     */
    public void loadUsers(RepoCallback<List<User>> callback) {
        userService.getUserList(storeId(), false)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void loadPayment(long paymentId, RepoCallback<PaymentResponse> callback) {
        enableLoading();
        paymentService.getPayment(paymentId, storeId())
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void createPayment(Payment newPayment, PaymentCustomField customFields, CustomFieldItem expenseItem, RepoCallback<Payment> callback) {
        enableLoading();
        // Create and update use ValidationCallBackWithLoading, while the read calls use
        // SimpleValidationCallBack.
        paymentService.createPayment(storeId(), newPayment, customFields, expenseItem)
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(callback));
    }

    public void updatePayment(Payment updatedPayment, PaymentCustomField customFields, CustomFieldItem expenseItem, RepoCallback<String> callback) {
        enableLoading();
        paymentService.editPayment(storeId(), updatedPayment, customFields, expenseItem)
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(callback));
    }
}
