/*
 * Gives access to an AccountDao through a single accessor.
 */
package kz.ixtanor.umag.cabinet.finances.db;

public interface AccountDaoProvider {
    AccountDao accountDao();
}
