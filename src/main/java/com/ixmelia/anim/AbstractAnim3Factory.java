/*
 * Declares one creation method for each player kind: surface view, SVGA, GIF and property
 * animation. Each method takes the view the player will draw on, and AnimFactory supplies the
 * implementation.
 */
package com.ixmelia.anim;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

abstract class AbstractAnim3Factory {
    abstract SurfaceViewAnim createSurfaceViewAnim(SurfaceView surfaceView, Context mContext);
    abstract SvgaAnim createSvgaAnim(SVGAImageView svgaImageView, Context mContext,int times);
    abstract GifAnim createGifAnim(GifImageView gifImageView);
    abstract PropertyAnim createProperty(ImageView imgView1);
}
