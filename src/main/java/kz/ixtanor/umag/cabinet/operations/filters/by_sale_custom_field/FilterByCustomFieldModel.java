/*
 * Holds the observable state for filtering by custom fields, on top of the shared filter model:
 * the chosen custom-field requests, the selected fields keyed by a Long id, the list of available
 * fields, the items of every field keyed by id, and a flag for whether the fields have loaded.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldRequest;

public class FilterByCustomFieldModel extends BaseFilterModel {

    public List<CustomFieldRequest> customFieldItemIds = new ArrayList<>();
    /**
     * Starts as an empty map rather than null, so code can read or add keys before anything has
     * been selected.
     */
    public MutableLiveData<HashMap<Long, FieldCustom>> selectedCustomFields = new MutableLiveData<>(new HashMap<>());
    public MutableLiveData<List<FieldCustom>> customFields = new MutableLiveData<>();
    public MutableLiveData<HashMap<Long, List<CustomFieldItem>>> allCustomFieldItems = new MutableLiveData<>();

    /**
     * Starts false, so readers can tell that the fields have not yet arrived.
     */
    public BooleanLiveData isCustomFieldsLoaded = new BooleanLiveData(false);

}
