/*
 * Plays queued AnimBeans one after another through the inherited animStart. addNode enqueues and
 * then calls showAnim, which returns at once while isRunning is set, so only one item plays at a
 * time. When that item finishes, isRunning is cleared and, unless isClose is set, the next
 * showAnim is posted 50 ms later. Events go to each bean's anim3CallBack, except for an item
 * started by the two-argument addNode.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * 动画显示(带队列算法)
 */
public class AnimQueueHelp extends AnimHelp {

    private Context context;
    /**
     * Set when an item is taken. Cleared when that item finishes or when no item can be played.
     */
    private volatile boolean isRunning;
    private AnimModel animModel;
    /**
     * Set by onDestory. A finish seen afterwards only clears isRunning, with no callback and
     * nothing scheduled.
     */
    private boolean isClose;

    public AnimQueueHelp(Context context) {
        this.context = context;
        animModel = new AnimModel();
    }

    /**
     * callBack is used only if this call starts playback. When an item is already running, the
     * bean waits and later plays with its own anim3CallBack, because follow-ups go through the
     * one-argument showAnim.
     */
    public void addNode(AnimBean animBean,Anim3CallBack callBack) {
        if (animModel != null) {
            animModel.addNode(animBean);
            showAnim(context,callBack);
        }
    }

    private void showAnim(final Context context,final Anim3CallBack callBack) {
        if (animModel == null || isRunning) {
            return;
        }
        isRunning = true;
        AnimBean animBean = animModel.getNextNode();

        if (animBean == null) {
            isRunning = false;
            return;
        }
        // The skip continues through the one-argument showAnim, so callBack is not used for the
        // next item.
        if (animBean.viewGroup == null) {
            isRunning = false;
            showAnim(context);
            return;
        }

        animStart(context,animBean, new Anim3CallBack() {
            @Override
            public void onStart() {
                if(callBack!=null){
                    callBack.onStart();
                }
            }

            @Override
            public void onFinish() {
                isRunning = false;
                if(isClose){
                    return;
                }

                if(callBack!=null){
                    callBack.onFinish();
                }

                // new Handler() binds to the looper of the thread running onFinish, so that thread
                // needs a Looper. Surface finishes arrive on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            showAnim(context);
                        }
                    }
                }, 50);
            }

            @Override
            public void onDrawFrame(int frame) {
                if(callBack!=null){
                    callBack.onDrawFrame(frame);
                }
            }
        });
    }


    public void addNode(AnimBean animBean) {
        if (animModel != null) {
            animModel.addNode(animBean);
            showAnim(context);
        }
    }

    private void showAnim(final Context context) {
        if (animModel == null || isRunning) {
            return;
        }
        isRunning = true;
        final AnimBean animBean = animModel.getNextNode();
        Log.e("faceInfo", "showAnim==>显示动画");
        Log.e("faceInfo", isRunning?"当前动画显示" : "当前动画结束");
        if (animBean == null) {
            isRunning = false;

            Log.e("faceInfo", "没有拿到对应的队列item");
            return;

        }

        Log.e("faceInfo", animBean.svgaUrl + "");
        // animStart returns without starting when viewGroup is null, so such an item is skipped
        // and the queue moves on.
        if (animBean.viewGroup == null) {
            isRunning = false;
            showAnim(context);
            return;
        }
        Log.e("faceInfo", animBean.viewGroup.getId() + "");
        Log.e("faceInfo", "执行svga动画");
        Log.e("faceInfo", context.getClass().getSimpleName());

        animStart(context,animBean, new Anim3CallBack() {
            @Override
            public void onStart() {
                if(animBean.anim3CallBack!=null){
                    animBean.anim3CallBack.onStart();
                }
            }

            @Override
            public void onFinish() {
                isRunning = false;
                if(isClose){
                    return;
                }

                if(animBean.anim3CallBack!=null){
                    animBean.anim3CallBack.onFinish();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            showAnim(context);
                        }
                    }
                }, 50);
            }

            @Override
            public void onDrawFrame(int frame) {
                if(animBean.anim3CallBack!=null){
                    animBean.anim3CallBack.onDrawFrame(frame);
                }
            }
        });
    }

    /**
     * Nulling animModel makes addNode and showAnim return at once. A playing animation is not
     * stopped here; its finish only clears isRunning.
     */
    public void onDestory(){
        isClose=true;
        if(animModel!=null){
            animModel.clear();
            animModel=null;
        }

        context=null;
    }
}
