/*
 * Base for chat messages shown as a thumbnail picture. bindContentView picks the image source in
 * this order: a remote big-picture URL, the attachment's local thumb path, then the local source
 * file mapped by the subclass, and finally a default drawable while the attachment downloads.
 * Before a local load, the view is sized from the file's decoded bounds or the attachment's stored
 * size. That size is bounded by max and min edges derived from screen width. refreshStatus then
 * sets the alert button and progress overlay from the message and attachment status, taking the
 * percent from the adapter.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.mxt.function.chat.dialog.MsgOperationDialog;
import com.beltato.xylive.tools.utils.BitmapDecoder;
import com.beltato.xylive.tools.utils.ImageUtils;
import com.beltato.xylive.tools.utils.MediaFile;
import com.beltato.xylive.widget.MsgThumbImageView;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    /**
     * Looked up in inflateContentView, which has to run before any bind touches these views.
     */
    protected MsgThumbImageView thumbnail;
    protected ProgressBar picProgressBar;
    protected View progressCover;
    protected TextView progressLabel;

    public MsgViewHolderThumbBase(BaseChatMsgAdapter msgAdapter, View rootView) {
        super(msgAdapter, rootView);
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
        picProgressBar = findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressLabel = findViewById(R.id.message_item_thumb_progress_text);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void bindContentView() {
        // With a big-picture URL the image loads remotely and the method returns at once, so
        // refreshStatus is not called and the progress and alert views keep their earlier
        // visibility.
        if (!TextUtils.isEmpty(msgbaseInfo.realmGet$BigPic())) {
            String url = msgbaseInfo.realmGet$BigPic();
            String suffix = MediaFile.getFileSuffix(url);
            thumbnail.loadAsUrl(url, getImageMaxEdge(), getImageMaxEdge(), maskBg(), suffix);
            return;
        } else {
            // The cast requires the attachment to be a FileAttachment whenever the message has no
            // big-picture URL.
            FileAttachment attachment = (FileAttachment) message.getAttachment();

            // first find thumb from local path
            String path = attachment.getPath();
            String thumbPath = attachment.getThumbPath();
            if (!TextUtils.isEmpty(thumbPath)) {
                loadThumbnailImage(thumbPath, false, attachment.getExtension());
            } else if (!TextUtils.isEmpty(path)) {
                // The source file is used only when there is no thumb path, after mapping through
                // the subclass's thumbFromSourceFile.
                loadThumbnailImage(thumbFromSourceFile(path), true, attachment.getExtension());
            } else {
                // try download thumb
                loadThumbnailImage(null, false, attachment.getExtension());
                // Copied to a final local so the download callback can read the thumb path the
                // download fills in.
                final FileAttachment a = attachment;
                // A download starts only for status transferred or def; until it finishes, the
                // default drawable set above stays shown.
                if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                    downloadAttachment(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            // On success the new thumb path is loaded and the status views
                            // refreshed; failure and exception leave the default image in place.
                            loadThumbnailImage(a.getThumbPath(), false, a.getExtension());
                            refreshStatus();
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            }
        }

        // Runs as soon as a local or default image is set, before any download completes.
        refreshStatus();
    }

    protected abstract String thumbFromSourceFile(String path);

    private void refreshStatus() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // The alert button is changed only when neither a local file nor a thumb exists; if either
        // is present, its visibility stays as it was.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        // The overlay shows while the message is sending, or while a received attachment is
        // transferring; the label shows the adapter's progress for this message uuid as a percent.
        if (message.getStatus() == MsgStatusEnum.sending || (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring)) {
            progressCover.setVisibility(View.VISIBLE);
            picProgressBar.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
            progressLabel.setText(StringUtils.getPercentString(getMsgAdapter().getProgress(message.getUuid())));
        } else {
            progressCover.setVisibility(View.GONE);
            picProgressBar.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 从本地加载缩略图
     */
    private void loadThumbnailImage(String path, boolean isOriginal, String extension) {
        // Sizing runs before the load, so the view has its layout size first; a null path still
        // sizes from the attachment's stored dimensions.
        setImageSize(path);

        if (path != null) {
            thumbnail.loadAsPath(path, getImageMaxEdge(), getImageMaxEdge(), maskBg(), extension);
        } else {
            thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
        }
    }

    /**
     * Bounds come from BitmapDecoder on the file. With no path or no decoded bounds, only image
     * and video messages fall back to their stored width and height. For any other type the layout
     * size is left unchanged.
     */
    private void setImageSize(String path) {
        int[] bounds = null;

        if (path != null) {
            bounds = BitmapDecoder.decodeBound(new File(path));
        }

        // fall back to the size stored in the attachment
        if (bounds == null) {
            if (message.getMsgType() == MsgTypeEnum.image) {
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
            } else if (message.getMsgType() == MsgTypeEnum.video) {
                VideoAttachment attachment = (VideoAttachment) message.getAttachment();
                bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
            }
        }

        if (bounds != null) {
            // ImageUtils turns the raw width and height into a display size using the
            // screen-derived max and min edges.
            ImageUtils.ImageSize imageSize = ImageUtils.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(), getImageMinEdge());

            // used in layout
            setLayoutParams(imageSize.width, imageSize.height, thumbnail);
        }
    }

    protected int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    public static int getImageMaxEdge() {
        // On a 1080px-wide screen this gives (int)(0.515625 × 1080) = 556px.
        return (int) (0.515625 * ScreenUtil.getCurrentScreenWidth1(BaseApplication.getInstance()));
    }

    public static int getImageMinEdge() {
        // On a 1080px-wide screen this gives (int)(0.2375 × 1080) = 256px.
        return (int) (0.2375 * ScreenUtil.getCurrentScreenWidth1(BaseApplication.getInstance()));
    }

    @Override
    protected boolean onItemLongClick() {
        MsgOperationDialog.showDialog(contentContainer.getContext(), R.layout.float_live_chat_operation).bindData(msgbaseInfo, false, new MsgOperationDialog.DeleteCallback() {
            @Override
            public void callback(MsgChatInfo msgChatInfo) {
                if (adapter != null)
                    adapter.removeData(msgChatInfo);
            }
        });
        return false;
    }

    @Override
    protected int leftBackground() {
        // Both sides return 0 as the background resource id; the image itself is loaded with the
        // maskBg drawable.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
