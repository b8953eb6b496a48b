package kz.pelnera.android.umag.binding.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Drops repeated selection events. The abstract callback runs only when the spinner's selected
 * item differs, by equals, from the stored one.
 */
public abstract class OnSpinnerItemSelectionChangedListener implements AdapterView.OnItemSelectedListener {
        private Object selectedItem;
        /**
         * <p>Callback method to be invoked when an item in this view has been
         * selected. This callback is invoked only when the newly selected
         * item is different from the previously stored item or if
         * there was no stored item.</p>
         * <p>
         * Implementers can call getItemAtPosition(position) if they need to access the
         * data associated with the selected item.
         *
         * @param parent   The AdapterView where the selection happened
         * @param position The position of the view in the adapter
         */
        public abstract void onItemSelected(AdapterView<?> parent, int position);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the parent is a Spinner; any other AdapterView fails with
                // ClassCastException.
                Spinner spinner = (Spinner) parent;
                // A null stored item always lets the event through, so the first selection is
                // reported.
                if (selectedItem == null || !selectedItem.equals(spinner.getSelectedItem())) {
                        this.onItemSelected(spinner, position);
                        // Stored after the callback, so the callback still sees the previous item
                        // through getSelectedItem.
                        selectedItem = spinner.getSelectedItem();
                }
        }

        /**
         * Callback method to be invoked when the selection disappears from this
         * view. The selection can disappear for instance when touch is activated
         * or when the adapter becomes empty.
         *
         * @param parent The AdapterView that now contains no selected item.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) { }

        public Object getSelectedItem() {
                return selectedItem;
        }

        /**
         * The binding adapters record a selection here before applying it, so the event for that
         * same item is suppressed.
         */
        public void setSelectedItem(Object selectedItem) {
                this.selectedItem = selectedItem;
        }
}
