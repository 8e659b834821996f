/*
 * Forwards Aria's sub-task failure callback for a download group to
 * ScriptTeamPresenter.onSubTaskFail, casting the registered listener object and dropping the
 * exception argument.
 */
package com.beltato.xylive.function.starcircle.play;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class ScriptTeamPresenter$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private ScriptTeamPresenter obj;

  @Override public void setListener(Object obj) {
    this.obj = (ScriptTeamPresenter) obj;
  }

  @Override public void onSubTaskFail(DownloadGroupTask task, DownloadEntity subTask, Exception e) {
    obj.onSubTaskFail(task, subTask);
  }
}
