/*
 * Lists three user filters (all, active and disabled), each bundling an Android string resource
 * for its label, a drawable resource for its icon and a view id that links the constant to a
 * button; the accessors return these ints unchanged.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.user;

import java.io.Serializable;

import kz.ixtanor.umag.cabinet.finances.R;

public enum UserType implements Serializable {
    ALL(R.string.user_type_all, R.drawable.ic_all_users, R.id.button_all),
    ACTIVE(R.string.user_type_active, R.drawable.ic_active_users, R.id.button_active),
    DISABLED(R.string.user_type_disabled, R.drawable.ic_disabled_users, R.id.button_disabled);

    private final int nameResId;
    private final int iconResId;
    private final int itemId;

    UserType(int nameResId, int iconResId, int itemId) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.itemId = itemId;
    }

    public int nameResId() {
        return nameResId;
    }

    public int iconResId() {
        return iconResId;
    }

    public int itemId() {
        return itemId;
    }

}
