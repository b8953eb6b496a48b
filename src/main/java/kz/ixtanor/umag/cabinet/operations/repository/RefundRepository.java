/*
 * Wraps the refund REST service and an agent service for the current store: listing, reading,
 * creating, editing and deleting refunds, changing their payments, and fetching an agent. Each
 * public method calls enableLoading first. It then either goes through cancelableCall or enqueues
 * the service call with a validation callback that wraps the caller's RepoCallback. Listing splits
 * the caller's filters into query parameters and time filters before the request.
 */
package kz.ixtanor.umag.cabinet.operations.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository;
import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.DeleteRefundsDTO;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundResponse;
import kz.ixtanor.umag.cabinet.operations.services.rest.RefundService;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.services.AgentService;

public class RefundRepository extends BaseProductValidatorRepository {

    private final RefundService refundService;
    private final AgentService agentService;

    public RefundRepository(Context context) {
        super(context);
        refundService = ApiUtils.withClient(context).create(RefundService.class);
        agentService = ApiUtils.withClient(context).create(AgentService.class);
    }

    public void getRefundList(int limit, int offset, HashMap<String, Object> filters, RepoCallback<RefundListResponse> callback) {
        enableLoading();
        // Copies the map so the removals below leave the caller's filters intact. After
        // extraction, only the query parameters and the time filters are sent, so any other entry
        // in the filters is dropped.
        HashMap<String, Object> refundFiltersMap = (HashMap<String, Object>) filters.clone();
        HashMap<String, Object> refundQueryParamsMap = removeAndReturnFiltersQueryParams(refundFiltersMap);
        Map timeFilters = getTimeFilters(refundFiltersMap);
        cancelableCall(callback, () -> refundService.getRefunds(storeId(), offset, limit, timeFilters, refundQueryParamsMap));
    }

    public void getRefundDetails(long refundId, RepoCallback<RefundResponse> callback) {
        enableLoading();
        refundService.getRefund(refundId, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void createRefundWithLoyaltySystem(RefundRequest refundRequest, RepoCallback<RefundResponse> voidRepoCallback) {
        enableLoading();
        refundService.createRefundWithLoyaltySystem(storeId(), "Refund", refundRequest)
                .enqueue(new BaseRepository.VoidValidationCallBack<>(voidRepoCallback));
    }

    public void editRefund(long id, RefundRequest refundRequest, RepoCallback<RefundResponse> voidRepoCallback) {
        enableLoading();
        refundService.editRefund(id, storeId(), refundRequest)
                .enqueue(new BaseRepository.VoidValidationCallBack<>(voidRepoCallback));
    }

    public void deleteRefund(long id, RepoCallback<Void> voidRepoCallback) {
        enableLoading();
        refundService.deleteRefund(id, storeId())
                .enqueue(new BaseRepository.VoidValidationCallBack<>(voidRepoCallback));
    }

    public void deleteManyRefunds(DeleteRefundsDTO refundsToDelete, RepoCallback<Void> voidRepoCallback) {
        enableLoading();
        refundService.deleteManyRefunds(storeId(), refundsToDelete)
                .enqueue(new BaseRepository.VoidValidationCallBack<>(voidRepoCallback));
    }

    public void modifyPosPayments(long id, ModifySalePosPaymentRequest request, RepoCallback<String>  repoCallback) {
        enableLoading();

        refundService.modifyRefundPayment(id, storeId(), request)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }

    /**
     * Removes userId, customerId and barcode from filters and returns those that set a filter.
     * userId must hold a HashSet of User, and only one element, the first that HashSet iteration
     * yields, is used, by its id. A value of -1 for customerId or barcode means no filter. Values
     * of the wrong type raise ClassCastException. Example: userId {user with id 7}, customerId -1
     * and barcode 42 give {userId=7, barcode=42}.
     */
    private HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> filters) {
        HashMap<String, Object> toRet = new HashMap<>();
        HashSet<User> userIds = (HashSet<User>) filters.remove("userId");
        if (userIds != null && !userIds.isEmpty()) {
            User user = userIds.iterator().next();
            toRet.put("userId", user.getId());
        }
        Long customerId = (Long) filters.remove("customerId");
        // Comparing the Long with -1 unboxes it, so the check is by value; the null test comes
        // first so that unboxing never throws.
        if (customerId != null && customerId != -1) {
            toRet.put("customerId", customerId);
        }
        Long barcode = (Long) filters.remove("barcode");
        if (barcode != null && barcode != -1) {
            toRet.put("barcode", barcode);
        }

        return toRet;
    }

    /**
     * Goes to the agent service rather than the refund service, but is still scoped by the current
     * store id.
     */
    public void getAgentById(long personId, RepoCallback<Agent> repoCallback) {
        enableLoading();

        agentService.getAgentById(personId, storeId()).enqueue(
                new BaseRepository.SimpleValidationCallBack<>(repoCallback)
        );
    }
}
