/*
 * Wraps the supply REST endpoints for the current store. Each public method turns on loading,
 * builds a Retrofit call with storeId() from the base repository and hands the result to a
 * RepoCallback through a base-class callback wrapper. The list query first splits the caller's
 * filter map into plain query parameters and time filters. It works on a clone, so the caller's
 * map keeps its keys. Reads go through SimpleValidationCallBack or cancelableCall. Create, edit,
 * provide, unprovide and delete go through ValidationCallBackWithLoading.
 */
package kz.ixtanor.umag.cabinet.operations.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.pojos.PagingBatch;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;
import kz.ixtanor.umag.cabinet.operations.services.rest.SupplyService;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.services.AgentService;

public class SupplyRepository extends BaseProductValidatorRepository {

    private final SupplyService supplyService;
    /**
     * Built from AgentService and used only by loadSuppliers.
     */
    private final AgentService supplierService;

    public SupplyRepository(Context context) {
        super(context);
        // Each service proxy comes from a Retrofit client that ApiUtils builds for this context.
        supplyService = ApiUtils.withClient(context).create(SupplyService.class);
        supplierService = ApiUtils.withClient(context).create(AgentService.class);
    }

    /**
     * first is the row offset and itemsPerPage the page size, sent as the first and pageSize query
     * parameters.
     */
    public void getSupplies(HashMap<String, Object> filters,
                         int first, int itemsPerPage,
                         RepoCallback<PagingBatch<Supply>> suppliesListCallback) {
        enableLoading();

        // The helpers below remove keys from the map they get. Cloning keeps those removals away
        // from the caller's map, which can then be reused for the next page. HashMap.clone copies
        // only the map, not its values.
        HashMap<String, Object> filtersCopy = (HashMap<String, Object>) filters.clone();

        // Query parameters are taken out before getTimeFilters runs, so getTimeFilters sees only
        // the keys left over.
        HashMap<String, Object> queryMap = removeAndReturnFiltersQueryParams(filtersCopy);
        Map<String, Long> timeQueryMap = getTimeFilters(filtersCopy);

        // The lambda builds the Retrofit call only when cancelableCall invokes it.
        cancelableCall(
                suppliesListCallback,
                () -> supplyService.getSupplyList(storeId(), first, itemsPerPage, timeQueryMap, queryMap)
        );
    }

    public void getSupplierProducts(long supplierId, RepoCallback<List<ProductDetail>> productsCallback) {
        enableLoading();
        supplyService.getSupplierProducts(supplierId, storeId())
                .enqueue(new SimpleValidationCallBack<>(productsCallback));
    }

    public void getSupply(int id, RepoCallback<Supply> supplyCallback) {
        enableLoading();
        supplyService.getSupply(id, storeId())
                .enqueue(new SimpleValidationCallBack<>(supplyCallback));
    }

    /**
     * Asks AgentService only for agents of type SUPPLIER.
     */
    public void loadSuppliers(RepoCallback<List<Agent>> suppliersCallback) {
        enableLoading();
        supplierService.getShortAgents(storeId(), Agent.AgentType.SUPPLIER)
                .enqueue(new SimpleValidationCallBack<>(suppliersCallback));
    }

    /**
     * Sends the edited supply with a PUT to the edit endpoint.
     */
    public void saveSupplyChanges(Supply editableSupply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.editSupply(storeId(), editableSupply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Posts to create, while saveSupply posts the same kind of body to createTemplate.
     */
    public void executeNewSupply(Supply supply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.createSupply(storeId(), supply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    public void saveSupply(Supply supply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.createTemplate(storeId(), supply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Sends the supply to provideTemplate.
     */
    public void executeDraftSupply(Supply supply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.provideTemplate(storeId(), supply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    public void saveDraftSupply(Supply supply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.editTemplate(storeId(), supply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Sends the supply to the unprovide endpoint.
     */
    public void saveAsDraftExecuted(Supply executedSupply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.unprovideTemplate(storeId(), executedSupply)
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Only the supply's id goes to the server, in the path of remove/{id}.
     */
    public void deleteSupply(Supply supply, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.deleteSupply(supply.getId(), storeId())
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Same as deleteSupply but targets removeTemplate/{id}.
     */
    public void deleteDraftSupply(Supply draft, RepoCallback<Void> answerCallback) {
        enableLoading();
        supplyService.deleteTemplate(draft.getId(), storeId())
                .enqueue(new ValidationCallBackWithLoading<>(answerCallback));
    }

    /**
     * Moves the known filter keys out of the given map into a new query map and skips empty or
     * "any" values. Example: {isProvided: true, paymentType: -1, supplierId: 42L, userId: {u}}
     * yields {isProvided: true, supplierId: 42, userId: u.getId()}, and none of these keys remain
     * in the input.
     */
    private HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> filters) {
        HashMap<String, Object> queryParams = new HashMap<>();

        // Each cast throws ClassCastException if the stored value has another type, for example an
        // Integer under supplierId.
        Boolean isProvided = (Boolean) filters.remove("isProvided");
        if (isProvided != null) queryParams.put("isProvided", isProvided);

        Integer paymentType = (Integer) filters.remove("paymentType");
        // -1 is treated as no choice and is not sent.
        if (paymentType != null && paymentType != -1) queryParams.put("paymentType", paymentType);

        Long supplierId = (Long) filters.remove("supplierId");
        if (supplierId != null && supplierId != -1) queryParams.put("supplierId", supplierId);

        // Only one user id is sent. With several users in the set, the one chosen follows HashSet
        // iteration order.
        HashSet<User> userId = (HashSet<User>) filters.remove("userId");
        if (userId != null && !userId.isEmpty()) {
            queryParams.put("userId", userId.iterator().next().getId());
        }

        return queryParams;
    }

}
