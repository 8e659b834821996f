package com.beltato.xylive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

/**
 * Thumbnail of a picture message: loads the picture from a URL, a file or a resource at most at
 * the given size, on the message's bubble-shaped background (the mask).
 */
public class MsgThumbImageView extends AppCompatImageView {

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ext is the file type ("gif" pictures animate; Glide tells them apart by their content).
     */
    public void loadAsUrl(String url, int width, int height, int maskId, String ext) {
        load(Glide.with(getContext()).load(url), width, height, maskId);
    }

    public void loadAsPath(String path, int width, int height, int maskId, String ext) {
        load(Glide.with(getContext()).load(new File(path)), width, height, maskId);
    }

    public void loadAsResource(int resId, int maskId) {
        setBackgroundResource(maskId);
        // Cancels any pending Glide load into this view first, so an earlier URL or file load that
        // finishes later cannot replace the resource image.
        Glide.with(getContext()).clear(this);
        setImageResource(resId);
    }

    private void load(RequestBuilder<?> request, int width, int height, int maskId) {
        setBackgroundResource(maskId);
        // override caps the decoded size at width by height, and fitCenter scales inside that box
        // keeping the aspect ratio. The mask set just before shows while the picture loads.
        request.override(width, height).fitCenter().into(this);
    }
}
