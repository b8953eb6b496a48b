/*
 * Room data access for stored accounts: per-store and full reads, lookups by local or server id,
 * single and batch inserts and deletes, and a refresh that replaces the whole table with a new
 * list. The default methods are built on the annotated ones, so batch and refresh work goes
 * through insertAccount and deleteAccountById one row at a time.
 */
package kz.ixtanor.umag.cabinet.finances.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Room DAO for the Account table (entity db.entity.Account; rows are read and written as
 * organizations Accounts).
 */
@Dao
public interface AccountDao {

    @Query("SELECT * FROM Account WHERE storeId = :storeId")
    List<Account> getAccounts(long storeId);

    @Query("SELECT * FROM Account")
    List<Account> getAccounts();

    /**
     * The store's accounts other than POS ones.
     */
    @Query("SELECT * FROM ACCOUNT WHERE storeId = :storeId AND type != 'POS'")
    List<Account> getAccountsForWholesale(Long storeId);

    @Query("SELECT * FROM ACCOUNT WHERE localId = :localId")
    Account getAccountByLocalId(long localId);

    @Query("SELECT * FROM ACCOUNT WHERE id = :id")
    Account getAccountById(long id);

    /**
     * REPLACE deletes any row that clashes on a unique key before writing the new one; the
     * returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAccount(Account account);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAccount(Account account);

    @Delete
    void deleteAccount(Account account);

    @Query("DELETE FROM ACCOUNT WHERE id = :id")
    void deleteAccountById(long id);

    /**
     * An empty ids array runs no query; otherwise one DELETE is issued per id.
     */
    default void deleteAccounts(long... ids){
        for (long id : ids){
            deleteAccountById(id);
        }
    }

    @Query("DELETE FROM ACCOUNT")
    void deleteAllAccounts();

    default void insertAccounts(List<Account> accountList){
        for (Account account: accountList){
            insertAccount(account);
        }
    }

    /**
     * The delete and the inserts run in one transaction, so a failing insert rolls back the delete
     * as well and the old rows stay.
     */
    @Transaction
    default void refreshAccounts(List<Account> accountList){
        deleteAllAccounts();
        insertAccounts(accountList);
    }
}
