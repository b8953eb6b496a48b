/*
 * Static helpers that update nomenclature editing views directly and keep no state of their own.
 * They cover a checkbox whose lock can only be set, icon swaps that run only when a flag flips,
 * toolbar titles that fall back to a creation string when no name is given, and enabling a cost
 * field.
 */
package kz.ixtanor.umag.cabinet.nomenclature.binding;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.tools.lock.Lock;

public class NomenclatureBindingAdapters {

    /**
     * A null lock leaves the checkbox untouched. Each call installs a new change listener, which
     * replaces any earlier listener on the box.
     */
    public static void setLocked(CheckBox checkBox, @Nullable final Lock lock) {
        if (lock == null) {
            return;
        }

        checkBox.setChecked(lock.isLocked());
        // Checking an unlocked box calls setLocked, and checking an already locked box does
        // nothing. Unchecking while unlocked leaves the lock as it is.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && lock.isLocked()) {
                return;
            }

            if (isChecked && !lock.isLocked()) {
                lock.setLocked();
            } else if (!isChecked && lock.isLocked()) {
                // a set lock cannot be released, so keep the box checked
                buttonView.setChecked(true);
            }
        });
    }

    public static void changeIcon(ImageView imageView, Boolean wasTyped, Boolean isTyped) {
        // Skips the call when old and new values match, so the icon is set only on a change. True
        // shows the done icon and false shows the generator icon.
        if (wasTyped == isTyped) {
            return;
        }
        imageView.setImageResource(
            isTyped ? R.drawable.ic_last_change_done
                : R.drawable.ic_generator
        );
    }

    public static void setProductName(Toolbar toolbar, String productName) {
        // An empty name is treated like null, so a blank name shows the product creation title.
        if (productName != null && !productName.isEmpty()) {
            toolbar.setTitle(productName);
        } else {
            toolbar.setTitle(R.string.product_creation);
        }
    }

    public static void setPackageName(Toolbar toolbar, String productName) {
        if (productName != null && !productName.isEmpty()) {
            toolbar.setTitle(productName);
        } else {
            toolbar.setTitle(R.string.package_creation);
        }
    }

    public static void setServiceName(Toolbar toolbar, String productName) {
        if (productName != null && !productName.isEmpty()) {
            toolbar.setTitle(productName);
        } else {
            toolbar.setTitle(R.string.service_creation);
        }
    }

    public static void setLock(TextInputEditText costEditText, Boolean locked) {
        // The field is enabled only when locked is false; both null and true disable it.
        costEditText.setEnabled(!(locked == null || locked));
    }

    public static void toggleIcon(ImageView imageView, Boolean wasNotSelected, Boolean isNotSelected) {
        if (wasNotSelected == isNotSelected) {
            //do nothing, if the old value equals to the new one
            return;
        }
        // True (not selected) shows the plus icon, and false shows the edit icon.
        imageView.setImageResource(
            isNotSelected ? R.drawable.ic_plus
                : R.drawable.ic_edit
        );
    }

}
