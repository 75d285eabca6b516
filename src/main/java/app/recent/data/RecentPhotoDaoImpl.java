/*
 * Room-backed implementation of RecentPhotoDao that stores RecentPhoto rows in the recent_photo
 * table. Writes use a prepared INSERT OR REPLACE adapter that the constructor builds once, and
 * they run inside a transaction on a coroutine. Reads run a fixed SELECT on the caller's thread
 * and map each cursor row back into a RecentPhoto. The two reads differ only in their type filter,
 * type = 1 versus type != 1, so together they return every row once, newest updateTime first.
 */
package app.recent.data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.recent.entity.RecentPhoto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentPhotoDaoImpl implements RecentPhotoDao {
  /**
   * Shared by the insertion adapter and both queries; every statement in this class runs against
   * this database.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for each insert, so the SQL is compiled only once.
   */
  public final EntityInsertionAdapter<RecentPhoto> insertionAdapter;

  public RecentPhotoDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RecentPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
        // id 0 inserts a new row, while id 5 replaces any existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `recent_photo` (`id`,`realPath`,`compressPath`,`updateTime`,`type`,`bitmapBase64`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentPhoto entity) {
        // Binding slots follow the column order in the INSERT: 1 id, 2 realPath, 3 compressPath, 4
        // updateTime, 5 type, 6 bitmapBase64.
        statement.bindLong(1, entity.getId());
        // Nullable strings are bound with bindNull explicitly; the id, updateTime and type fields
        // are always bound as numbers.
        if (entity.getRealPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRealPath());
        }
        if (entity.getCompressPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompressPath());
        }
        statement.bindLong(4, entity.getUpdateTime());
        statement.bindLong(5, entity.getType());
        if (entity.getBitmapBase64() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBitmapBase64());
        }
      }
    };
    // Delete adapter; created but never referenced.
    new EntityDeletionOrUpdateAdapter<RecentPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recent_photo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentPhoto entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final RecentPhoto recentPhoto,
      final Continuation<? super Unit> continuation) {
    // The second argument marks the work as transactional, so Room runs the Callable off the
    // calling coroutine's thread and resumes the continuation when it is done. The returned Object
    // is the suspension result.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insert throws, that call is skipped and endTransaction in the finally block rolls the
        // write back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(recentPhoto);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<RecentPhoto> getImagePhotos() {
    // Selects every row whose type is not 1, including rows that got type 0 from the schema
    // migration, ordered newest first.
    final String _sql = "SELECT * FROM recent_photo WHERE type != 1 ORDER BY updateTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read is called from inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and then reused for every row; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "realPath");
      final int _cursorIndexOfCompressPath = CursorUtil.getColumnIndexOrThrow(_cursor, "compressPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBitmapBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmapBase64");
      // Sized from the cursor's row count; an empty result returns an empty list, never null.
      final List<RecentPhoto> _result = new ArrayList<RecentPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentPhoto _item;
        final int _tmpId;
        // The id is read as an int, although the adapter binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRealPath;
        if (_cursor.isNull(_cursorIndexOfRealPath)) {
          _tmpRealPath = null;
        } else {
          _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
        }
        final String _tmpCompressPath;
        if (_cursor.isNull(_cursorIndexOfCompressPath)) {
          _tmpCompressPath = null;
        } else {
          _tmpCompressPath = _cursor.getString(_cursorIndexOfCompressPath);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes five fields; bitmapBase64 is filled in afterwards through the
        // setter.
        _item = new RecentPhoto(_tmpId,_tmpRealPath,_tmpCompressPath,_tmpUpdateTime,_tmpType);
        final String _tmpBitmapBase64;
        if (_cursor.isNull(_cursorIndexOfBitmapBase64)) {
          _tmpBitmapBase64 = null;
        } else {
          _tmpBitmapBase64 = _cursor.getString(_cursorIndexOfBitmapBase64);
        }
        _item.setBitmapBase64(_tmpBitmapBase64);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentPhoto> getVideoPhotos() {
    // Complement of getImagePhotos: only rows with type exactly 1, newest first.
    final String _sql = "SELECT * FROM recent_photo WHERE type = 1 ORDER BY updateTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "realPath");
      final int _cursorIndexOfCompressPath = CursorUtil.getColumnIndexOrThrow(_cursor, "compressPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBitmapBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmapBase64");
      // Same row mapping as getImagePhotos; a change to the RecentPhoto columns has to be made in
      // both loops.
      final List<RecentPhoto> _result = new ArrayList<RecentPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentPhoto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRealPath;
        if (_cursor.isNull(_cursorIndexOfRealPath)) {
          _tmpRealPath = null;
        } else {
          _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
        }
        final String _tmpCompressPath;
        if (_cursor.isNull(_cursorIndexOfCompressPath)) {
          _tmpCompressPath = null;
        } else {
          _tmpCompressPath = _cursor.getString(_cursorIndexOfCompressPath);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new RecentPhoto(_tmpId,_tmpRealPath,_tmpCompressPath,_tmpUpdateTime,_tmpType);
        final String _tmpBitmapBase64;
        if (_cursor.isNull(_cursorIndexOfBitmapBase64)) {
          _tmpBitmapBase64 = null;
        } else {
          _tmpBitmapBase64 = _cursor.getString(_cursorIndexOfBitmapBase64);
        }
        _item.setBitmapBase64(_tmpBitmapBase64);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps to a plain string or number, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
