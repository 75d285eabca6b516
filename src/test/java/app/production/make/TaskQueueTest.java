/*
 * Exercises the TaskQueue singleton: per-kind counts, popping the video head, and the cache of
 * image and template pairs. The queue is cleared first because getInstance returns shared state
 * that earlier tests may have filled.
 */
package app.production.make;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.type.MediaKind;
import app.model2.ProductEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskQueueTest {

    private static ProductEntry task(MediaKind kind, String image, int templateId) {
        // The third argument is built from the template id, e.g. "r7" for 7; the first two
        // arguments are left empty.
        ProductEntry entry = new ProductEntry("", "", "r" + templateId, templateId);
        entry.setType(kind);
        entry.setImage(image);
        return entry;
    }

    @Test
    public void queuedMakesAreCountedPerKindAndAPairStaysBlockedWhileCached() {
        TaskQueue queue = TaskQueue.Companion.getInstance();
        queue.clear();
        // the detail page refuses a make when its kind already counts 10
        for (int i = 0; i < 10; i++) {
            queue.enqueueTask(task(MediaKind.VIDEO, "/img/v.jpg", i));
        }
        queue.enqueueTask(task(MediaKind.PICTURE, "/img/p.jpg", 50));
        // A PICTURE_SD task counts toward getPictureCount together with PICTURE, which gives 2.
        queue.enqueueTask(task(MediaKind.PICTURE_SD, "/img/p.jpg", 51));
        assertEquals(10, queue.getVideoCount());
        assertEquals(2, queue.getPictureCount());
        // The head is the first video, template 0, so tasks keep their insertion order.
        assertEquals(0, queue.peekTask().getTemplateId());

        // ProductionManager pops the head when a make ends
        queue.popVideoTask();
        assertEquals(9, queue.getVideoCount());
        // After the pop, 9 videos plus 2 pictures leave 11 tasks in all.
        assertEquals(11, queue.getTaskCount());
        assertEquals(1, queue.peekTask().getTemplateId());

        // the same image with the same template is refused while cached; a failure frees it
        queue.addCachedImage("/img/a.jpg", 7);
        assertTrue(queue.containsCachedImage("/img/a.jpg", 7));
        // The key is the pair: the same image with another template is not found, and neither is
        // another image with the same template.
        assertFalse(queue.containsCachedImage("/img/a.jpg", 8));
        assertFalse(queue.containsCachedImage("/img/b.jpg", 7));
        queue.removeCachedImage("/img/a.jpg", 7);
        assertFalse(queue.containsCachedImage("/img/a.jpg", 7));
    }
}
