/*
 * Repository handed to the cash-box filter's view model factory; it adds no members and only
 * passes the context on to StoreProviderRepository.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_cash_box;

import android.content.Context;

import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;

class FilterByCashBoxRepository extends StoreProviderRepository implements FilterBaseRepositoryApi {

    FilterByCashBoxRepository(Context context) {
        super(context);
    }
}
