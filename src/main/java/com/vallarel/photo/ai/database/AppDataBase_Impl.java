/*
 * Backs the upload database with SQLite through Room at schema version 1. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, opens and validates the User and upload_work
 * tables, then passes it to the configured open helper factory. Opening stores the connection in
 * mDatabase and starts the invalidation tracker on the same two tables named in
 * createInvalidationTracker. clearAllTables empties both tables, and getDao lazily builds one
 * UploadWorkDaoImpl per database instance.
 */
package com.vallarel.photo.ai.database;

import app.data.upload.ConverterMarker;
import app.data.upload.DatabaseConverters;
import app.data.upload.UploadWorkDao;
import app.data.upload.UploadWorkDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that the unlocked read in getDao sees an instance that another thread has fully
  // built.
  public volatile UploadWorkDao _uploadWorkDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. The first hash string after the delegate
    // must equal the identity_hash that createAllTables writes, because RoomOpenHelper compares
    // the stored value with it when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_work` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `file_name` TEXT, `upload_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps one row, id 42, holding the identity hash; INSERT OR REPLACE
        // keeps it a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf74875e80c9dcbc96a936c46900d2ff')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_work`");
        // On the destructive path, each registered callback is told after both tables are dropped,
        // in list order; a null list skips the loop.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks run, so a
        // callback that queries already has change tracking active.
        AppDataBase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag, primary key position (1 for id, 0
        // otherwise), default value and creation source. TableInfo.read then fetches the actual
        // shape, and equals decides whether the shape is valid.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("first_name", new androidx.room.util.TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("last_name", new androidx.room.util.TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "User");
        // Checking stops at the first table that differs, so upload_work is not checked when User
        // already fails.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.vallarel.photo.ai.database.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUploadWork = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // id is marked nullable because the CREATE statement gives AUTOINCREMENT without NOT NULL;
        // changing either side alone makes validation fail.
        _columnsUploadWork.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUploadWork.put("file_name", new androidx.room.util.TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsUploadWork.put("upload_date", new androidx.room.util.TableInfo.Column("upload_date", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUploadWork = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUploadWork = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUploadWork = new androidx.room.util.TableInfo("upload_work", _columnsUploadWork, _foreignKeysUploadWork, _indicesUploadWork);
        final androidx.room.util.TableInfo _existingUploadWork = androidx.room.util.TableInfo.read(_db, "upload_work");
        if (!_infoUploadWork.equals(_existingUploadWork)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_work(com.vallarel.photo.ai.database.UploadWork).\n"
                  + " Expected:\n" + _infoUploadWork + "\n"
                  + " Found:\n" + _existingUploadWork);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf74875e80c9dcbc96a936c46900d2ff", "b0eb773441f9a1fedb1e83600692ec46");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the writable connection is opened before the transaction
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `upload_work`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if a DELETE throws, in which case endTransaction rolls back because
      // setTransactionSuccessful was never reached; the checkpoint and VACUUM still follow.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction. If the caller holds an outer transaction,
      // endTransaction closes only the nested one, inTransaction stays true, and VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {

    final HashMap<String, String> _viewTables = new HashMap<>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
    // The names must match the created tables so that writes to User or upload_work notify
    // observers; there are no views or shadow tables to map.
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "User","upload_work");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each declaring class maps to the converter classes it needs.
    _typeConvertersMap.put(ConverterMarker.class, DatabaseConverters.requiredConverters());
    _typeConvertersMap.put(UploadWorkDao.class, UploadWorkDaoImpl.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {

    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
    // With no auto migrations and no specs, the spec map argument goes unused.
    return Arrays.asList();
  }

  @Override
  public UploadWorkDao getDao() {
    // Double-checked locking. If two first callers race, both enter the block, the first creates
    // the DAO and the second finds it already set, so only one UploadWorkDaoImpl is made per
    // instance.
    if (_uploadWorkDao != null) {
      return _uploadWorkDao;
    } else {
      synchronized(this) {
        if(_uploadWorkDao == null) {
          _uploadWorkDao = new UploadWorkDaoImpl(this);
        }
        return _uploadWorkDao;
      }
    }
  }
}
