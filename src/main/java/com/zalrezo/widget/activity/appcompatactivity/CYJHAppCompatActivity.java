/*
 * Base Activity that keeps the ActivitysManager stack in step with each screen's creation and
 * destruction.
 */
package com.zalrezo.widget.activity.appcompatactivity;

import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zalrezo.widget.activity.manager.ActivitysManager;

/**
 * 所有界面的基类：创建时入 ActivitysManager 的栈，销毁时出栈
 */
public class CYJHAppCompatActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitysManager.getActivitysManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the screen before super.onDestroy keeps the stack from listing it once
        // destruction is under way.
        ActivitysManager.getActivitysManager().removeActivity(this);
        super.onDestroy();
    }
}
