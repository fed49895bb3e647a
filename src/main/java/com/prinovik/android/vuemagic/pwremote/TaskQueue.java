package com.prinovik.android.vuemagic.pwremote;

import java.util.LinkedList;

/**
 * This class is a simple implementation of a task queue.
 * Only the most recently added task is taken; older pending tasks are dropped.
 */
public final class TaskQueue {
	
	private LinkedList pending = null;
	boolean stopped = false;
		
	TaskQueue() {
		pending = new LinkedList();
		
		// One worker thread is started, so tasks run one at a time.
		for (int i = 0; i < 1; i++) {
			TaskWorker worker = new TaskWorker(this);
			new Thread(worker).start();
		}
	}
	
	final synchronized Task take() {		
		// An interrupt is ignored and the wait resumes.
		while (this.pending.size() == 0) {
			try {
				this.wait();				
			} catch (InterruptedException ex) {								
			}
		}

		// Keeps only the newest task; for example after put A, B, C only C runs.
		Task task = (Task) this.pending.getLast();
		this.pending.clear();
		return task;
	}
	
	final synchronized void put(Task task) {
		this.pending.addLast(task);
		this.notifyAll();
	}
	
	/**
	 * A worker waiting in take keeps waiting after shutdown, because the queue stays empty and
	 * take only returns when a task arrives.
	 */
	final synchronized void shutdown() {
		this.pending.clear();
		stopped = true;
		
		this.notifyAll();
	}

}
