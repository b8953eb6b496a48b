/*
 * Backs a popup list of switch rows over the caller's list of OptionSupplyItem. Each getView
 * inflates a fresh binding and ignores convertView. Tapping the row toggles the switch, and the
 * switch's listener then reports the position and the new state. isChecked is read here but never
 * written back.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.databinding.ItemListPopupSwitchBinding;

/**
 * Rows of OptionSupplyPopupWindow (item_list_popup_switch): a title and a switch; toggling the
 * switch reports the row's position and the new state.
 */
public class OptionSupplyPopupWindowAdapter extends BaseAdapter {

    private final List<OptionSupplyItem> items;
    private final OptionSupplyPopupWindow.OnItemClickCallback callback;

    public OptionSupplyPopupWindowAdapter(List<OptionSupplyItem> items,
                                          OptionSupplyPopupWindow.OnItemClickCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OptionSupplyItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListPopupSwitchBinding binding =
                ItemListPopupSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        OptionSupplyItem item = items.get(position);
        binding.title.setText(item.title);
        // The switch is set before its listener is attached, so filling a row does not fire the
        // callback.
        binding.switchCompat.setChecked(item.isChecked);
        binding.switchCompat.setOnCheckedChangeListener((button, checked) ->
                callback.onSwitchItemClicked(position, checked));
        binding.getRoot().setOnClickListener(v -> binding.switchCompat.toggle());
        return binding.getRoot();
    }
}
