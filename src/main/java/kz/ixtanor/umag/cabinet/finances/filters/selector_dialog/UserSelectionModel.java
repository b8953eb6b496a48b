/*
 * Holds the dialog's state: the loaded active and disabled users, the chosen type, the search
 * query, the selected users and the shown list. updateUsersToShow rebuilds the shown list for a
 * type and recomputes the select-all flag. initPrevSelection restores an earlier choice from the
 * filter map, and getAssembledFilter writes type and selection back into a map.
 */
package kz.ixtanor.umag.cabinet.finances.filters.selector_dialog;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.pelnera.android.umag.utils.list.ListUtil;
import kz.ixtanor.umag.cabinet.finances.pojo.user.UserType;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

import timber.log.Timber;

public class UserSelectionModel extends BaseFilterModel {

    public final TwoWayBindingLiveData<String> query = new TwoWayBindingLiveData<>();

    public final MutableLiveData<UserType> selectedUserType = new MutableLiveData<>();

    /**
     * Shared by reference with the adapter, which changes it. getAssembledFilter puts this same
     * set into the returned map.
     */
    public final HashSet<User> selectedUsers = new HashSet<>();
    /**
     * The type-filtered, sorted list; a search narrows usersToShow from it and leaves this list
     * unchanged.
     */
    public List<User> userListByType = new ArrayList<>();
    public BooleanLiveData areAllUsersSelected = new BooleanLiveData();

    public List<User> activeUsers = new ArrayList<>();
    public List<User> disabledUsers = new ArrayList<>();

    public BooleanLiveData isSingleSelection = new BooleanLiveData();

    public final ObservableDiffArrayList<User> usersToShow = new ObservableDiffArrayList<>(new UserSelectionDialogRVA.UserDiffCallback());

    public void initPrevSelection(HashMap<String, Object> filters) {
        if (filters.containsKey("userId")) {
            // The entry must be a HashSet of users, the form getAssembledFilter writes; any other
            // type fails the cast.
            HashSet<User> users = (HashSet<User>) filters.get("userId");
            selectedUsers.addAll(users);
            selectedUsers.size();
        }
        if (filters.containsKey("userType")) {
            UserType userType = (UserType) filters.get("userType");
            // Setting the type makes the fragment's observer build the list. When no type is
            // stored, active users are shown.
            selectedUserType.setValue(userType);
        } else {
            selectedUserType.setValue(UserType.ACTIVE);
        }
    }

    void updateUsersToShow(UserType userType) {
        userListByType.clear();
        // Example: with 3 active and 2 disabled users, ALL gives 5 rows, ACTIVE gives 3 and
        // DISABLED gives 2.
        switch (userType) {
            case ALL:
                userListByType.addAll(activeUsers);
                userListByType.addAll(disabledUsers);
                break;
            case ACTIVE:
                userListByType.addAll(activeUsers);
                break;
            case DISABLED:
                userListByType.addAll(disabledUsers);
                break;
        }
        ListUtil.sort(userListByType,
                User::getName, new ListUtil.StringComparator(), false);
        usersToShow.update(userListByType);
        // Both the sizes and membership are compared, so the selected users must be exactly
        // the users shown.
        boolean allUsersSelected = !usersToShow.isEmpty()
                && usersToShow.size() == ArraysExtension.size(selectedUsers)
                && selectedUsers.containsAll(userListByType);
        // Example: 3 users shown and the set holds exactly those 3, so the flag is true. If the
        // set also holds one hidden disabled user, the sizes are 3 and 4, and the flag is false.
        areAllUsersSelected.setValue(allUsersSelected);
    }

    @Override
    public HashMap<String, Object> getAssembledFilter() {
        HashMap<String, Object> map = super.getAssembledFilter();
        UserType userType = selectedUserType.getValue();

        // The type is always put into the map, even when it is still null.
        map.put("userType", userType);
        if (userType == UserType.ALL) {
            Timber.e("userType == UserType.ALL");
            // With ALL, the selection is dropped from the filter, whatever the set holds.
            map.remove("userId");
            return map;
        }

        Timber.e("selectedUsers -> %s", selectedUsers.size());
        // An empty selection adds no "userId" entry.
        if (!ArraysExtension.isEmpty(selectedUsers)) {
            map.put("userId", selectedUsers);
        }
        return map;
    }
}
