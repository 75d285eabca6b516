package com.vallarel.photo.ai.database;

import app.data.upload.ConverterMarker;
import app.data.upload.DatabaseConverters;
import app.data.upload.UploadWorkDao;
import app.data.upload.UploadWorkDaoImpl;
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
public final class AppDataBase_Impl extends AppDataBase {
  public volatile UploadWorkDao _uploadWorkDao;

  @Override
  public h_2 f(e0_2 config) {
    // Version 1 is passed here; changing a table without raising it leaves existing files failing
    // the check in g.
    final w0 _openCallback = new w0(config, new w0.a(1) {
      @Override
      public void a(g_2 _db) {
        // Any edit to these statements must be matched by the expected columns in g, or validation
        // fails on a freshly created database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id here is nullable with AUTOINCREMENT, unlike User.id, so the check below expects
        // notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_work` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `file_name` TEXT, `upload_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed as the first string after the callback
        // below, so a schema change must update both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf74875e80c9dcbc96a936c46900d2ff')");
      }

      @Override
      public void f(g_2 _db) {
        i.z.e1.c.a(_db);
      }

      @Override
      public void b(g_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_work`");
        // The callback list may be null, so it is skipped rather than iterated; each entry is told
        // after both tables are dropped.
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The handle is stored before t and the callbacks run, so they can use the opened
        // database.
        AppDataBase_Impl.this.a = _db;
        t(_db);
        if (AppDataBase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.g.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      // Builds the expected shape of each table and compares it with what the file holds; the
      // first mismatch returns false with both shapes in the message, and User is checked before
      // upload_work.
      @Override
      public w0.b g(g_2 _db) {
        final HashMap<String, i.z.e1.g_2.a> _columnsUser = new HashMap<String, i.z.e1.g_2.a>(3);
        // The 1 marks id as the first primary key column; the other columns use 0 because they are
        // not part of the key.
        _columnsUser.put("id", new i.z.e1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("first_name", new i.z.e1.g_2.a("first_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("last_name", new i.z.e1.g_2.a("last_name", "TEXT", true, 0, null, 1));
        final HashSet<i.z.e1.g_2.b> _foreignKeysUser = new HashSet<i.z.e1.g_2.b>(0);
        final HashSet<i.z.e1.g_2.d> _indicesUser = new HashSet<i.z.e1.g_2.d>(0);
        final i.z.e1.g_2 _infoUser = new i.z.e1.g_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final i.z.e1.g_2 _existingUser = i.z.e1.g_2.a(_db, "User");
        // Equality covers columns, foreign keys and indices, so an extra index or an altered
        // nullability alone counts as a mismatch.
        if (!_infoUser.equals(_existingUser)) {
          return new w0.b(false, "User(com.vallarel.photo.ai.database.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, i.z.e1.g_2.a> _columnsUploadWork = new HashMap<String, i.z.e1.g_2.a>(3);
        _columnsUploadWork.put("id", new i.z.e1.g_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsUploadWork.put("file_name", new i.z.e1.g_2.a("file_name", "TEXT", false, 0, null, 1));
        _columnsUploadWork.put("upload_date", new i.z.e1.g_2.a("upload_date", "TEXT", false, 0, null, 1));
        final HashSet<i.z.e1.g_2.b> _foreignKeysUploadWork = new HashSet<i.z.e1.g_2.b>(0);
        final HashSet<i.z.e1.g_2.d> _indicesUploadWork = new HashSet<i.z.e1.g_2.d>(0);
        final i.z.e1.g_2 _infoUploadWork = new i.z.e1.g_2("upload_work", _columnsUploadWork, _foreignKeysUploadWork, _indicesUploadWork);
        final i.z.e1.g_2 _existingUploadWork = i.z.e1.g_2.a(_db, "upload_work");
        if (!_infoUploadWork.equals(_existingUploadWork)) {
          return new w0.b(false, "upload_work(com.vallarel.photo.ai.database.UploadWork).\n"
                  + " Expected:\n" + _infoUploadWork + "\n"
                  + " Found:\n" + _existingUploadWork);
        }
        return new w0.b(true, null);
      }
    }, "cf74875e80c9dcbc96a936c46900d2ff", "b0eb773441f9a1fedb1e83600692ec46");
    // The open callback is attached last, so validation and creation run through it when the file
    // is opened.
    final h_2.b.a _sqliteConfig = h_2.b.a(config.b);
    _sqliteConfig.c(config.c);
    _sqliteConfig.b(_openCallback);
    return config.a.a(_sqliteConfig.a());
  }

  @Override
  public m0 e() {

    final HashMap<String, String> _viewTables = new HashMap<>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<>(0);
    // Only these two tables are listed; a table created above but left out here is not covered by
    // this object.
    return new m0(this, _viewTables, _shadowTablesMap, "User","upload_work");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConverterMarker.class, DatabaseConverters.requiredConverters());
    // Each key maps to the converter classes that part requires, so a new type converter needs an
    // entry here.
    _typeConvertersMap.put(UploadWorkDao.class, UploadWorkDaoImpl.requiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends i.z.d1.a>> m() {

    return new HashSet<Class<? extends i.z.d1.a>>();
  }

  @Override
  public List<i.z.d1.b> h(Map<Class<? extends i.z.d1.a>, i.z.d1.a> map) {
    // With no migrations listed, a version above 1 has nothing to upgrade through.
    return Arrays.asList();
  }

  @Override
  public UploadWorkDao getDao() {
    // Double-checked creation relies on the field being volatile; the second null test inside the
    // lock stops two threads from building two instances.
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
