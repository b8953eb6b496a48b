/*
 * Holds the POS dropdown state for the filter and turns the selection into the "posId" entry of
 * the assembled filter map.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_pos;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Pos;

public class FilterByPosModel extends BaseFilterModel {
    
    public final AutoCompleteTextViewModel<Pos> poses = new AutoCompleteTextViewModel<>();
    
    /**
     * Needs the whole data set already loaded. Without a previous posId it selects element 0,
     * which the view model fills with the "all" entry. If no loaded POS matches the posId in
     * filters, the selection is left unchanged.
     */
    public void initPrevPosValues(HashMap<String, Object> prevFilters) {
        if (prevFilters.containsKey("posId")) {
            Pos[] poses = this.poses.getWholeSetOfData().getValue();
            for (Pos pos : poses) {
                if (pos.getId().equals(filters.get("posId"))) {
                    this.poses.setSelection(pos);
                    break;
                }
            }
        } else
            this.poses.setSelection(this.poses.getWholeSetOfData().getValue()[0]);
    }
    
    @Override
    public HashMap<String, Object> getAssembledFilter() {
        // Starts from the base filter map and then adds or removes posId to match the current
        // selection; with no selection the map is returned as the base built it.
        HashMap<String, Object> filter = super.getAssembledFilter();
        Pos selectedPos = poses.getSelection().getValue();
        if (selectedPos != null)
            setSelectedPos(selectedPos, filter);
        return filter;
    }
    
    private void setSelectedPos(Pos selectedPos, HashMap<String, Object> filter) {
        if (selectedPos == null || selectedPos.getId() == -1)
            filter.remove("posId");
        else filter.put("posId", selectedPos.getId());
    }
    
}
