/*
 * Sends new custom field items to the server for the current store. The constructor builds a
 * CustomFieldService from ApiUtils.withClient(context), and createCustomFieldItem turns on the
 * loading state before queueing the request, leaving the outcome to a SimpleValidationCallBack
 * wrapped around the caller's callback.
 */
package kz.ixtanor.umag.cabinet.organizations.repository;

import android.content.Context;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.services.CustomFieldService;

public class CustomFieldRepository extends StoreProviderRepository {

    private final CustomFieldService service;

    public CustomFieldRepository(Context context) {
        super(context);
        service = ApiUtils.withClient(context).create(CustomFieldService.class);
    }

    public void createCustomFieldItem(CustomFieldItem item, RepoCallback<CustomFieldItem> callback)
    {
        enableLoading();

        service.createCustomFieldItem(
                storeId(),
                item)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));

    }
}
