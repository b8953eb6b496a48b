/*
 * Builds Room's open helper for the app database and hands out its two DAOs. createAllTables makes
 * the Account and UserStore tables and stamps the identity hash. onValidateSchema compares each
 * live table with the expected columns, keys and indices and rejects the schema at the first
 * mismatch. onOpen stores the database handle and starts the invalidation tracker before user
 * callbacks run, and clearAllTables empties both tables in one transaction. Each DAO getter builds
 * its implementation lazily, once per database instance.
 */
package kz.ixtanor.umag.cabinet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.ixtanor.umag.cabinet.db.dao.UserStoreDao;
import kz.ixtanor.umag.cabinet.db.dao.UserStoreDao_Impl;
import kz.ixtanor.umag.cabinet.finances.db.AccountDao;
import kz.ixtanor.umag.cabinet.finances.db.AccountDao_Impl;

/**
 * Room database of version 11 with the Account and UserStore tables. The identity hash written to
 * room_master_table must equal the one passed to RoomOpenHelper, or opening the database fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmagDatabase_Impl extends UmagDatabase {
  // Volatile so that the unlocked first check in accountDao sees an AccountDao_Impl fully built by
  // another thread.
  private volatile AccountDao _accountDao;

  // Volatile for the same unlocked first check, here in getUserStoreDao.
  private volatile UserStoreDao _userStoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 11 is the schema version, and the two hash strings at the end of this call are the current
    // and legacy identity hashes that room_master_table is checked against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every Account column may hold NULL, matching notNull=false in onValidateSchema. localId
        // is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns a new value
        // when a row is inserted with a null localId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`localId` INTEGER, `id` INTEGER, `name` TEXT, `agentId` INTEGER, `deleted` INTEGER, `visibleToPos` INTEGER, `cashbackRate` INTEGER, `bankFeeRate` INTEGER, `storeId` INTEGER, `cash` TEXT, `allowNegative` INTEGER, `type` TEXT, `autoWithdrawalAllowed` INTEGER, `cardLastFour` TEXT, `cardType` TEXT, PRIMARY KEY(`localId`))");
        // A second account with an existing server id breaks this unique index. SQLite treats
        // NULLs as distinct, so any number of rows may have a null id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_id` ON `Account` (`id`)");
        // All UserStore columns are NOT NULL, and store_id is the key on which the INSERT OR
        // REPLACE in UserStoreDao_Impl replaces rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserStore` (`store_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `store_group_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `currency_id` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `currency_long_name` TEXT NOT NULL, `currency_short_name` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, PRIMARY KEY(`store_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, so running creation again
        // overwrites the hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e6c9aa965fbee3be39e5e4f33560939')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on a destructive migration. The callbacks' onDestructiveMigration is called only
        // after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `Account`");
        db.execSQL("DROP TABLE IF EXISTS `UserStore`");
        // mCallbacks is read into a local and may be null when no callbacks were registered, in
        // which case nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Forwards database creation to every registered callback in list order.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle must be stored and the tracker initialized before the user callbacks below. A
        // callback that queries or observes tables then finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room removes FTS sync triggers before migrating. This schema creates no FTS tables, so
        // there is nothing of that kind to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // After a migration each table must match its entity exactly, column by column.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(15);
        // The arguments are name, SQL type, notNull, position in the primary key (0 means not part
        // of it) and default value. Here localId is key column 1 and every other column is 0.
        _columnsAccount.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("agentId", new TableInfo.Column("agentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("visibleToPos", new TableInfo.Column("visibleToPos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cashbackRate", new TableInfo.Column("cashbackRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("bankFeeRate", new TableInfo.Column("bankFeeRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cash", new TableInfo.Column("cash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("allowNegative", new TableInfo.Column("allowNegative", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("autoWithdrawalAllowed", new TableInfo.Column("autoWithdrawalAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cardLastFour", new TableInfo.Column("cardLastFour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Account has no foreign keys, but the empty set is still passed so that equals compares
        // it with what TableInfo.read finds.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        // This must match the CREATE UNIQUE INDEX in createAllTables: same name, unique, one
        // ascending column id. Changing either one alone fails validation.
        _indicesAccount.add(new TableInfo.Index("index_Account_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          // An invalid result makes Room stop opening the database and report this text, which
          // shows expected and found schemas side by side.
          return new RoomOpenHelper.ValidationResult(false, "Account(kz.ixtanor.umag.cabinet.finances.db.entity.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsUserStore = new HashMap<String, TableInfo.Column>(9);
        // Unlike Account, every UserStore column has notNull set to true, and store_id is
        // primary-key column 1.
        _columnsUserStore.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("store_group_id", new TableInfo.Column("store_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("currency_long_name", new TableInfo.Column("currency_long_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("currency_short_name", new TableInfo.Column("currency_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStore.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStore = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set is empty, so any index on the live UserStore table makes the sets
        // differ and fails validation.
        final HashSet<TableInfo.Index> _indicesUserStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStore = new TableInfo("UserStore", _columnsUserStore, _foreignKeysUserStore, _indicesUserStore);
        final TableInfo _existingUserStore = TableInfo.read(db, "UserStore");
        if (!_infoUserStore.equals(_existingUserStore)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStore(kz.ixtanor.umag.cabinet.db.entity.UserStore).\n"
                  + " Expected:\n" + _infoUserStore + "\n"
                  + " Found:\n" + _existingUserStore);
        }
        // Reached only when both tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e6c9aa965fbee3be39e5e4f33560939", "577a3ca67b23a96bf39bca40b42fe2ba");
    // The helper is configured with the context and database name from config. A null name in that
    // configuration means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two real
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only watch the tables named here. A new entity table has to be added here as
    // well as to clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","UserStore");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so readers never see one table emptied while the other
      // still has rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `UserStore`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs once the transaction has ended. A full WAL checkpoint copies the deletions into the
      // main database file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction the vacuum is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs. Both lists come from the DAO
    // implementations; UserStoreDao_Impl's list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStoreDao.class, UserStoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is empty, and getAutoMigrations likewise
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AccountDao accountDao() {
    // Fast path: after the first call the field is set and no lock is taken.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // Second check under the lock, so two threads that both passed the first check still create
      // only one AccountDao_Impl.
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public UserStoreDao getUserStoreDao() {
    // Same double-checked creation as accountDao, locking on the same database object.
    if (_userStoreDao != null) {
      return _userStoreDao;
    } else {
      synchronized(this) {
        if(_userStoreDao == null) {
          _userStoreDao = new UserStoreDao_Impl(this);
        }
        return _userStoreDao;
      }
    }
  }
}
