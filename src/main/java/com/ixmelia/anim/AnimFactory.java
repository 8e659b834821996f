/*
 * Builds each player by constructing it with no arguments and then passing the target view to its
 * setter before returning it. The surface view and SVGA players also receive the context, and the
 * SVGA player receives a repeat count, so callers always get a player that is already configured.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

class AnimFactory extends AbstractAnim3Factory {
    @Override
    SurfaceViewAnim createSurfaceViewAnim(SurfaceView surfaceView, Context mContext) {
        SurfaceViewAnim surfaceViewAnim = new SurfaceViewAnim();
        surfaceViewAnim.setSurfaceView(surfaceView, mContext);
        return surfaceViewAnim;
    }

    @Override
    SvgaAnim createSvgaAnim(SVGAImageView svgaImageView, Context mContext, int times) {
        SvgaAnim svgaAnim = new SvgaAnim();
        svgaAnim.setSvgaAnim(svgaImageView, mContext, times);
        return svgaAnim;
    }

    @Override
    GifAnim createGifAnim(GifImageView gifImageView) {
        GifAnim gifAnim = new GifAnim();
        gifAnim.setGifAnim(gifImageView);
        return gifAnim;
    }

    @Override
    PropertyAnim createProperty(ImageView imgView1) {
        PropertyAnim propertyAnim = new PropertyAnim();
        propertyAnim.setPropertyAnim(imgView1);
        return propertyAnim;
    }

}
