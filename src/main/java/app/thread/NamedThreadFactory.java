/*
 * Creates threads named prefix-N, with N counting from 0 for each factory; each thread sets its
 * configured platform priority when it starts running.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
	public final String prefix;
	public final int priority;
	public final AtomicInteger counter = new AtomicInteger();

	public NamedThreadFactory(final String prefix, final int priority) {
		this.prefix = prefix;
		this.priority = priority;
	}

	@Override
	public Thread newThread(final Runnable command) {
		final Thread thread = new Thread(command, prefix + "-" + counter.getAndIncrement()) {
			@Override
			public void run() {
				// Process.setThreadPriority affects the calling thread, so it has to run on the
				// new thread itself, before the task.
				android.os.Process.setThreadPriority(NamedThreadFactory.getPriority(NamedThreadFactory.this));
				super.run();
			}
		};
		return thread;
	}
	
	public static int getPriority(NamedThreadFactory factory){ 	return factory.priority;  };
}
