/*
 * Backs the recent-photo store with SQLite through Room at schema version 2. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens and validates the single
 * recent_photo table. getAutoMigrations supplies AddPhotoTypeMigration as the only auto migration.
 * Opening stores the connection in mDatabase and starts the invalidation tracker on recent_photo.
 * clearAllTables empties the table, and recentPhotoDao lazily builds one RecentPhotoDaoImpl per
 * database instance.
 */
package com.vallarel.photo.ai.func.pickphoto.db;

import app.recent.data.RecentPhotoDao;
import app.recent.data.RecentPhotoDaoImpl;
import app.recent.migration.AddPhotoTypeMigration;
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
public final class RecentPhotoDatabase_Impl extends RecentPhotoDatabase {
  // Volatile so that the unlocked read in recentPhotoDao sees a fully built instance.
  public volatile RecentPhotoDao _recentPhotoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) declares version 2, so a file at an older version goes through migration before
    // onValidateSchema checks it. The first hash after the delegate must match the value inserted
    // into room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The DEFAULT 0 on type must stay in step with the "0" default expected in
        // onValidateSchema, because the default is part of the compared column shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `realPath` TEXT NOT NULL, `compressPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `bitmapBase64` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '970c1010fde1a3b2d11e0764dd2402fc')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // On the destructive path, the table is dropped and then each registered callback is told
        // in list order; a null list skips the loop.
        _db.execSQL("DROP TABLE IF EXISTS `recent_photo`");
        if (RecentPhotoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RecentPhotoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before the callbacks run, so the
        // callbacks see tracking already active.
        RecentPhotoDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (RecentPhotoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecentPhoto = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        // id has primary key position 1 and every other column has 0, and all six columns are
        // not-null, matching the CREATE statement. Any difference fails validation, and the
        // message shows both the expected and found shapes.
        _columnsRecentPhoto.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentPhoto.put("realPath", new androidx.room.util.TableInfo.Column("realPath", "TEXT", true, 0, null, 1));
        _columnsRecentPhoto.put("compressPath", new androidx.room.util.TableInfo.Column("compressPath", "TEXT", true, 0, null, 1));
        _columnsRecentPhoto.put("updateTime", new androidx.room.util.TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsRecentPhoto.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
        _columnsRecentPhoto.put("bitmapBase64", new androidx.room.util.TableInfo.Column("bitmapBase64", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRecentPhoto = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRecentPhoto = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoRecentPhoto = new androidx.room.util.TableInfo("recent_photo", _columnsRecentPhoto, _foreignKeysRecentPhoto, _indicesRecentPhoto);
        final androidx.room.util.TableInfo _existingRecentPhoto = androidx.room.util.TableInfo.read(_db, "recent_photo");
        if (!_infoRecentPhoto.equals(_existingRecentPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_photo(com.vallarel.photo.ai.func.pickphoto.entity.RecentPhotoDBEntity).\n"
                  + " Expected:\n" + _infoRecentPhoto + "\n"
                  + " Found:\n" + _existingRecentPhoto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "970c1010fde1a3b2d11e0764dd2402fc", "450081d370ff8391a740a5923dc6cc37");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the writable connection is opened before the transaction
    // begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_photo`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if the DELETE throws, rolling back because setTransactionSuccessful was
      // never reached; the checkpoint and VACUUM still follow.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so when an outer transaction keeps
      // inTransaction true after the nested one ends, VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {

    final HashMap<String, String> _viewTables = new HashMap<>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
    // Only recent_photo is observed, so invalidation notices fire only for writes to that table.
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "recent_photo");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecentPhotoDaoImpl is the only declaring class listed with required converters.
    _typeConvertersMap.put(RecentPhotoDao.class, RecentPhotoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {

    // No spec instances are required, so the map passed to getAutoMigrations may be empty.
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> map) {
    // The migration is built without any spec, so the map argument is never read.
    return Arrays.asList(
        new AddPhotoTypeMigration()
        );
  }

  @Override
  public RecentPhotoDao recentPhotoDao() {
    // Double-checked locking. Two racing first callers both reach the synchronized block, the
    // first builds the DAO and the second finds it set, so exactly one RecentPhotoDaoImpl exists
    // per instance.
    if (_recentPhotoDao != null) {
      return _recentPhotoDao;
    } else {
      synchronized(this) {
        if(_recentPhotoDao == null) {
          _recentPhotoDao = new RecentPhotoDaoImpl(this);
        }
        return _recentPhotoDao;
      }
    }
  }
}
