/*
 * Implements UploadWorkDao on a Room database. insert writes one UploadWork into the upload_work
 * table through a prepared insertion adapter, and getAll reads every row back into new UploadWork
 * objects. Both methods refuse to run inside a suspending transaction on the calling thread.
 */
package app.data.upload;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadWorkDaoImpl implements UploadWorkDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<UploadWork> __insertionAdapterOfUploadWork;

    public UploadWorkDaoImpl(RoomDatabase db) {
        this.__db = db;
        // Built once per DAO, so the compiled insert statement can be reused across calls.
        this.__insertionAdapterOfUploadWork = new EntityInsertionAdapter<UploadWork>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, UploadWork work) {
                // Placeholders 1 to 3 follow the column order in createQuery; each null field is
                // bound as SQL NULL rather than skipped, so every placeholder gets a value.
                if(work.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindLong(1, ((long)work.getId()));
                }

                String fileName = work.getFileName();
                if(fileName == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, fileName);
                }

                String uploadDate = work.getUploadDate();
                if(uploadDate == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, uploadDate);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that collides on a unique or primary key overwrite
                // the existing row instead of failing.
                return "INSERT OR REPLACE INTO `upload_work` (`id`,`file_name`,`upload_date`) VALUES (?,?,?)";
            }
        };
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override  // app.data.upload.UploadWorkDao
    public void insert(UploadWork work) {
        this.__db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUploadWork.insert(work);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override  // app.data.upload.UploadWorkDao
    public List<UploadWork> getAll() {
        // The query has no bind arguments, hence the count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from upload_work", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "");
            int fileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
            int uploadDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "upload_date");
            // Sizes the list to the row count up front; an empty table gives an empty list, never
            // null.
            List<UploadWork> works = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                String uploadDate = cursor.isNull(uploadDateIndex) ? null : cursor.getString(uploadDateIndex);
                works.add(new UploadWork(id, fileName, uploadDate));
            }
            return works;
        }
        finally {
            // Closes the cursor and returns the query object to Room's pool, even when reading a
            // row throws.
            cursor.close();
            query.release();
        }
    }
}
