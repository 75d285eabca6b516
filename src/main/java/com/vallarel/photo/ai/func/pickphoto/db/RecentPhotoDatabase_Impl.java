package com.vallarel.photo.ai.func.pickphoto.db;

import app.recent.data.RecentPhotoDao;
import app.recent.data.RecentPhotoDaoImpl;
import app.recent.migration.AddPhotoTypeMigration;
import i.b0.a.g_2;
import i.b0.a.h_2;
import i.z.e0_2;
import i.z.m0;
import i.z.w0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentPhotoDatabase_Impl extends RecentPhotoDatabase {
  public volatile RecentPhotoDao _recentPhotoDao;

  @Override
  public h_2 f(e0_2 config) {
    // Version 2 means an older file must pass through AddPhotoTypeMigration, listed in h, to reach
    // this shape.
    final w0 _openCallback = new w0(config, new w0.a(2) {
      @Override
      public void a(g_2 _db) {
        // type carries DEFAULT 0 so rows from before the column existed still satisfy NOT NULL;
        // the check below expects the same "0" default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `realPath` TEXT NOT NULL, `compressPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `bitmapBase64` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must match the first string after the callback below; the two are compared to detect a
        // schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '970c1010fde1a3b2d11e0764dd2402fc')");
      }

      @Override
      public void f(g_2 _db) {
        i.z.e1.c.a(_db);
      }

      @Override
      public void b(g_2 _db) {
        // Only recent_photo is dropped; listed callbacks are told afterwards, and a null list is
        // skipped.
        _db.execSQL("DROP TABLE IF EXISTS `recent_photo`");
        if (RecentPhotoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (RecentPhotoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The handle is set before t and the callbacks run, so they see the open database.
        RecentPhotoDatabase_Impl.this.a = _db;
        t(_db);
        if (RecentPhotoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = RecentPhotoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            RecentPhotoDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public w0.b g(g_2 _db) {
        final HashMap<String, i.z.e1.g_2.a> _columnsRecentPhoto = new HashMap<String, i.z.e1.g_2.a>(6);
        _columnsRecentPhoto.put("id", new i.z.e1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsRecentPhoto.put("realPath", new i.z.e1.g_2.a("realPath", "TEXT", true, 0, null, 1));
        _columnsRecentPhoto.put("compressPath", new i.z.e1.g_2.a("compressPath", "TEXT", true, 0, null, 1));
        _columnsRecentPhoto.put("updateTime", new i.z.e1.g_2.a("updateTime", "INTEGER", true, 0, null, 1));
        // The default value string must equal the one in the CREATE statement; a null here would
        // differ from the stored "0" and fail validation.
        _columnsRecentPhoto.put("type", new i.z.e1.g_2.a("type", "INTEGER", true, 0, "0", 1));
        _columnsRecentPhoto.put("bitmapBase64", new i.z.e1.g_2.a("bitmapBase64", "TEXT", true, 0, null, 1));
        final HashSet<i.z.e1.g_2.b> _foreignKeysRecentPhoto = new HashSet<i.z.e1.g_2.b>(0);
        final HashSet<i.z.e1.g_2.d> _indicesRecentPhoto = new HashSet<i.z.e1.g_2.d>(0);
        final i.z.e1.g_2 _infoRecentPhoto = new i.z.e1.g_2("recent_photo", _columnsRecentPhoto, _foreignKeysRecentPhoto, _indicesRecentPhoto);
        final i.z.e1.g_2 _existingRecentPhoto = i.z.e1.g_2.a(_db, "recent_photo");
        // On mismatch, the table name, the entity class and both shapes go into the message, and
        // the database is reported invalid.
        if (!_infoRecentPhoto.equals(_existingRecentPhoto)) {
          return new w0.b(false, "recent_photo(com.vallarel.photo.ai.func.pickphoto.entity.RecentPhotoDBEntity).\n"
                  + " Expected:\n" + _infoRecentPhoto + "\n"
                  + " Found:\n" + _existingRecentPhoto);
        }
        return new w0.b(true, null);
      }
    }, "970c1010fde1a3b2d11e0764dd2402fc", "450081d370ff8391a740a5923dc6cc37");
    final h_2.b.a _sqliteConfig = h_2.b.a(config.b);
    _sqliteConfig.c(config.c);
    _sqliteConfig.b(_openCallback);
    return config.a.a(_sqliteConfig.a());
  }

  @Override
  public m0 e() {

    final HashMap<String, String> _viewTables = new HashMap<>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
    // recent_photo is the only table listed, with no views or shadow tables.
    return new m0(this, _viewTables, _shadowTablesMap, "recent_photo");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentPhotoDao.class, RecentPhotoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends i.z.d1.a>> m() {

    return new HashSet<Class<? extends i.z.d1.a>>();
  }

  @Override
  public List<i.z.d1.b> h(Map<Class<? extends i.z.d1.a>, i.z.d1.a> map) {
    // Any migration must leave the table exactly as the CREATE above would, or the check in g
    // rejects it.
    return Arrays.asList(
        new AddPhotoTypeMigration()
        );
  }

  @Override
  public RecentPhotoDao recentPhotoDao() {
    // The volatile field makes the unlocked read see a fully built DAO; the lock plus the second
    // test ensures a single instance.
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
