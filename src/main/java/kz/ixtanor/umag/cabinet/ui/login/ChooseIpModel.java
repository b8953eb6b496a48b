/*
 * Supplies the choice list for a server-address picker: a "not selected" placeholder followed by
 * the entries of ApiUtils.testIps, with the current choice held in live data. The constructor
 * fills both values at once, so observers always see a populated list.
 */
package kz.ixtanor.umag.cabinet.ui.login;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.rest.ApiUtils;

public class ChooseIpModel extends BaseModel {

    public final MutableLiveData<List<String>> items = new MutableLiveData<>();
    public final MutableLiveData<String> selectedItem = new MutableLiveData<>();
    /**
     * Placeholder label that always sits first in the list and is the initial selection.
     */
    public final String not_selected = "Не выбрано";

    public final String ipPartOne = "http://192.168.";
    public final String dot = ".";
    public final String port = ":8080";

    ChooseIpModel() {
        loadIPs();
    }

    /**
     * Rebuilds the list from scratch and resets the selection, so calling it again drops any
     * earlier choice. For example, two test entries give a three-item list that starts with the
     * placeholder.
     */
    public void loadIPs() {
        List<String> items = new ArrayList<>();
        items.add(not_selected);
        items.addAll(Arrays.asList(ApiUtils.testIps));
        this.items.setValue(items);

        selectedItem.setValue(not_selected);
    }

}
