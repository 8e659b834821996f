/*
 * An ImageView whose visibility is set by EventBus events. It registers with the default bus when
 * attached to a window and unregisters when detached, so its handlers run only while it is
 * attached. Every handler runs on the main thread and sets the visibility, calls initData, or
 * both, depending on the event's fields.
 */
package com.beltato.xylive.function.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.ELoginType;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineRedSpotView  extends ImageView {

    private final String TAG="MineRedSpotView";

    public MineRedSpotView(Context context) {
        super(context);
    }

    public MineRedSpotView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MineRedSpotView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, because the bus
        // keeps a reference to each subscriber until it is unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSourcesEvent(Event.UpdateSourcesEvent event) {
        CLog.e(TAG,"UpdateSourcesEvent VISIBLE dSize:" + event.dSize + "  fSize:" + event.fSize);
        // The view is made visible for every such event. initData also runs only when dSize equals
        // fSize: dSize 3 with fSize 3 calls it, but dSize 2 with fSize 3 does not.
        setVisibility(View.VISIBLE);
        if (event.dSize == event.fSize) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMyRedPointVisibility(Event.DailyTaskRedPointVisibilityEvent event) {
        CLog.e(TAG,"DailyTaskRedPointVisibilityEvent ");
        if (event.isVisible) {
            CLog.e(TAG,"DailyTaskRedPointVisibilityEvent Visible");
            setVisibility(View.VISIBLE);
        } else {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMyRedPointVisibility(Event.LoginResultEvent event) {
        CLog.e(TAG,"LoginResultEvent ");
        // A visitor login hides the view entirely, and any other login type defers to initData.
        if (event.loginType == ELoginType.E_VISTOR) {
            setVisibility(View.GONE);
            CLog.e(TAG,"LoginResultEvent  Gone");
        } else {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedPointEvent(Event.RedPointBatchEvent redPointEvent) {
        List<String> locationCodes = redPointEvent.redPointInfo.LocationCode;
        // A null or empty code list leaves the visibility unchanged.
        if (Util.isCollectionEmpty(locationCodes)) {
            return;
        }
        CLog.e(TAG,"RedPointBatchEvent");
        // Only a batch containing the code "1002" shows the view. Any other non-empty batch defers
        // to initData.
        if (locationCodes.contains("1002")) {
            CLog.e(TAG,"RedPointBatchEvent Visible");
            setVisibility(View.VISIBLE);
        } else {
            initData();
        }
    }
    public void initData(){

    }
}
