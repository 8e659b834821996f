/*
 * Declares one native render call, whose library must be loaded before it is called.
 */
package com.beltato.xylive.tools.jni;

public class JNIRender
{
    public static native void native_xy_water_render(int[] argb, int[] rgb, int w, int h, double centx, double centy, double radius, double horizontalratio, double alpha);
}
