/*
 * Sends a consignment payment for the current store to the REST service and reports the outcome to
 * the caller through a RepoCallback.
 */
package kz.ixtanor.umag.cabinet.operations.repository;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.DocumentPayment;
import kz.ixtanor.umag.cabinet.operations.services.rest.DocumentPaymentService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

public class DocumentPaymentRepository extends StoreProviderRepository {

    private final DocumentPaymentService documentPaymentService;

    public DocumentPaymentRepository(Context context) {
        super(context);
        documentPaymentService = ApiUtils.withClient(context).create(DocumentPaymentService.class);
    }

    public void payConsignment(DocumentPayment documentPayment, RepoCallback<Void> answerCallback) {
        // The call is enqueued, so the outcome arrives later through VoidValidationCallBack
        // wrapping answerCallback, not as a return value.
        enableLoading();
        documentPaymentService.payConsignment(storeId(), documentPayment)
                .enqueue(new BaseRepository.VoidValidationCallBack<>(answerCallback));
    }
}
