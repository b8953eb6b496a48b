/*
 * Binds an AmountEditor to an EditText in both directions: the editor's value is written into the
 * field, and a text watcher writes typed text back. The amountEditor attribute also keeps the
 * editor's focus tracker in step with the field and handles the keyboard's next action, while
 * amountEditorWithoutTrackingFocus wires only the text. View tags mark what is already installed,
 * so a repeated bind does not add it twice.
 */
package kz.pelnera.android.umag.binding.widget;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;

public class AmountEditorBindingAdapter {
    @BindingAdapter(
            value =
                    {"amountEditor"})
    public static void amountEditor(EditText view,
                                    @Nullable AmountEditor liveData) {
        // A null editor leaves the view untouched, including any listeners installed by earlier
        // binds.
        if (liveData == null) {
            return;
        }
        trackFocus(view, liveData);
        setTextWatcher(view, liveData);
        setText(view, liveData);
    }

    public static void setTextWatcher(EditText view, AmountEditor liveData) {
        // Skips when a watcher tag is already present, so rebinding does not stack watchers.
        if (view.getTag(R.id.textWatcher) != null) {
            return;
        }
        TextViewBindingAdapter.setTextWatcher(view, null, null, null,
                () -> {
                    String newValue = TextViewBindingAdapter.getTextString(view);
                    // Writes back only real changes, so text pushed in by setText does not come
                    // back into the editor as a new value.
                    if (!android.text.TextUtils.equals(
                            newValue,
                            liveData.getValue())) {
                        liveData.setValue(newValue);
                    }
                });
    }

    public static void trackFocus(EditText view, @Nullable TwoWayBindingLiveData<String> liveData) {
        if (liveData == null) {
            return;
        }
        if (view.getTag(R.id.focusChangeListener) != null) {
            return;
        }

        // On "next", keep focus here instead of moving to a disabled view
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                try {
                    View nextView = v.focusSearch(View.FOCUS_FORWARD);
                    if (nextView != null && !nextView.isEnabled()) {
                        // In this branch isEnabled() is false, so the disabled next view is made
                        // unfocusable and the action is consumed, which leaves focus in this
                        // field.
                        nextView.setFocusable(nextView.isEnabled());
                        return true;
                    }
                } catch (Exception ignore){

                }
            }
            return false;
        });

        View.OnFocusChangeListener changeListener = (v, hasFocus) ->
                liveData.getFocusTracker().setValue(hasFocus);
        view.setOnFocusChangeListener(changeListener);
        // Seeds the tracker with the current focus state, because the listener reports only later
        // changes.
        liveData.getFocusTracker().setValue(view.isFocused());
        view.setTag(R.id.focusChangeListener, changeListener);
    }

    public static void setText(EditText view,
                               AmountEditor liveData) {
        TextViewBindingAdapter.setText(view, liveData.getValue());
        // selectAll is a one-shot request: it is cleared after use, so later rebinds keep the
        // user's cursor.
        if (liveData.selectAll) {
            view.selectAll();
            liveData.selectAll = false;
        }
    }


    @BindingAdapter(
            value =
                    {"amountEditorWithoutTrackingFocus"})
    public static void amountEditorWithoutTrackingFocus(EditText view,
                                    @Nullable AmountEditor liveData) {
        if (liveData == null) {
            return;
        }
        setTextWatcher(view, liveData);
        setText(view, liveData);
    }
}
