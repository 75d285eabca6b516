/*
 * Copies rows from a separate, older database file into the current database, and supplies the SQL
 * that creates or upgrades the shared table. AccountDbHelper calls execCreateSql inside its create
 * transaction, calls migrateLegacyData after that transaction ends, and calls execUpgradeSql when
 * upgrading from below version 4. The table and column names are resolved once through
 * Integervalues when the class loads, and the copy loop shares them.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import ai.picture.Integervalues;
import app.net.params.RequestParams;
import app.util.ByteCodec;
import app.util.FileUtils;

import java.io.File;

/**
 * 旧数据库迁移助手
 * 用于将旧版本的数据从独立的数据库文件中迁移到当前数据库中。
 */
public class LegacyDbMigrator {

    // 迁移时读取和写入的表名
    public static final String TABLE_NAME = Integervalues.getMatrixValue("");
    // 迁移时逐行复制的各列列名
    public static final String INT_COLUMN_1;
    /**
     * These column names are set in the static block below. The copy loop reads each one from the
     * old table by name and writes it back under the same name.
     */
    public static final String TEXT_COLUMN_1;
    public static final String TEXT_COLUMN_2;
    public static final String TEXT_COLUMN_3;
    public static final String TEXT_COLUMN_4;
    public static final String TEXT_COLUMN_5;
    public static final String INT_COLUMN_2;
    public static final String TEXT_COLUMN_6;
    public static final String INT_COLUMN_3;
    public static final String TEXT_COLUMN_7;
    public static final String TEXT_COLUMN_8;
    public static final String TEXT_COLUMN_9;
    public static final String LONG_COLUMN;
    public static final String TEXT_COLUMN_10;

    static {
        Integervalues.getMatrixValue("");
        INT_COLUMN_1 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_1 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_2 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_3 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_4 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_5 = Integervalues.getMatrixValue("");
        INT_COLUMN_2 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_6 = Integervalues.getMatrixValue("");
        INT_COLUMN_3 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_7 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_8 = Integervalues.getMatrixValue("");
        TEXT_COLUMN_9 = Integervalues.getMatrixValue("");
        LONG_COLUMN = Integervalues.getMatrixValue("");
        TEXT_COLUMN_10 = Integervalues.getMatrixValue("");
        Integervalues.getMatrixValue("");
    }

    /**
     * 数据库升级时执行的 SQL
     */
    public static void execUpgradeSql(SQLiteDatabase db) {
        // Does nothing for a null or closed database, unlike execCreateSql, which relies on the
        // open handle it gets from onCreate.
        if (db != null && db.isOpen()) {
            db.execSQL(Integervalues.getMatrixValue(""));
        }
    }

    /**
     * 数据库创建时执行的 SQL
     */
    public static void execCreateSql(SQLiteDatabase db) {
        db.execSQL(Integervalues.getMatrixValue(""));
    }

    /**
     * 将旧数据库文件中的记录复制到当前数据库，随后删除旧数据库文件。
     */
    public static void migrateLegacyData(Context context, SQLiteDatabase db) {
        // Without a context or an open target database there is nowhere to look up or copy to, so
        // the migration is skipped.
        if (context == null || db == null || !db.isOpen()) {
            return;
        }
        // The old database file name is decoded from bytes by ByteCodec. If it matches the
        // Integervalues string, no migration is attempted.
        String oldDBName = ByteCodec.decodeBytesToString(new byte[]{});
        if (TextUtils.equals(Integervalues.getMatrixValue(""), oldDBName)) {
            return;
        }
        String oldDbPath = null;
        try {
            // A missing file returns at once. An exception here leaves oldDbPath null, which the
            // emptiness check below also turns into a return.
            File oldDb = context.getDatabasePath(oldDBName);
            if (oldDb != null && oldDb.exists()) {
                oldDbPath = oldDb.getAbsolutePath();
            } else {
                return;
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(oldDbPath)){
            return;
        }
        SQLiteDatabase oldDb = null;
        Cursor cursor = null;
        try {
            // Opened read-only, because rows are only read from it before its files are deleted.
            oldDb = SQLiteDatabase.openDatabase(oldDbPath, null, SQLiteDatabase.OPEN_READONLY, null);
            cursor = oldDb.query(TABLE_NAME, null, null,
                null, null, null, null);
            // An empty table skips the loop but still reaches the file deletion below.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row gets a fresh ContentValues that holds all fourteen columns and
                    // keeps their int, long or text types.
                    ContentValues values = new ContentValues();
                    values.put(TEXT_COLUMN_1, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_1)));
                    values.put(TEXT_COLUMN_2, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_2)));
                    values.put(INT_COLUMN_1, cursor.getInt(cursor.getColumnIndex(INT_COLUMN_1)));
                    values.put(TEXT_COLUMN_3, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_3)));
                    values.put(TEXT_COLUMN_4, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_4)));
                    values.put(TEXT_COLUMN_5, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_5)));
                    values.put(TEXT_COLUMN_7, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_7)));
                    values.put(INT_COLUMN_2, cursor.getInt(cursor.getColumnIndex(INT_COLUMN_2)));
                    values.put(INT_COLUMN_3, cursor.getInt(cursor.getColumnIndex(INT_COLUMN_3)));
                    values.put(TEXT_COLUMN_6, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_6)));
                    values.put(TEXT_COLUMN_9, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_9)));
                    values.put(LONG_COLUMN, cursor.getLong(cursor.getColumnIndex(LONG_COLUMN)));
                    values.put(TEXT_COLUMN_10, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_10)));
                    values.put(TEXT_COLUMN_8, cursor.getString(cursor.getColumnIndex(TEXT_COLUMN_8)));
                    // Each row is inserted on its own with CONFLICT_REPLACE. A row that clashes
                    // with a key already in the current table overwrites that row instead of
                    // failing.
                    db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } while (cursor.moveToNext());
            }
            // The old handle is closed before its files are removed.
            if (oldDb != null && oldDb.isOpen()) {
                oldDb.close();
            }
            // Deletes every database file whose name starts with the old name. This also removes
            // companion files that carry that prefix plus a suffix, such as an SQLite journal.
            String[] fileNames = context.databaseList();
            for (String fileName : fileNames) {
                if(fileName.startsWith(oldDBName)) {
                    FileUtils.deleteAny(context.getDatabasePath(fileName));
                }
            }
        } catch (Exception ignored){
        } finally {
            // Any exception during the copy or the deletion is swallowed above, so a partial copy
            // can remain. The cursor is closed here in every case.
            RequestParams.closeCursor(cursor);
        }
    }
}
