/*
 * Runs Task objects on a shared single-thread pool after an optional delay and posts their results
 * to the main thread. executeDelayed gives each task its own one-thread scheduled executor, which
 * hands the task to the pool when the delay ends. Task.run then calls doInBackground and posts
 * onSuccess or onFail through a main-looper Handler. After that callback, cancelScheduled shuts
 * down the task's scheduled executor.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadUtils {

	private static Executor mainThreadExecutor;
	private static final SparseArray<SparseArray<ExecutorService>> executorPools = new SparseArray<>();
	/**
	 * Holds one entry per task, added by getScheduledExecutor and removed by cancelScheduled;
	 * scheduling the same task again before it completes reuses its entry.
	 */
	private static final Map<ThreadUtils.Task, ScheduledExecutorService> scheduledExecutors = new HashMap<>();
	private static final int cpuCount = Runtime.getRuntime().availableProcessors();

	private static synchronized ScheduledExecutorService getScheduledExecutor(ThreadUtils.Task task) {
		ScheduledExecutorService scheduled = scheduledExecutors.get(task);
		if (scheduled == null) {
			scheduled = Executors.newScheduledThreadPool(1, new ThreadUtils.UtilsThreadFactory("scheduled", 10));
			scheduledExecutors.put(task, scheduled);
		}
		return scheduled;
	}

	private static synchronized void cancelScheduled(ThreadUtils.Task task) {
		ScheduledExecutorService scheduled = scheduledExecutors.get(task);
		if (scheduled != null) {
			scheduledExecutors.remove(task);
			scheduled.shutdownNow();
		}
	}

	/**
	 * 延时执行任务
	 * @param task
	 * @param delay
	 * @param <T>
	 */
	public static <T> void executeDelayed(Task<T> task, long delay, TimeUnit unit) {
		// Type -1 with the default priority 5 selects the single-thread pool, so delayed tasks run
		// one after another, never in parallel.
		executeOn(ThreadUtils.getPool(-1), task, delay, unit);
	}

	private static <T> void executeOn(
			final ExecutorService executor,
			final ThreadUtils.Task<T> task,
			long delay,
			TimeUnit unit) {
		// A delay of zero or less is handed over at once through execute; positive delays go
		// through schedule.
		if (delay <= 0) {
			getScheduledExecutor(task).execute(new Runnable() {
				@Override
				public void run() {
					executor.execute(task);
				}
			});
		} else {
			getScheduledExecutor(task).schedule(new Runnable() {
				@Override
				public void run() {
					executor.execute(task);
				}
			}, delay, unit);
		}
	}

	private static ExecutorService getPool(final int type) {
		return getOrCreatePool(type, 5);
	}

	private static synchronized ExecutorService getOrCreatePool(final int type, final int priority) {
		// Pools are keyed first by type and then by thread priority, and each pair creates its
		// pool once.
		SparseArray<ExecutorService> poolArray = executorPools.get(type);
		if (poolArray == null) {
			poolArray = new SparseArray<>();
			ExecutorService pool = createPool(type, priority);
			poolArray.put(priority, pool);
			executorPools.put(type, poolArray);
			return pool;
		}
		ExecutorService pool = poolArray.get(priority);
		if (pool == null) {
			pool = createPool(type, priority);
			poolArray.put(priority, pool);
		}
		return pool;
	}

	private static ExecutorService createPool(final int type, final int priority) {
		switch (type) {
			case -8:
				// With 4 cores, for example, cpu pools have 5 core and 9 maximum threads and io
				// pools 9 fixed threads. Once the 128-slot queue is full and all maximum threads
				// are busy, further tasks are rejected.
				return new ThreadPoolExecutor(cpuCount + 1, 2 * cpuCount + 1,
						30, TimeUnit.SECONDS,
						new LinkedBlockingQueue<Runnable>(128),
						new ThreadUtils.UtilsThreadFactory("cpu", priority));
			case -4:
				return new ThreadPoolExecutor(2 * cpuCount + 1, 2 * cpuCount + 1,
						30, TimeUnit.SECONDS,
						new LinkedBlockingQueue<Runnable>(128),
						new ThreadUtils.UtilsThreadFactory("io", priority));
			case -2:
				return Executors.newCachedThreadPool(new ThreadUtils.UtilsThreadFactory("cached", priority));
			case -1:
				return Executors.newSingleThreadExecutor(new ThreadUtils.UtilsThreadFactory("single", priority));
			default:
				// Any other value is taken as a fixed thread count; for example, 3 gives three
				// threads.
				return Executors.newFixedThreadPool(type, new ThreadUtils.UtilsThreadFactory("fixed(" + type + ")", priority));
		}
	}

	/** 主线程执行 */
	private static Executor getMainThreadExecutor() {
		// Created lazily without a lock; each instance posts to the main looper, so the callbacks
		// run on the main thread.
		if (mainThreadExecutor == null) {
			mainThreadExecutor = new Executor() {
				private final Handler handler = new Handler(Looper.getMainLooper());
				@Override
				public void execute(Runnable command) {
					handler.post(command);
				}
			};
		}
		return mainThreadExecutor;
	}


	/** 线程池工厂 */
	private static final class UtilsThreadFactory extends AtomicLong implements ThreadFactory {
		private static final long serialVersionUID = -9209200509960368598L;
		private static final AtomicInteger poolNumber = new AtomicInteger(1);

		private final String namePrefix;

		private final int priority;

		UtilsThreadFactory(String prefix, int priority) {
			// poolNumber is shared by all factories, while the inherited AtomicLong counts threads
			// per factory: the first factory's first thread is named with pool-1 and thread-0.
			namePrefix = prefix + "-pool-" + poolNumber.getAndIncrement() + "-thread-";
			this.priority = priority;
		}

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, namePrefix + getAndIncrement()) {
				@Override
				public void run() {
					try {
						super.run();
					} catch (Throwable t) {
						// 忽略线程中未捕获的异常
					}
				}
			};
			// New threads inherit daemon status from the thread that creates them, so it is
			// cleared explicitly.
			if (t.isDaemon()) t.setDaemon(false);
			t.setPriority(priority);
			return t;
		}
	}

	public abstract static class Task<T> implements Runnable {
		private volatile int state = 0;
		private boolean keepAlive ;

		@Override
		public void run() {
			try {
				final T result = doInBackground();
				// Unless keepAlive is set, state leaves 0 after the first success, and after any
				// failure. A repeated run then still executes doInBackground but delivers no
				// callback.
				if (state != 0) return;

				if (keepAlive){
					getMainThreadExecutor().execute(new Runnable() {
						@Override
						public void run() {
							onSuccess(result);
						}
					});
				}else {
					state = 1;
					getMainThreadExecutor().execute(new Runnable() {
						@Override
						public void run() {
							onSuccess(result);
							cancelScheduled(Task.this);
						}
					});
				}
			} catch (final Throwable throwable) {
				if (state != 0) return;
				state = 3;
				getMainThreadExecutor().execute(new Runnable() {
					@Override
					public void run() {
						onFail(throwable);
						cancelScheduled(Task.this);
					}
				});
			}
		}

		public abstract T doInBackground() throws Throwable;

		public abstract void onSuccess(T result);

		public abstract void onFail(Throwable t);
	}


	/**
	 * 简单任务类，失败时不做处理
	 * @param <T> 数据类型
	 */
	public abstract static class SimpleTask<T> extends ThreadUtils.Task<T>{
		@Override
		public void onFail(Throwable t){}
	}
}
