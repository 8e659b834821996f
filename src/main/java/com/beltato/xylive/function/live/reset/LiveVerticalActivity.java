package com.beltato.xylive.function.live.reset;

import android.app.Activity;

/**
 * 竖屏直播间页面：网页页面返回时按其任务栈名判断是否回到直播间（WebOnlyBackActivity、WebToolbarActivity）
 */
public class LiveVerticalActivity extends Activity {
}
