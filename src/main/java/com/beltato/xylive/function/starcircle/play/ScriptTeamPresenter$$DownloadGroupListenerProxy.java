/*
 * Relays Aria's download-group lifecycle callbacks (start, running, fail, complete) to the
 * matching package-private group methods on ScriptTeamPresenter, which
 * Aria.download(this).register() in the presenter hooks up; failure exceptions are not passed on.
 */
package com.beltato.xylive.function.starcircle.play;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class ScriptTeamPresenter$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private ScriptTeamPresenter obj;

  @Override public void setListener(Object obj) {
    this.obj = (ScriptTeamPresenter) obj;
  }

  @Override public void onTaskStart(DownloadGroupTask task) {
    obj.groupTaskStart(task);
  }

  @Override public void onTaskRunning(DownloadGroupTask task) {
    obj.groupTaskRunning(task);
  }

  @Override public void onTaskFail(DownloadGroupTask task, Exception e) {
    obj.groupTaskFail(task);
  }

  @Override public void onTaskComplete(DownloadGroupTask task) {
    obj.groupTaskComplete(task);
  }
}
