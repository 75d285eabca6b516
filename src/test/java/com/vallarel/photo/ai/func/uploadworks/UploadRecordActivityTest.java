package com.vallarel.photo.ai.func.uploadworks;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.quaterel.qhy.R;
import com.vallarel.photo.ai.database.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.data.upload.UploadStatus;
import app.data.upload.UploadWork;
import app.data.upload.UploadWorkDao;
import app.record.RecordAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadRecordActivityTest {

    @Test
    public void storedUploadsAreListedAndThoseOlderThan15DaysShowAsFailed() throws Exception {
        U.init(RuntimeEnvironment.getApplication());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long day = 24L * 60 * 60 * 1000;
        String old = format.format(new Date(System.currentTimeMillis() - 20 * day));
        String recent = format.format(new Date(System.currentTimeMillis() - 2 * day));
        // Room refuses the main thread; UploadWorkActivity writes from a worker too
        Thread writer = new Thread(() -> {
            UploadWorkDao dao = AppDataBase.Companion.getDatabase().getDao();
            dao.insert(new UploadWork(null, "old.mp4", old));
            dao.insert(new UploadWork(null, "recent.mp4", recent));
        });
        writer.start();
        writer.join();

        UploadRecordActivity activity = Robolectric.buildActivity(UploadRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.y2);
        RecordAdapter adapter = (RecordAdapter) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, adapter.getItemCount());
        for (UploadWork work : adapter.works) {
            if (work.getFileName().equals("old.mp4")) {
                assertEquals(UploadStatus.Fail, work.getStatus());
            } else {
                assertEquals(UploadStatus.Progress, work.getStatus());
            }
        }
    }
}
