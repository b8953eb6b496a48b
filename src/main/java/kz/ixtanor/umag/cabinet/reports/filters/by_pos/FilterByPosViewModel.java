/*
 * Loads the POS list as soon as it is built, puts an "all" entry in front, and restores the
 * earlier selection in FilterByPosModel.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_pos;

import android.app.Application;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;
import kz.ixtanor.umag.cabinet.reports.R;

public class FilterByPosViewModel extends BaseFilterViewModel<FilterByPosModel> {
    
    private FilterByPosRepository repository;
    
    public FilterByPosViewModel(Application application, HashMap<String, Object> filters,
                                FilterBaseRepositoryApi repository) {
        super(application, filters);
        // Because of the cast, only a FilterByPosRepository may be passed in; any other
        // FilterBaseRepositoryApi throws ClassCastException here.
        this.repository = (FilterByPosRepository) repository;
        loadPoses(filters);
    }
    
    private void loadPoses(HashMap<String, Object> filters) {
        // Order matters: the "all" entry must be inserted before the data set is stored, and
        // initPrevPosValues reads that stored set, so it has to come last.
        repository.getPosList(response -> {
            setDefaultPos(response.getPoses());
            model.poses.setWholeSetOfData(response.getPoses().toArray(new Pos[0]));
            model.initPrevPosValues(filters);
        });
    }
    
    /**
     * Adds to the response's own list at index 0, so with three POSes from the server the dropdown
     * shows four, the first with id -1.
     */
    private void setDefaultPos(List<Pos> poses) {
        Pos pos = new Pos();
        pos.setId(-1L);
        pos.setName(getAppContext().getString(R.string.label_all_poses));
        poses.add(0, pos);
    }
    
    @Override
    protected FilterByPosModel getModelInstance() {
        return new FilterByPosModel();
    }
    
    @Override
    public FilterModelApi getModel() {
        return model;
    }
    
}
