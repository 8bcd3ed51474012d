/*
 * Forwards Aria's download task callbacks to one MainActivity. Aria first passes the activity to
 * setListener; after that, each task callback calls the activity's matching handler directly.
 */
package com.dradafen.jxzh_employer;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * MainActivity's download listener, in the form Aria's annotation processor generates and Aria
 * looks up (class name + "$$DownloadListenerProxy"): hands the task events of its annotated
 * methods (@Download.onTaskRunning, @Download.onTaskComplete) to the registered activity.
 */
public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private MainActivity obj;

    @Override
    public void setListener(Object obj) {
        // Any object that is not a MainActivity fails this cast with ClassCastException. Until
        // this runs, obj is null.
        this.obj = (MainActivity) obj;
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onDownloadProgress(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onDownloadComplete(task);
    }
}
