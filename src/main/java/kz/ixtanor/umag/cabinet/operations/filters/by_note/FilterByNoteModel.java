/*
 * Holds the note filter's state: the typed note and the hint shown on the field, with the note
 * restorable from a previously saved filter map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_note;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;

public class FilterByNoteModel extends BaseFilterModel {
    
    /* Two-way binding */
    public final TwoWayBindingLiveData<String> note = new TwoWayBindingLiveData<>();

    public MutableLiveData<String> hintLiveData = new MutableLiveData<>("");

    void initPreviousValues(HashMap<String, Object> filters){

        if (filters.containsKey("note")){
            // The stored value is cast to String, so a non-string value under "note" throws here.
            String str = (String) filters.get("note");
            note.setValue(str);
        }
    }
}
