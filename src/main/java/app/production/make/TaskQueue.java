/*
 * Keeps the shared first-in, first-out list of production tasks, with counts of queued video and
 * picture tasks kept beside it. The head is the running task: peekTask reads it, and the pop
 * methods lower the matching count and remove it. A separate list records image keys built from a
 * path and a template id.
 */
package app.production.make;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.type.MediaKind;
import app.model2.ProductEntry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TaskQueue {
    public static final Companion Companion = new Companion();

    public static final Lazy<TaskQueue> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskQueue::new);
    public int pictureCount;
    public LinkedList<ProductEntry> taskQueue = new LinkedList<>();
    public int videoCount;
    /**
     * Entries are the path and template id joined as text: "a.jpg" with 12 becomes "a.jpg12".
     */
    public CopyOnWriteArrayList<String> cachedImages = new CopyOnWriteArrayList<>();

    public static final class Companion {

        public Companion() {
        }

        public final TaskQueue getInstance() {
            return (TaskQueue) TaskQueue.instance.getValue();
        }
    }

    public final int getVideoCount() {
        return this.videoCount;
    }

    public final int getPictureCount() {
        return this.pictureCount;
    }

    public final int getTaskCount() {
        // An empty queue also zeroes both counters, so counts read afterwards match the queue.
        if (this.taskQueue.size() == 0) {
            this.videoCount = 0;
            this.pictureCount = 0;
        }
        return this.taskQueue.size();
    }

    public final void clear() {
        this.videoCount = 0;
        this.pictureCount = 0;
        this.taskQueue.clear();
    }

    public final void enqueueTask(ProductEntry taskBean) {
        if (taskBean.getType() == MediaKind.VIDEO) {
            this.videoCount++;
        } else {
            this.pictureCount++;
        }
        this.taskQueue.addLast(taskBean);
    }

    public final ProductEntry peekTask() {
        // Returns null on an empty queue instead of throwing.
        return this.taskQueue.isEmpty() ^ true ? this.taskQueue.getFirst() : null;
    }

    public final void removeFirstTask() {
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.removeFirst();
        }
    }

    public final void popVideoTask() {
        int i = this.videoCount;
        // The count never goes below zero, and the head is removed whatever its type.
        if (i > 0) {
            this.videoCount = i - 1;
        }
        removeFirstTask();
    }

    public final void popPictureTask() {
        int i = this.pictureCount;
        if (i > 0) {
            this.pictureCount = i - 1;
        }
        removeFirstTask();
    }

    public final void addCachedImage(String image, int i) {
        this.cachedImages.add(image + i);
    }

    public final boolean containsCachedImage(String image, int i) {
        return this.cachedImages.contains(image + i);
    }

    public final void removeCachedImage(String str, int i) {
        // Removes only the first equal entry, so a key added twice stays listed once.
        this.cachedImages.remove(str + i);
    }
}
