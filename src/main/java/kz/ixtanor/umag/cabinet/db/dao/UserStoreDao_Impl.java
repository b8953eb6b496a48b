/*
 * Reads and writes UserStore rows for suspending callers. Inserts go through an INSERT OR REPLACE
 * adapter keyed on store_id, and deleteAll through a shared DELETE statement; each runs in its own
 * transaction. refreshTable runs the interface's default body inside a single withTransaction
 * block. getStoreList returns every row, and currencyCode returns the currency code of the first
 * row in a store group.
 */
package kz.ixtanor.umag.cabinet.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kz.ixtanor.umag.cabinet.db.entity.UserStore;

/**
 * Room DAO for the UserStore table. Every suspending call runs on Room's executors through
 * CoroutinesRoom, and every read copies cursor rows into UserStore objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserStoreDao_Impl implements UserStoreDao {
  // The owning database; every query, transaction and shared statement below goes through it.
  private final RoomDatabase __db;

  // Reused for every insert call, binding each entity of the list in turn to the same INSERT text.
  private final EntityInsertionAdapter<UserStore> __insertionAdapterOfUserStore;

  // Acquired and released around each deleteAll call, so later calls can reuse the compiled
  // DELETE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStore = new EntityInsertionAdapter<UserStore>(__db) {
      @Override
      protected String createQuery() {
        // Bind positions 1 to 9 below follow this column list.
        return "INSERT OR REPLACE INTO `UserStore` (`store_id`,`name`,`store_group_id`,`company_id`,`currency_id`,`currency_code`,`currency_long_name`,`currency_short_name`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserStore value) {
        // Bind positions are 1-based. On Android, bindString throws on null, so each string getter
        // must return a value, as the NOT NULL columns also require.
        stmt.bindLong(1, value.getStoreId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getStoreGroupId());
        stmt.bindLong(4, value.getCompanyId());
        stmt.bindLong(5, value.getCurrencyId());
        stmt.bindString(6, value.getCurrencyCode());
        stmt.bindString(7, value.getCurrencyLongName());
        stmt.bindString(8, value.getCurrencyShortName());
        stmt.bindString(9, value.getCurrencySymbol());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userstore";
        return _query;
      }
    };
  }

  @Override
  public Object insertListOfUserSore(final List<UserStore> list,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write on Room's transaction path. A row whose store_id
    // already exists is replaced, so a list that repeats a store_id keeps only its last entry.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is one transaction. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and rolls back the rows already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserStore.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object refreshTable(final List<UserStore> list,
      final Continuation<? super Unit> $completion) {
    // The interface's own body runs inside one transaction: the delete and the inserts commit
    // together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserStoreDao.DefaultImpls.refreshTable(UserStoreDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement goes
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every UserStore row; the count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getStoreList(final Continuation<? super List<UserStore>> $completion) {
    // The query has no ORDER BY, so it fixes no row order.
    final String _sql = "SELECT * from userstore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that Room does not wrap in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserStore>>() {
      @Override
      public List<UserStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name before the loop. A missing column throws
          // IllegalArgumentException instead of reading from the wrong position.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStoreGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_group_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencyLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_long_name");
          final int _cursorIndexOfCurrencyShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_short_name");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<UserStore> _result = new ArrayList<UserStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserStore _item = new UserStore(
                _cursor.getLong(_cursorIndexOfStoreId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getLong(_cursorIndexOfStoreGroupId),
                _cursor.getLong(_cursorIndexOfCompanyId),
                _cursor.getLong(_cursorIndexOfCurrencyId),
                _cursor.getString(_cursorIndexOfCurrencyCode),
                _cursor.getString(_cursorIndexOfCurrencyLongName),
                _cursor.getString(_cursorIndexOfCurrencyShortName),
                _cursor.getString(_cursorIndexOfCurrencySymbol));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor is closed and returns the query object to Room's pool, so it
          // must not be used afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object currencyCode(final long storeGroupId,
      final Continuation<? super String> $completion) {
    // store_group_id is not unique, so several stores may match. Only the first row returned is
    // read.
    final String _sql = "SELECT currency_code FROM userstore WHERE store_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // storeGroupId fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, storeGroupId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The return type is not nullable, so an empty result is an error, not null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getString(0);
          }
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // UserStore needs no type converters. UmagDatabase_Impl reads this empty list when it collects
  // required converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
