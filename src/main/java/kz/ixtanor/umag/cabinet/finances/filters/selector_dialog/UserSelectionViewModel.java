/*
 * Loads employees once when the view model is constructed, splits them into the model's active and
 * disabled lists, and then restores the previous selection from the filter map. Restoring sets the
 * user type, which lets the fragment build the shown list. The class also listens to the search
 * view, copies the text into the model's query, and filters the current type's list by name.
 */
package kz.ixtanor.umag.cabinet.finances.filters.selector_dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.repository.EmployeeRepository;

public class UserSelectionViewModel
        extends BaseFilterViewModel<UserSelectionModel>
        implements SearchView.OnQueryTextListener {

    protected EmployeeRepository repository;

    public UserSelectionViewModel(@NonNull Application application, HashMap<String, Object> filters) {
        super(application, filters);
        repository = new EmployeeRepository(appContext);
        // The repository's loading state is passed to the model, so the layout can show loading
        // while employees are fetched.
        model.setLoadingState(repository.loadingState);
        loadUsers(filters);
    }

    private void loadUsers(HashMap<String, Object> filters) {
        repository.loadEmployees(0, 500).observeForever(it -> {
            // Null results are ignored; each list that arrives is split and then followed by the
            // selection restore.
            if (it == null) {
                return;
            }
            // Splitting must come before initPrevSelection, because setting the type makes the
            // fragment build the shown list from activeUsers and disabledUsers.
            sortFired(it);
            model.initPrevSelection(filters);
        });
    }

    private void sortFired(List<User> users) {
        for (User user : users) {
            // Users with id -1 go into neither list, so they can never be shown or selected.
            if (user.getId() == -1) {
                continue;
            }
            if (user.isActive()) {
                model.activeUsers.add(user);
            } else {
                model.disabledUsers.add(user);
            }
        }
    }

    @Override
    protected UserSelectionModel getModelInstance() {
        return new UserSelectionModel();
    }

    @Override
    public UserSelectionModel getModel() {
        return model;
    }

    // -----------------------
    // 	  Search methods
    // -----------------------

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // each text change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        model.query.setValue(newText);
        return false;
    }

    void searchUserByName(String query) {
        // Queries of up to 2 characters show the whole type list again, but only when a search had
        // made the shown list shorter. Example: "an" restores every user, while "ann" filters.
        if (TextUtils.isEmpty(query) || query.length() <= 2) {
            if (model.usersToShow.size() < model.userListByType.size()) {
                model.usersToShow.update(model.userListByType);
            }
            return;
        }

        // Matching is a case-insensitive substring test on the trimmed first name only. Example:
        // the query " Ann" becomes "ann" and matches the name "Hanna".
        String searchQuery = query.trim().toLowerCase();
        ArrayList<User> list = new ArrayList<>();

        for (User user : model.userListByType) {
            String name = user.getName().trim().toLowerCase();
            if (name.contains(searchQuery)) {
                list.add(user);
            }
        }
        model.usersToShow.update(list);
    }
}
