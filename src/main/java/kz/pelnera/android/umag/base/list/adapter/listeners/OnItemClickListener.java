/*
 * Callback handing a listener the chosen row's position and item.
 */
package kz.pelnera.android.umag.base.list.adapter.listeners;

public interface OnItemClickListener<Item> {
    void itemSelected(int position, Item item);
}
