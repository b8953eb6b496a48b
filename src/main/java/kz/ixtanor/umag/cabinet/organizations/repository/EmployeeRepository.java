/*
 * Loads employees by sending two requests for the same page, one per value of the boolean flag,
 * and merging them. The first response is treated as inactive users and the second as active, each
 * user's isActive is set to match, and the merged list puts inactive users first. Loading is
 * turned on before the requests and off inside the merge step.
 */
package kz.ixtanor.umag.cabinet.organizations.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.ApiResponse;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.utils.ArraysExtension;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;
import kz.ixtanor.umag.cabinet.organizations.services.EmployeeService;

public class EmployeeRepository extends StoreProviderRepository {

    private final EmployeeService employeeService;

    public EmployeeRepository(final Context context) {
        super(context);
        employeeService = ApiUtils.withClient(context).create(EmployeeService.class);
    }

    public LiveData<List<User>> loadEmployees(int page, int size) {
        enableLoading();
        // zip hands both responses to the lambda; page and size apply to each request separately,
        // so page 0 with size 20 asks for 20 users from each set.
        return ObserverUtil.zip(
                employeeService.getEmployees(
                        storeId(),
                        page,
                        size, true),
                employeeService.getEmployees(
                        storeId(),
                        page,
                        size, false),
                (inActive, active) -> {
                    final List<User> result = new ArrayList<>();
                    // A failed response, a null body or an empty list is skipped, so the other set
                    // is still returned.
                    if (isValid(inActive) && !ArraysExtension.isEmpty(inActive.body.getList())) {
                        for (User user : inActive.body.getList()) {
                            user.setActive(false);
                        }
                        result.addAll(inActive.body.getList());
                    }
                    if (isValid(active) && !ArraysExtension.isEmpty(active.body.getList())) {
                        for (User user : active.body.getList()) {
                            user.setActive(true);
                        }
                        result.addAll(active.body.getList());
                    }
                    disableLoading();
                    return result;
                });
    }

    /**
     * Takes a raw ApiResponse so both responses can be checked; a successful response with a null
     * body still counts as invalid.
     */
    private boolean isValid(ApiResponse response) {
        return response.isSuccessful() && response.body != null;
    }
}
