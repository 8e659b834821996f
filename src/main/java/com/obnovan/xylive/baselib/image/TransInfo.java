/*
 * Describes one transform request: a TransType, which corners to round (all of them by default),
 * and an int size. The shorter constructors leave size at 0, and the no-argument one also leaves
 * transType null.
 */
package com.obnovan.xylive.baselib.image;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 特效的对象类
 *
 */

public class TransInfo {
    public ImageLoadManager.TransType transType;
    public RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;
    public int size;

    public TransInfo(){

    }

    public TransInfo(ImageLoadManager.TransType type){
        this.transType = type;
    }

    public TransInfo(ImageLoadManager.TransType type, int size){
        this.transType = type;
        this.size = size;
    }

}
