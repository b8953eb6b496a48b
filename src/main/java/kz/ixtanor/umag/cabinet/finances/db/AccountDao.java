package kz.ixtanor.umag.cabinet.finances.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Room DAO for tb_accounts. Every list query except the one by id hides the two
 * WITH_RANGE_WHOLESALE account types.
 */
@Dao
public interface AccountDao {

    @Query("SELECT * FROM tb_accounts WHERE store_id = :storeId AND account_type NOT IN('WITH_RANGE_WHOLESALE_SINGLE_MARKUP', 'WITH_RANGE_WHOLESALE_SEVERAL_MARKUPS')")
    List<Account> getAccounts(long storeId);

    @Query("SELECT * FROM tb_accounts WHERE account_type NOT IN('WITH_RANGE_WHOLESALE_SINGLE_MARKUP', 'WITH_RANGE_WHOLESALE_SEVERAL_MARKUPS')")
    List<Account> getAccounts();

    /**
     * Non-wholesale accounts plus the row whose id equals wholesaleId. With a null wholesaleId,
     * "id = NULL" is never true in SQL, so only the non-wholesale rows come back.
     */
    @Query("SELECT * FROM tb_accounts WHERE ((account_type NOT IN('WITH_RANGE_WHOLESALE_SINGLE_MARKUP', 'WITH_RANGE_WHOLESALE_SEVERAL_MARKUPS')) OR id = :wholesaleId)")
    List<Account> getAccountsForWholesale(Long wholesaleId);

    @Query("SELECT * FROM tb_accounts WHERE local_id = :localId")
    Account getAccountByLocalId(long localId);

    @Query("SELECT * FROM tb_accounts WHERE id = :id")
    Account getAccountById(long id);

    @Insert
    long insertAccount(Account account);

    @Update
    void updateAccount(Account account);

    @Delete
    void deleteAccount(Account account);

    @Query("DELETE FROM tb_accounts WHERE id = :id")
    void deleteAccountById(long id);

    /**
     * Issues one DELETE per id, with no transaction around the loop.
     */
    default void deleteAccounts(long... ids){
        for (long id : ids){
            deleteAccountById(id);
        }
    }

    @Query("DELETE FROM tb_accounts")
    void deleteAllAccounts();

    default void insertAccounts(List<Account> accountList){
        for (Account account: accountList){
            insertAccount(account);
        }
    }

    /**
     * Runs the delete and the inserts atomically. If an insert fails, the whole refresh rolls back
     * and the previous rows stay.
     */
    @Transaction
    default void refreshAccounts(List<Account> accountList){
        deleteAllAccounts();
        insertAccounts(accountList);
    }
}
