package app.data.upload;

import android.database.Cursor;

import i.b0.a.k_2;
import i.z.h0_2;
import i.z.u0;
import i.z.x0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UploadWorkDaoImpl implements UploadWorkDao {
    public final u0 __db;
    public final h0_2<UploadWork> __insertionAdapterOfUploadWork;

    public UploadWorkDaoImpl(u0 db) {
        this.__db = db;
        this.__insertionAdapterOfUploadWork = new h0_2<UploadWork>(db) {
            @Override
            public void g(k_2 statement, UploadWork work) {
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
            public String d() {
                return "INSERT OR REPLACE INTO `upload_work` (`id`,`file_name`,`upload_date`) VALUES (?,?,?)";
            }
        };
    }

    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override  // app.data.upload.UploadWorkDao
    public void insert(UploadWork work) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfUploadWork.h(work);
            this.__db.A();
        }
        finally {
            this.__db.g();
        }
    }

    @Override  // app.data.upload.UploadWorkDao
    public List<UploadWork> getAll() {
        x0 query = x0.d("select * from upload_work", 0);
        this.__db.b();
        Cursor cursor = i.z.e1.c.b(this.__db, query, false, null);
        try {
            int idIndex = i.z.e1.b.e(cursor, "");
            int fileNameIndex = i.z.e1.b.e(cursor, "file_name");
            int uploadDateIndex = i.z.e1.b.e(cursor, "upload_date");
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
            cursor.close();
            query.j();
        }
    }
}
