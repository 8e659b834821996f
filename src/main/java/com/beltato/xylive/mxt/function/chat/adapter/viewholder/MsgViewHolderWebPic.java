/*
 * Shows a picture message that has a web URL, loading only that URL into the thumbnail and opening
 * it in the viewer on tap.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.MediaFile;
import com.brabenex.khb.R;

import java.util.ArrayList;

public class MsgViewHolderWebPic extends MsgViewHolderThumbBase {
    public MsgViewHolderWebPic(BaseChatMsgAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }

    @Override
    public void onItemClick() {
        // Repeated taps within FastClickUtil's window are dropped, so a quick double tap opens one
        // viewer.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(msgbaseInfo.realmGet$BigPic());
        // The list holds the single big-picture URL, opened at index 0 with both flags true.
        IntentUtil.toBigPhotoForWatchActivity(context, pathList, true, true, 0);
    }

    @Override
    protected boolean onItemLongClick() {
        // Returns false without showing the operation dialog that the base class opens.
        return false;
    }

    @Override
    public void bindContentView() {
        // Replaces the base binding entirely: there is no local-file fallback, no download and no
        // status refresh, and any exception while loading is printed instead of thrown.
        try {
            if (!TextUtils.isEmpty(msgbaseInfo.realmGet$BigPic())) {
                String url = msgbaseInfo.realmGet$BigPic();
                String suffix = MediaFile.getFileSuffix(url);
                thumbnail.loadAsUrl(url, getImageMaxEdge(), getImageMaxEdge(), maskBg(), suffix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }
}
