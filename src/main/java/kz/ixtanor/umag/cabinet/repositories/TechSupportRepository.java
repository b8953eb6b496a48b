/*
 * Repository for the technical support requests. Each method switches on loading, then enqueues an
 * asynchronous Retrofit call for the store from storeId() and hands the response to a callback
 * wrapper that reports to the given RepoCallback. sendQuestion uses VoidValidationCallBack, and
 * the other two use SimpleValidationCallBack.
 */
package kz.ixtanor.umag.cabinet.repositories;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.pojo.support.QuestionRequest;
import kz.ixtanor.umag.cabinet.pojo.support.TechSupportCompany;
import kz.ixtanor.umag.cabinet.pojo.support.TechSupportInfo;
import kz.ixtanor.umag.cabinet.rest.services.TechSupportService;

public class TechSupportRepository extends StoreProviderRepository {

    private final TechSupportService techSupportService;

    public TechSupportRepository(Context context) {
        super(context);
        // The service is built once from the client ApiUtils gives for this context and reused by
        // every request.
        techSupportService = ApiUtils.withClient(context).create(TechSupportService.class);
    }


    public void getCurrentTechSupport(RepoCallback<TechSupportCompany> repoCallback) {
        // enableLoading runs before the call is queued, so loading is flagged before any response
        // can arrive.
        enableLoading();
        techSupportService.getCurrentTechSupportCompany(storeId())
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }

    public void sendQuestion(QuestionRequest questionRequest, RepoCallback<QuestionRequest> repoCallback) {
        enableLoading();
        techSupportService.sendQuestionRequest(storeId(), questionRequest)
                .enqueue(new BaseRepository.VoidValidationCallBack<>(repoCallback));
    }

    public void getTechSupport(RepoCallback<TechSupportInfo> repoCallback) {
        enableLoading();
        techSupportService.getTechSupport(storeId())
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }

}
