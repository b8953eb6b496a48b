/*
 * Keeps the set of selected users for the by-user filter, restored from the saved filter map under
 * the userId key.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_user;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.HashSet;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class FilterByUserModel extends BaseFilterModel {

    public MutableLiveData<HashSet<User>> selectedUserIds = new MutableLiveData<>();

    /**
     * Falls back to an empty set, so the value is non-null after this call; the cast assumes the
     * saved value is a HashSet of User.
     */
    public void initPrevSelection(HashMap<String, Object> persistedFilterState) {
        if (persistedFilterState.containsKey("userId"))
            selectedUserIds.setValue((HashSet<User>) persistedFilterState.get("userId"));
        else
            selectedUserIds.setValue(new HashSet<>());
    }
}
