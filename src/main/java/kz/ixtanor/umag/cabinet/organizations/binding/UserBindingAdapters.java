/*
 * Shows a user's name and surname, joined by a space, in a TextView.
 */
package kz.ixtanor.umag.cabinet.organizations.binding;

import android.widget.TextView;

import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

@SuppressWarnings({"WeakerAccess", "unused"})
public class UserBindingAdapters {

    public static void setUserInfo(TextView view, User user) {
        if (user == null) {
            return;
        }

        // Missing parts become empty, so name "A" with no surname shows "A " with a trailing
        // space. A null user leaves the view unchanged.
        final String name = user.getName() != null ? user.getName() : "";
        final String surname = user.getSurname() != null ? user.getSurname() : "";
        view.setText(name + " " + surname);
    }
}
