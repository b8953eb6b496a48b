/*
 * View model for the date filter. The base class receives the previous filters and creates the
 * model through getModelInstance. The constructor then restores the from, to and max dates and the
 * preset range.
 */
package kz.pelnera.android.umag.filters.by_date;

import android.app.Application;

import java.util.Date;
import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;

public class FilterByDateViewModelImpl extends BaseFilterViewModel<FilterByDateModelImpl>
        implements FiltersByDateViewModel {

  public FilterByDateViewModelImpl(Application application,
                                   HashMap<String, Object> previousFilters) {
    super(application, previousFilters);
    // Runs after super, once the model exists.
    initPreviousSettings(previousFilters);
  }

  private void initPreviousSettings(HashMap<String, Object> previousFilters) {
    // The key is checked in previousFilters, but the value is read from model.filters.
    if (previousFilters.containsKey("from")) {
      Date fromDate = (Date) model.filters.get("from");
      model.fromDate.setValue(fromDate);
    }
    if (previousFilters.containsKey("to")) {
      Date toDate = (Date) model.filters.get("to");
      model.toDate.setValue(toDate);
    }
    if (previousFilters.containsKey("maxDate")) {
      Date maxDate = (Date) model.filters.get("maxDate");
      model.maxDate.setValue(maxDate);
    }
    // Lets the base class restore the preset range from the filters.
    setDateRangeFromFilters();
  }

  @Override
  protected FilterByDateModelImpl getModelInstance() {
    // Called by the base class. The model's constructor is package-private, so only this package
    // can create it.
    return new FilterByDateModelImpl();
  }

  @Override
  public FiltersByDateModel getModel() {
    return model;
  }

  @Override
  public FiltersByDateModel model() {
    return model;
  }
}
