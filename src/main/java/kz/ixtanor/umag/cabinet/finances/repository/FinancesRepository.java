/*
 * Base repository for finance screens. It builds the account, custom-field, payment and user
 * services and loads expense types and custom fields for the current store. It also turns a UI
 * filter map into server query parameters: removeAndReturnFiltersQueryParams removes the user,
 * account and amount entries it knows and returns them under server names, so subclasses call
 * super first and then take their own keys from what remains. getAccountsByStoreId keeps
 * non-deleted accounts per store in accountsCache, shared by every call on one instance.
 */
package kz.ixtanor.umag.cabinet.finances.repository;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.pojos.CustomFieldResponseByID;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.ixtanor.umag.cabinet.finances.pojo.account.AccountListResponse;
import kz.ixtanor.umag.cabinet.finances.rest.services.AccountService;
import kz.ixtanor.umag.cabinet.finances.rest.services.PaymentService;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldResponse;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.organizations.services.CustomFieldService;
import kz.ixtanor.umag.cabinet.organizations.services.UserService;

import retrofit2.Response;

public class FinancesRepository extends StoreProviderRepository implements FilterBaseRepositoryApi {
    protected CustomFieldService customFieldService;
    protected PaymentService paymentService;
    protected AccountService accountService;
    protected UserService userService;
    /**
     * Maps a store id to its non-deleted accounts. An entry is added only after a fetch succeeds
     * and nothing here removes entries, so each store's accounts are fetched once per repository
     * instance.
     */
    private final HashMap<Long, AccountListResponse> accountsCache = new HashMap<>();

    public FinancesRepository(Context context) {
        super(context);
        accountService = ApiUtils.withClient(context).create(AccountService.class);
        customFieldService = ApiUtils.withClient(context).create(CustomFieldService.class);
        paymentService = ApiUtils.withClient(context).create(PaymentService.class);
        userService = ApiUtils.withClient(context).create(UserService.class);
    }

    public void loadExpenseTypes(RepoCallback<List<CustomFieldItem>> callback) {
        enableLoading();
        customFieldService.getExpenseTypesList(storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void loadCustomFields(String className, RepoCallback<CustomFieldResponse> callback) {
        enableLoading();
        customFieldService.getCustomFieldList(storeId(), className).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void loadCustomFieldById(long id, RepoCallback<CustomFieldResponseByID> callback) {
        enableLoading();
        customFieldService.getCustomFieldById(id, storeId()).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    public void loadCustomFieldItems(long categoryId, RepoCallback<List<CustomFieldItem>> callback) {
        enableLoading();
        customFieldService.getItemList(storeId(), categoryId).enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));
    }

    /**
     * Removes the "userId" entry, a HashSet of User, from the map and renders the users' ids with
     * Arrays.toString; for users 3 and 7 the result is "[3, 7]", in set iteration order. It
     * returns null when ArraysExtension.isEmpty reports the set empty, which includes the case
     * where the key is absent, so callers can omit the parameter.
     */
    protected String getUserIds(HashMap<String, Object> objectFilters) {
        HashSet<User> noteUsers = new HashSet<>();
        if (objectFilters.containsKey("userId")) {
            // A value of another type under "userId" fails this cast with ClassCastException.
            noteUsers = (HashSet<User>) objectFilters.remove("userId");
        }
        if (ArraysExtension.isEmpty(noteUsers)) {
            return null;
        }
        List<Long> userIds = new ArrayList<>();
        for (User user : noteUsers) {
            userIds.add(user.getId());
        }

        return Arrays.toString(userIds.toArray());
    }

    /**
     * On a cache hit, the callback runs at once on the calling thread. Otherwise the accounts are
     * fetched without changing the loading state, deleted accounts are dropped, and the list is
     * cached before the callback is answered.
     */
    public void getAccountsByStoreId(long storeId, RepoCallback<List<Account>> callback) {
        if (accountsCache.containsKey(storeId)) {
            // The caller gets a successful Response made here that wraps only the account list,
            // not the whole AccountListResponse.
            callback.onResponse(Response.success(accountsCache.get(storeId).getAccounts()));
        } else {
            accountService.getAccounts(storeId).enqueue(new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(new RepoCallback<AccountListResponse>() {
                @Override
                public void onResponse(Response<AccountListResponse> response) {
                    AccountListResponse result = response.body();
                    // A null body is treated as an empty list, so the filter and the cache still
                    // run and the caller gets an empty, successful result.
                    if (result == null) {
                        result = new AccountListResponse();
                        result.setAccounts(new ArrayList<>());
                    }
                    // Keeps only accounts whose getDeleted() is false; the cast relies on
                    // ListUtil.filter producing an ArrayList.
                    final ArrayList<Account> notDeletedAccounts = (ArrayList<Account>) ListUtil.filter(
                            result.getAccounts(),
                            element -> !element.getDeleted()
                    );
                    AccountListResponse filteredAccounts = new AccountListResponse();
                    filteredAccounts.setAccounts(notDeletedAccounts);

                    // Only successful responses are cached. Errors pass through onError unchanged
                    // and leave no entry, so the next call for that store fetches again.
                    accountsCache.put(storeId, filteredAccounts);
                    callback.onResponse(Response.success(notDeletedAccounts));
                }

                @Override
                public boolean onError(Throwable error) {
                    return callback.onError(error);
                }
            }));
        }
    }

    /**
     * Example: {"userId": users 3 and 7, "accountId": 5L, "fromAmount": 100, "note": x} returns
     * {"userIds": "[3, 7]", "fromAccount": 5, "minAmount": 100}, and filterParams is left holding
     * only "note". "toAmount" becomes "maxAmount" in the same way.
     */
    protected HashMap<String, Object> removeAndReturnFiltersQueryParams(HashMap<String, Object> filterParams) {
        HashMap<String, Object> filtersQueryParams = new HashMap<>();
        String usersIds = getUserIds(filterParams);
        if (usersIds != null) {
            filtersQueryParams.put("userIds", usersIds);
        }

        // Each remove reads and deletes the key in one step, so subclass overrides see only
        // entries not handled here. The values must be Long or BigDecimal, or the cast throws
        // ClassCastException.
        Long accountId = (Long) filterParams.remove("accountId");
        if (accountId != null) {
            filtersQueryParams.put("fromAccount", accountId);
        }

        BigDecimal fromAmount = (BigDecimal) filterParams.remove("fromAmount");
        if (fromAmount != null) {
            filtersQueryParams.put("minAmount", fromAmount);
        }

        BigDecimal toAmount = (BigDecimal) filterParams.remove("toAmount");
        if (toAmount != null) {
            filtersQueryParams.put("maxAmount", toAmount);
        }

        return filtersQueryParams;
    }
}
