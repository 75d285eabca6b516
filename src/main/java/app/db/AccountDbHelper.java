/*
 * Opens the account SQLite database at schema version 5 and builds or upgrades its tables.
 * onCreate makes the legacy, schema and key-value tables inside one transaction, then copies rows
 * from an older database file. onUpgrade adds only the steps that each older version lacks.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ai.picture.Integervalues;
import app.account.store.AccountStore;

/**
 * 帐号数据库辅助类
 */
public class AccountDbHelper extends SQLiteOpenHelper {

    public Context context;

    /**
     * 创建数据库辅助类
     *
     * @param context 上下文
     */
    public AccountDbHelper(Context context) {
        // The database name comes from Integervalues, and the version 5 passed here decides
        // whether onCreate or onUpgrade runs.
        super(context, Integervalues.getMatrixValue(""), null, 5);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        LegacyDbMigrator.execCreateSql(db);
        DatabaseSchema.createTable(db);
        KeyValueStore.TableCreator.createTable(db);
        db.setTransactionSuccessful();
        db.endTransaction();

        // Runs after the transaction has ended, so the new tables exist whether or not the copy
        // succeeds.
        LegacyDbMigrator.migrateLegacyData(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks add up: upgrading from version 2 runs both blocks, and upgrading from 3 runs
        // only the second.
        if (oldVersion < 3) {
            KeyValueStore.TableCreator.createTable(db);
        }
        if (oldVersion < 4) {
            LegacyDbMigrator.execUpgradeSql(db);

            AccountStore.refreshAccount(context.getApplicationContext(), null);
        }
    }
}
