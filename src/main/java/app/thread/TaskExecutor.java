/*
 * A lazily created singleton that holds a bounded thread pool for background tasks and a started
 * HandlerThread.
 */
package app.thread;

import android.os.HandlerThread;

import app.ai.picture.MatrixConfig;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
	public BlockingQueue<Runnable> queue = null;
	public ThreadPoolExecutor executor = null;
	public HandlerThread handlerThread = null;
	/**
	 * volatile so the double-checked lock in getInstance never sees a partly built instance.
	 */
	public volatile static TaskExecutor instance = null;

	public static TaskExecutor getInstance() {
		if (instance == null) {
			synchronized (TaskExecutor.class) {
				if (instance == null)
					instance = new TaskExecutor();
			}
		}
		return instance;
	}
	
	public TaskExecutor() {
		queue = new LinkedBlockingQueue<Runnable>(8);
		// With a queue bounded at 8, the pool runs up to 5 threads, then queues up to 8 tasks,
		// then grows to 16 threads; further tasks are rejected. Threads beyond 5 end after 30
		// seconds idle.
		executor = new ThreadPoolExecutor(5, 16, 30L, TimeUnit.SECONDS, queue, new NamedThreadFactory(MatrixConfig.getMatrixValue(""), android.os.Process.THREAD_PRIORITY_BACKGROUND));
		handlerThread = new HandlerThread(MatrixConfig.getMatrixValue(""));
		handlerThread.start();
	}

	/**
	 * Returns null instead of throwing when the pool rejects the task, so callers have to check
	 * the result.
	 */
	public Future<?> submit(final Runnable task) {
		try {
			return executor.submit(task);
		} catch (final RejectedExecutionException e) {
			return null;
		}
	}
	
	public static HandlerThread getHandlerThread() { return getInstance().handlerThread; };
}
