/*
 * Wraps the return-to-supplier REST service for the current store: listing with filters, fetching,
 * creating, updating and deleting returns, adding payments, and the provide and unprovide calls.
 * Each method calls enableLoading first. The list then goes through cancelableCall, while every
 * other call is enqueued and reaches the caller's RepoCallback through SimpleValidationCallBack.
 * The list request is the only one that reshapes its input, turning the caller's filters into user
 * and supplier query parameters plus time bounds in epoch milliseconds.
 */
package kz.ixtanor.umag.cabinet.operations.repository;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain;
import kz.ixtanor.umag.cabinet.operations.services.rest.ReturnSupplyService;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

public class ReturnSupplyRepository extends StoreProviderRepository {

    private final ReturnSupplyService returnSupplyService;

    public ReturnSupplyRepository(Context context) {
        super(context);
        returnSupplyService = ApiUtils.withClient(context).create(ReturnSupplyService.class);
    }

    public void getReturnSupplyList(HashMap<String, Object> filters, RepoCallback<List<ReturnSupply>> callback) {
        enableLoading();
        // Shallow copy, so removing filter entries here and in the helper leaves the caller's map
        // unchanged.
        HashMap<String, Object> returnSupplyFiltersMap = (HashMap<String, Object>) filters.clone();
        HashMap<String, Object> returnSupplyQueryParamsMap = removeAndReturnFiltersQueryParams(returnSupplyFiltersMap);

        // getDateFilters must return non-null Dates under both "from" and "to", or the getTime
        // calls below throw NullPointerException. Each bound becomes milliseconds since the epoch:
        // a from Date 1000 ms past the epoch is sent as fromTime=1000.
        Map<String, Date> dateFilters = getDateFilters(returnSupplyFiltersMap);
        Map<String, Long> timeFilters = new HashMap<>();
        timeFilters.put("fromTime", dateFilters.remove("from").getTime());
        timeFilters.put("toTime", dateFilters.remove("to").getTime());

        cancelableCall(callback, () -> returnSupplyService.getSupplyReturnsList(storeId(), timeFilters, returnSupplyQueryParamsMap));
    }

    public void deleteReturnSupply(Long id, ReturnSupplyMain returnSupplyMain, RepoCallback<String> callback) {
        enableLoading();
        returnSupplyService.deleteSupplyReturn(id, storeId(), returnSupplyMain).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void updateReturnSupply(Long id, ReturnSupply returnSupplyMain, RepoCallback<ReturnSupply> callback) {
        enableLoading();
        returnSupplyService.updateSupplyReturn(id, storeId(), returnSupplyMain).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void addPayment(Long id, Long accountId, BigDecimal paymentSum, RepoCallback<String> callback) {
        enableLoading();
        returnSupplyService.addPayment(id, storeId(), accountId, paymentSum).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void create(ReturnSupply returnSupply, RepoCallback<ReturnSupply> callback) {
        enableLoading();
        returnSupplyService.create(storeId(), returnSupply).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    /**
     * The service call takes fullPaid before paymentSum, the opposite of this method's parameter
     * order.
     */
    public void provide(Long id, Long accountId, BigDecimal paymentSum, boolean fullPaid, RepoCallback<String> callback) {
        enableLoading();
        returnSupplyService.provide(id, storeId(), accountId, fullPaid, paymentSum).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void unprovide(Long id, ReturnSupply returnSupply, RepoCallback<String> callback) {
        enableLoading();
        returnSupplyService.unprovide(id, storeId(), returnSupply).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void getReturnSupply(Long id, RepoCallback<ReturnSupply> callback) {
        enableLoading();
        returnSupplyService.getSupplyReturn(id, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    /**
     * Pulls userId and supplierId out of filters into a new map. For userId, only one User is
     * used, the first the HashSet iterator returns, by its id. Unlike the refund filter there is
     * no -1 sentinel, so any non-null supplierId, -1 included, is forwarded. Example:
     * {userId={user 3}, supplierId=5} gives {userId=3, supplierId=5}.
     */
    private HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> filters) {
        HashMap<String, Object> toRet = new HashMap<>();
        HashSet<User> userIds = (HashSet<User>) filters.remove("userId");
        if (userIds != null && !userIds.isEmpty()) {
            User user = userIds.iterator().next();
            toRet.put("userId", user.getId());
        }
        Long supplierId = (Long) filters.remove("supplierId");
        if (supplierId != null) {
            toRet.put("supplierId", supplierId);
        }
        return toRet;
    }
}
