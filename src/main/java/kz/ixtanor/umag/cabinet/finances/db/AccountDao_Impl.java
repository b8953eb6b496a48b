/*
 * Persists Account records in a SQLite table through Room and maps them back into Account objects.
 * Three entity adapters turn an Account into bound statement parameters for insert-or-replace,
 * delete-by-localId and update-by-localId, and two shared statements delete all rows or rows
 * matching an id. The read methods run a query, look up the column positions and decode each
 * column the same way. Nullable Booleans become 1/0 integers, BigDecimal cash and AccountType go
 * through converter classes as text, and a SQL NULL comes back as a Java null. Every write runs
 * inside a database transaction, and every query releases its cursor and pooled statement in a
 * finally block.
 */
package kz.ixtanor.umag.cabinet.finances.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kz.ixtanor.umag.cabinet.finances.db.converter.AccountTypeConverter;
import kz.ixtanor.umag.cabinet.nomenclature.db.BigDecimalConverter;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.AccountType;

/**
 * Implements AccountDao on top of one RoomDatabase, holding one reusable statement object per
 * write operation so each call does not build its SQL again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database that every adapter and statement is bound to; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement; insertAccount uses it to return the new row
  // id.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Deletes one row matched by localId; deleteAccount runs it through handle.
  private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

  // Rewrites every column of the row whose localId equals the entity's localId; updateAccount runs
  // it through handle.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  // Shared statement for clearing the whole table; acquire and release must be paired so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccounts;

  // Shared statement that removes rows by the id column rather than localId; the id is bound on
  // each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountById;

  // Creates all five statement holders once per DAO instance. The SQL in each createQuery is
  // compiled when the holder first acquires it and is then reused across calls.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing key or unique constraint delete
        // the old row and write this one, instead of failing. The fifteen placeholders must stay
        // in the same order as the column list, because bind fills them by position.
        return "INSERT OR REPLACE INTO `Account` (`localId`,`id`,`name`,`agentId`,`deleted`,`visibleToPos`,`cashbackRate`,`bankFeeRate`,`storeId`,`cash`,`allowNegative`,`type`,`autoWithdrawalAllowed`,`cardLastFour`,`cardType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 15 in column-list order. Each nullable field binds SQL NULL when
      // it is null and its typed value otherwise, so a missing value is stored as NULL and never
      // as 0 or an empty string.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        // A null localId is bound as NULL here, which lets the database pick the key value if the
        // column is an auto-assigned key.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAgentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAgentId());
        }
        // Booleans have no SQL type of their own, so true is stored as 1 and false as 0. The
        // intermediate Integer keeps null apart: a null getDeleted() binds NULL, not 0.
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getVisibleToPos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVisibleToPos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The rate fields are Long values bound as integers, so they are stored without any
        // fractional part.
        if (value.getCashbackRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCashbackRate());
        }
        if (value.getBankFeeRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBankFeeRate());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStoreId());
        }
        // Cash is stored as text produced by BigDecimalConverter rather than as a floating value,
        // so the decimal digits survive the round trip. A null result from the converter is bound
        // as NULL.
        final String _tmp_2 = BigDecimalConverter.fromBigDecimalToString(value.getCash());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isAllowNegative() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isAllowNegative() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        // The account type is stored as the string AccountTypeConverter returns.
        // getAccountsForWholesale filters on this stored text, so the converter's output must stay
        // in line with that query.
        final String _tmp_4 = AccountTypeConverter.toString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAutoWithdrawalAllowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAutoWithdrawalAllowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // The card fields are plain strings bound unchanged; null binds NULL.
        if (value.getCardLastFour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardLastFour());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardType());
        }
      }
    };
    this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // Only localId identifies the row to delete, so the other fields of the passed Account
        // play no part in the match.
        return "DELETE FROM `Account` WHERE `localId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        // With a null localId the WHERE clause compares against NULL, which is not true for any
        // row, so nothing is deleted.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE on UPDATE means that if the new values clash with another row's unique key,
        // that other row is removed so this update can proceed. Placeholders 1 to 15 are the new
        // values and placeholder 16 is the key in the WHERE clause.
        return "UPDATE OR REPLACE `Account` SET `localId` = ?,`id` = ?,`name` = ?,`agentId` = ?,`deleted` = ?,`visibleToPos` = ?,`cashbackRate` = ?,`bankFeeRate` = ?,`storeId` = ?,`cash` = ?,`allowNegative` = ?,`type` = ?,`autoWithdrawalAllowed` = ?,`cardLastFour` = ?,`cardType` = ? WHERE `localId` = ?";
      }

      // Binds the same fifteen values as the insert adapter, in the same positions, and then binds
      // localId once more for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAgentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAgentId());
        }
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getVisibleToPos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVisibleToPos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getCashbackRate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCashbackRate());
        }
        if (value.getBankFeeRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBankFeeRate());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStoreId());
        }
        final String _tmp_2 = BigDecimalConverter.fromBigDecimalToString(value.getCash());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isAllowNegative() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isAllowNegative() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final String _tmp_4 = AccountTypeConverter.toString(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAutoWithdrawalAllowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAutoWithdrawalAllowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.getCardLastFour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardLastFour());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardType());
        }
        // localId is bound a second time as parameter 16 to pick the target row. Because the same
        // value is also written at position 1, the row keeps its localId. A null localId matches
        // no row.
        if (value.getLocalId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAccounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats table names without regard to case, so ACCOUNT here refers to the same
        // table as `Account` in the adapters.
        final String _query = "DELETE FROM ACCOUNT";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the id column, not localId, so every row sharing that id is removed. Zero
        // matches is not an error.
        final String _query = "DELETE FROM ACCOUNT WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one account and returns the row id SQLite reports for the row just
  // written.
  @Override
  public long insertAccount(final Account account) {
    // Room throws here if the thread is inside a suspending transaction, because blocking DAO
    // calls must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw. Otherwise
      // endTransaction in the finally block rolls the insert back.
      final long _result = __insertionAdapterOfAccount.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the account's localId. The affected-row count returned by handle is not
  // passed on.
  @Override
  public void deleteAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter and runs the DELETE once.
      __deletionAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the account's localId with every field of the passed
  // object, including null fields, which become NULL.
  @Override
  public void updateAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, zero if no row has this localId; the count is
      // discarded.
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's own refreshAccounts in a single outer transaction. Any writes it makes
  // through this DAO open nested transactions, and all of them commit or roll back together.
  @Override
  public void refreshAccounts(final List<Account> accounts) {
    __db.beginTransaction();
    try {
      // Calls the default method defined on AccountDao. If it throws, setTransactionSuccessful is
      // skipped and the whole refresh rolls back.
      AccountDao.super.refreshAccounts(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the table in one transaction.
  @Override
  public void deleteAllAccounts() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. The outer finally returns it even when the
    // delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccounts.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; the count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAccounts.release(_stmt);
    }
  }

  // Deletes rows whose id column equals accountId, leaving rows with other ids untouched.
  @Override
  public void deleteAccountById(final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. The statement is released in the outer finally
    // whatever the outcome.
    _stmt.bindLong(_argIndex, accountId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAccountById.release(_stmt);
    }
  }

  // Returns the first row whose id equals the argument, or null if there is none.
  @Override
  public Account getAccountById(final long id) {
    final String _sql = "SELECT * FROM ACCOUNT WHERE id = ?";
    // Takes a pooled query object sized for one argument; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false asks for no copy of the cursor, and null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order to the table definition, so each position is looked up by
      // name. A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVisibleToPos = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToPos");
      final int _cursorIndexOfCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbackRate");
      final int _cursorIndexOfBankFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bankFeeRate");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
      final int _cursorIndexOfAllowNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNegative");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutoWithdrawalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "autoWithdrawalAllowed");
      final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLastFour");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final Account _result;
      // Only the first row is read. If several rows share this id, the rest are ignored, and which
      // one comes first depends on SQLite's scan order.
      if (_cursor.moveToFirst()) {
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpAgentId;
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getLong(_cursorIndexOfAgentId);
        }
        // Reverses the Boolean encoding used when writing: NULL stays null, 0 becomes false and
        // any other integer becomes true, so a stored 2 also reads as true.
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final Boolean _tmpVisibleToPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibleToPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleToPos);
        }
        if (_tmp_1 == null) {
          _tmpVisibleToPos = null;
        } else {
          _tmpVisibleToPos = _tmp_1 != 0;
        }
        final Long _tmpCashbackRate;
        if (_cursor.isNull(_cursorIndexOfCashbackRate)) {
          _tmpCashbackRate = null;
        } else {
          _tmpCashbackRate = _cursor.getLong(_cursorIndexOfCashbackRate);
        }
        final Long _tmpBankFeeRate;
        if (_cursor.isNull(_cursorIndexOfBankFeeRate)) {
          _tmpBankFeeRate = null;
        } else {
          _tmpBankFeeRate = _cursor.getLong(_cursorIndexOfBankFeeRate);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final BigDecimal _tmpCash;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCash)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCash);
        }
        // The stored text, or null for NULL, is handed to BigDecimalConverter, which rebuilds the
        // cash value.
        _tmpCash = BigDecimalConverter.toBigDecimal(_tmp_2);
        final Boolean _tmpAllowNegative;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowNegative)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNegative);
        }
        if (_tmp_3 == null) {
          _tmpAllowNegative = null;
        } else {
          _tmpAllowNegative = _tmp_3 != 0;
        }
        final AccountType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        // The type text is turned back into an AccountType by the same converter class that wrote
        // it.
        _tmpType = AccountTypeConverter.toAccountType(_tmp_4);
        final Boolean _tmpAutoWithdrawalAllowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoWithdrawalAllowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoWithdrawalAllowed);
        }
        if (_tmp_5 == null) {
          _tmpAutoWithdrawalAllowed = null;
        } else {
          _tmpAutoWithdrawalAllowed = _tmp_5 != 0;
        }
        final String _tmpCardLastFour;
        if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
          _tmpCardLastFour = null;
        } else {
          _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        // Constructor arguments follow the table's column order from localId to cardType;
        // reordering Account's constructor requires the same change here.
        _result = new Account(_tmpLocalId,_tmpId,_tmpName,_tmpAgentId,_tmpDeleted,_tmpVisibleToPos,_tmpCashbackRate,_tmpBankFeeRate,_tmpStoreId,_tmpCash,_tmpAllowNegative,_tmpType,_tmpAutoWithdrawalAllowed,_tmpCardLastFour,_tmpCardType);
      } else {
        // No matching row yields null, not an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and this happens on both the
      // normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same decoding as getAccountById, but keyed on localId, the column the delete and update
  // adapters match on.
  @Override
  public Account getAccountByLocalId(final long localId) {
    final String _sql = "SELECT * FROM ACCOUNT WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVisibleToPos = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToPos");
      final int _cursorIndexOfCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbackRate");
      final int _cursorIndexOfBankFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bankFeeRate");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
      final int _cursorIndexOfAllowNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNegative");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutoWithdrawalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "autoWithdrawalAllowed");
      final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLastFour");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final Account _result;
      // Returns the first matching row, or null when no row has this localId.
      if (_cursor.moveToFirst()) {
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpAgentId;
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getLong(_cursorIndexOfAgentId);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final Boolean _tmpVisibleToPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibleToPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleToPos);
        }
        if (_tmp_1 == null) {
          _tmpVisibleToPos = null;
        } else {
          _tmpVisibleToPos = _tmp_1 != 0;
        }
        final Long _tmpCashbackRate;
        if (_cursor.isNull(_cursorIndexOfCashbackRate)) {
          _tmpCashbackRate = null;
        } else {
          _tmpCashbackRate = _cursor.getLong(_cursorIndexOfCashbackRate);
        }
        final Long _tmpBankFeeRate;
        if (_cursor.isNull(_cursorIndexOfBankFeeRate)) {
          _tmpBankFeeRate = null;
        } else {
          _tmpBankFeeRate = _cursor.getLong(_cursorIndexOfBankFeeRate);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final BigDecimal _tmpCash;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCash)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCash);
        }
        _tmpCash = BigDecimalConverter.toBigDecimal(_tmp_2);
        final Boolean _tmpAllowNegative;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowNegative)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNegative);
        }
        if (_tmp_3 == null) {
          _tmpAllowNegative = null;
        } else {
          _tmpAllowNegative = _tmp_3 != 0;
        }
        final AccountType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AccountTypeConverter.toAccountType(_tmp_4);
        final Boolean _tmpAutoWithdrawalAllowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoWithdrawalAllowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoWithdrawalAllowed);
        }
        if (_tmp_5 == null) {
          _tmpAutoWithdrawalAllowed = null;
        } else {
          _tmpAutoWithdrawalAllowed = _tmp_5 != 0;
        }
        final String _tmpCardLastFour;
        if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
          _tmpCardLastFour = null;
        } else {
          _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _result = new Account(_tmpLocalId,_tmpId,_tmpName,_tmpAgentId,_tmpDeleted,_tmpVisibleToPos,_tmpCashbackRate,_tmpBankFeeRate,_tmpStoreId,_tmpCash,_tmpAllowNegative,_tmpType,_tmpAutoWithdrawalAllowed,_tmpCardLastFour,_tmpCardType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every account in the table, in whatever order SQLite yields them, and an empty list
  // when the table is empty.
  @Override
  public List<Account> getAccounts() {
    // The columns are listed by name in a fixed order, so their positions are known without a
    // lookup.
    final String _sql = "SELECT `Account`.`localId` AS `localId`, `Account`.`id` AS `id`, `Account`.`name` AS `name`, `Account`.`agentId` AS `agentId`, `Account`.`deleted` AS `deleted`, `Account`.`visibleToPos` AS `visibleToPos`, `Account`.`cashbackRate` AS `cashbackRate`, `Account`.`bankFeeRate` AS `bankFeeRate`, `Account`.`storeId` AS `storeId`, `Account`.`cash` AS `cash`, `Account`.`allowNegative` AS `allowNegative`, `Account`.`type` AS `type`, `Account`.`autoWithdrawalAllowed` AS `autoWithdrawalAllowed`, `Account`.`cardLastFour` AS `cardLastFour`, `Account`.`cardType` AS `cardType` FROM Account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These hard-coded positions 0 to 14 depend on the order of the SELECT list above; changing
      // one requires changing the other.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfAgentId = 3;
      final int _cursorIndexOfDeleted = 4;
      final int _cursorIndexOfVisibleToPos = 5;
      final int _cursorIndexOfCashbackRate = 6;
      final int _cursorIndexOfBankFeeRate = 7;
      final int _cursorIndexOfStoreId = 8;
      final int _cursorIndexOfCash = 9;
      final int _cursorIndexOfAllowNegative = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfAutoWithdrawalAllowed = 12;
      final int _cursorIndexOfCardLastFour = 13;
      final int _cursorIndexOfCardType = 14;
      // The list is sized from the cursor's row count, so it does not have to grow while rows are
      // added.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once and an empty
      // result skips the loop.
      while(_cursor.moveToNext()) {
        final Account _item;
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpAgentId;
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getLong(_cursorIndexOfAgentId);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final Boolean _tmpVisibleToPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibleToPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleToPos);
        }
        if (_tmp_1 == null) {
          _tmpVisibleToPos = null;
        } else {
          _tmpVisibleToPos = _tmp_1 != 0;
        }
        final Long _tmpCashbackRate;
        if (_cursor.isNull(_cursorIndexOfCashbackRate)) {
          _tmpCashbackRate = null;
        } else {
          _tmpCashbackRate = _cursor.getLong(_cursorIndexOfCashbackRate);
        }
        final Long _tmpBankFeeRate;
        if (_cursor.isNull(_cursorIndexOfBankFeeRate)) {
          _tmpBankFeeRate = null;
        } else {
          _tmpBankFeeRate = _cursor.getLong(_cursorIndexOfBankFeeRate);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final BigDecimal _tmpCash;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCash)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCash);
        }
        _tmpCash = BigDecimalConverter.toBigDecimal(_tmp_2);
        final Boolean _tmpAllowNegative;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowNegative)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNegative);
        }
        if (_tmp_3 == null) {
          _tmpAllowNegative = null;
        } else {
          _tmpAllowNegative = _tmp_3 != 0;
        }
        final AccountType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AccountTypeConverter.toAccountType(_tmp_4);
        final Boolean _tmpAutoWithdrawalAllowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoWithdrawalAllowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoWithdrawalAllowed);
        }
        if (_tmp_5 == null) {
          _tmpAutoWithdrawalAllowed = null;
        } else {
          _tmpAutoWithdrawalAllowed = _tmp_5 != 0;
        }
        final String _tmpCardLastFour;
        if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
          _tmpCardLastFour = null;
        } else {
          _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        // Each row becomes a new Account built in column order, so rows that look the same still
        // give separate objects.
        _item = new Account(_tmpLocalId,_tmpId,_tmpName,_tmpAgentId,_tmpDeleted,_tmpVisibleToPos,_tmpCashbackRate,_tmpBankFeeRate,_tmpStoreId,_tmpCash,_tmpAllowNegative,_tmpType,_tmpAutoWithdrawalAllowed,_tmpCardLastFour,_tmpCardType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all accounts whose storeId equals the argument; rows with a NULL storeId are not
  // returned.
  @Override
  public List<Account> getAccounts(final long storeId) {
    final String _sql = "SELECT * FROM Account WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long cannot be null, so this overload cannot ask for accounts without a store.
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVisibleToPos = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToPos");
      final int _cursorIndexOfCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbackRate");
      final int _cursorIndexOfBankFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bankFeeRate");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
      final int _cursorIndexOfAllowNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNegative");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutoWithdrawalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "autoWithdrawalAllowed");
      final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLastFour");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Account _item;
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpAgentId;
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getLong(_cursorIndexOfAgentId);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final Boolean _tmpVisibleToPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibleToPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleToPos);
        }
        if (_tmp_1 == null) {
          _tmpVisibleToPos = null;
        } else {
          _tmpVisibleToPos = _tmp_1 != 0;
        }
        final Long _tmpCashbackRate;
        if (_cursor.isNull(_cursorIndexOfCashbackRate)) {
          _tmpCashbackRate = null;
        } else {
          _tmpCashbackRate = _cursor.getLong(_cursorIndexOfCashbackRate);
        }
        final Long _tmpBankFeeRate;
        if (_cursor.isNull(_cursorIndexOfBankFeeRate)) {
          _tmpBankFeeRate = null;
        } else {
          _tmpBankFeeRate = _cursor.getLong(_cursorIndexOfBankFeeRate);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final BigDecimal _tmpCash;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCash)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCash);
        }
        _tmpCash = BigDecimalConverter.toBigDecimal(_tmp_2);
        final Boolean _tmpAllowNegative;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowNegative)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNegative);
        }
        if (_tmp_3 == null) {
          _tmpAllowNegative = null;
        } else {
          _tmpAllowNegative = _tmp_3 != 0;
        }
        final AccountType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AccountTypeConverter.toAccountType(_tmp_4);
        final Boolean _tmpAutoWithdrawalAllowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoWithdrawalAllowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoWithdrawalAllowed);
        }
        if (_tmp_5 == null) {
          _tmpAutoWithdrawalAllowed = null;
        } else {
          _tmpAutoWithdrawalAllowed = _tmp_5 != 0;
        }
        final String _tmpCardLastFour;
        if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
          _tmpCardLastFour = null;
        } else {
          _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item = new Account(_tmpLocalId,_tmpId,_tmpName,_tmpAgentId,_tmpDeleted,_tmpVisibleToPos,_tmpCashbackRate,_tmpBankFeeRate,_tmpStoreId,_tmpCash,_tmpAllowNegative,_tmpType,_tmpAutoWithdrawalAllowed,_tmpCardLastFour,_tmpCardType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns accounts of one store, leaving out rows whose stored type text is 'POS'.
  @Override
  public List<Account> getAccountsForWholesale(final Long storeId) {
    // In SQL, type != 'POS' is not true for a NULL type, so accounts without a stored type are
    // left out as well as 'POS' ones.
    final String _sql = "SELECT * FROM ACCOUNT WHERE storeId = ? AND type != 'POS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null storeId binds NULL, and storeId = NULL is not true for any row, so a null argument
    // returns an empty list.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfVisibleToPos = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleToPos");
      final int _cursorIndexOfCashbackRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbackRate");
      final int _cursorIndexOfBankFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bankFeeRate");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
      final int _cursorIndexOfAllowNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNegative");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutoWithdrawalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "autoWithdrawalAllowed");
      final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLastFour");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Account _item;
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpAgentId;
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _tmpAgentId = null;
        } else {
          _tmpAgentId = _cursor.getLong(_cursorIndexOfAgentId);
        }
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        final Boolean _tmpVisibleToPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVisibleToPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVisibleToPos);
        }
        if (_tmp_1 == null) {
          _tmpVisibleToPos = null;
        } else {
          _tmpVisibleToPos = _tmp_1 != 0;
        }
        final Long _tmpCashbackRate;
        if (_cursor.isNull(_cursorIndexOfCashbackRate)) {
          _tmpCashbackRate = null;
        } else {
          _tmpCashbackRate = _cursor.getLong(_cursorIndexOfCashbackRate);
        }
        final Long _tmpBankFeeRate;
        if (_cursor.isNull(_cursorIndexOfBankFeeRate)) {
          _tmpBankFeeRate = null;
        } else {
          _tmpBankFeeRate = _cursor.getLong(_cursorIndexOfBankFeeRate);
        }
        final Long _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        final BigDecimal _tmpCash;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCash)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCash);
        }
        _tmpCash = BigDecimalConverter.toBigDecimal(_tmp_2);
        final Boolean _tmpAllowNegative;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowNegative)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowNegative);
        }
        if (_tmp_3 == null) {
          _tmpAllowNegative = null;
        } else {
          _tmpAllowNegative = _tmp_3 != 0;
        }
        final AccountType _tmpType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AccountTypeConverter.toAccountType(_tmp_4);
        final Boolean _tmpAutoWithdrawalAllowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoWithdrawalAllowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoWithdrawalAllowed);
        }
        if (_tmp_5 == null) {
          _tmpAutoWithdrawalAllowed = null;
        } else {
          _tmpAutoWithdrawalAllowed = _tmp_5 != 0;
        }
        final String _tmpCardLastFour;
        if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
          _tmpCardLastFour = null;
        } else {
          _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item = new Account(_tmpLocalId,_tmpId,_tmpName,_tmpAgentId,_tmpDeleted,_tmpVisibleToPos,_tmpCashbackRate,_tmpBankFeeRate,_tmpStoreId,_tmpCash,_tmpAllowNegative,_tmpType,_tmpAutoWithdrawalAllowed,_tmpCardLastFour,_tmpCardType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because BigDecimalConverter and AccountTypeConverter are called here
  // through static methods, so Room needs no converter instances supplied at runtime.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
