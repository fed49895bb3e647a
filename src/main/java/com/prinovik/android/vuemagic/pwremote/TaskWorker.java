package com.prinovik.android.vuemagic.pwremote;

/**
 * Task worker. Runs the tasks taken from its {@link TaskQueue} until the queue is stopped.
 */
final class TaskWorker implements Runnable {

	private TaskQueue queue;

	TaskWorker(TaskQueue queue) {
		this.queue = queue;
	}

	@Override
	public final void run() {

		// stopped is read without the queue lock, so a stop may not be seen until the next task
		// finishes.
		while (!queue.stopped) {
			Task task = queue.take();
			task.execute();
		}
	}

}
