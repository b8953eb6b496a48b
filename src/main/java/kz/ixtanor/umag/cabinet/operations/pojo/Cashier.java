package kz.ixtanor.umag.cabinet.operations.pojo;

import java.io.Serializable;

import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

/**
 * The user who made a sale or payment, as shown on list rows and receipts.
 */
public class Cashier implements Serializable {

    private final User user;

    public Cashier(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
