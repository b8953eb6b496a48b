/*
 * Wraps a PopupMenu anchored to a view that lists the countries from the countries menu resource
 * and reports the chosen CountryEnum to a callback. The menu appears only when show is called,
 * which first tries to force item icons on.
 */
package kz.pelnera.android.umag.utils.phone;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kz.pelnera.android.umag.R;

public class CountrySelectorPopupMenu {
    private final PopupMenu popupMenu;

    public CountrySelectorPopupMenu(View anchorMenu, OnCountrySelectorCallback callback) {
        popupMenu = new PopupMenu(anchorMenu.getContext(), anchorMenu);
        popupMenu.inflate(R.menu.countries_menu);
        // Maps the three item ids to KZ, KG and UZ.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.countryKZ) {
                callback.onCountrySelected(CountryEnum.KZ);
            } else if (item.getItemId() == R.id.countryKG) {
                callback.onCountrySelected(CountryEnum.KG);
            } else if (item.getItemId() == R.id.countryUZ) {
                callback.onCountrySelected(CountryEnum.UZ);
            }
            // Returning false leaves the click unconsumed; items with any other id do nothing.
            return false;
        });
    }

    public void show() {
        try {
            // Force menu icons to be shown via the internal popup helper
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            Object menuPopupHelper = mPopup.get(popupMenu);
            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            // Any reflection failure is only logged; the finally block still shows the menu, just
            // possibly without icons.
            e.printStackTrace();
        } finally {
            popupMenu.show();
        }
    }

    public interface OnCountrySelectorCallback {
        void onCountrySelected(CountryEnum countryEnum);
    }
}
