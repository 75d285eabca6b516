/*
 * Keeps one SQLiteOpenHelper for the whole process, created on first use from the application
 * context. Callers open a readable or writable database through it. Both openers return null
 * instead of throwing when the context is null or opening fails.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The push messages' database (PushMessage, MessageStore): one helper for the process; the
 * callers treat a null database as "not available".
 */
public final class DbHelper extends SQLiteOpenHelper {

    private static final String NAME = "push_messages.db";
    /**
     * Raising VERSION makes SQLiteOpenHelper call onUpgrade on databases that already exist.
     */
    private static final int VERSION = 1;

    /**
     * Created at most once by get; no Context other than the application context is ever kept.
     */
    private static DbHelper helper;

    private DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    private static synchronized DbHelper get(Context context) {
        if (helper == null) {
            // The application context is stored so that a passed Activity is not retained by this
            // static helper.
            helper = new DbHelper(context.getApplicationContext());
        }
        return helper;
    }

    public static SQLiteDatabase getReadableDb(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return get(context).getReadableDatabase();
        } catch (SQLiteException e) {
            return null;
        }
    }

    public static SQLiteDatabase getWritableDb(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return get(context).getWritableDatabase();
        } catch (SQLiteException e) {
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
