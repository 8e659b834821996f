/*
 * Holds the settings for one animation request: its kind, where its source comes from, frame
 * timing, repeat count, target container and callback. Part of this data can cross process or
 * Bundle boundaries through Parcelable. Three convenience constructors fill the fields for GIF,
 * SVGA and image-sequence playback; any other field is set directly. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and each nullable Integer is preceded
 * by a presence byte.
 */
package com.ixmelia.anim;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import java.util.List;

public class AnimBean implements Parcelable {

    /**
     * 动画类型
     */
    public Integer type;
    /**
     * 动画id
     */
    public String id;
    /**
     * svga动画地址url或者本地路径
     */
    public String svgaUrl;
    /**
     * gif动画地址url或者本地路径
     */
    public String gifUrl;
    /**
     * gif动画资源id
     */
    public Integer gifRes;
    /**
     * 逐帧动画播放其中的图片
     */
    public List<String> list;
    /**
     * 属性动画资源id
     */
    public List<Integer> propertyAnimList;
    /**
     * 播放逐帧动画时传值 等价于每帧播放时间
     */
    public Integer showTime;
    /**
     * 播放动画容器
     */
    public ViewGroup viewGroup;
    /**
     * 播放 svga 动画时传值 播放次数
     */
    public Integer times;
    /**
     * 标记动画播放状态
     */
    public int index;
    /**
     * 动画播放完移除绘图容器
     */
    public boolean isRemoveAniViewOnFinish = true;
    /**
     * 动画接收回调
     */
    public Anim3CallBack anim3CallBack;
    /**
     * 是否保留最后一帧
     */
    public boolean isSaveLastFrame;
    /**
     * 动画播放出错时是否回调错误
     */
    public boolean isErrorCallBack = false;

    public int frame;

    /**
     * Leaves every object field null; isRemoveAniViewOnFinish starts true and the other flags and
     * ints start as false or 0.
     */
    public AnimBean() {
    }

    /**
     * 播放gif动画
     *
     * @param gifUrl    gif地址
     * @param viewGroup 绘图容器
     */
    public AnimBean(int type, String gifUrl, ViewGroup viewGroup) {
        // The int argument is boxed into the Integer field, so type is never null after any of the
        // three convenience constructors.
        this.type = type;
        this.viewGroup = viewGroup;
        this.gifUrl = gifUrl;
    }

    /**
     * 播放svga动画
     *
     * @param svgaUrl   svga地址
     * @param viewGroup 绘图容器
     */
    public AnimBean(int type, String svgaUrl, ViewGroup viewGroup, int times) {
        this.type = type;
        this.viewGroup = viewGroup;
        this.svgaUrl = svgaUrl;
        this.times = times;
    }

    /**
     * 播放图片序列形成逐帧动画
     *
     * @param type      动画类型
     * @param list      图片名称集合 必须按照顺序传递
     * @param viewGroup 绘图容器
     * @param showTime  每帧展示时间
     */
    public AnimBean(int type, List<String> list, ViewGroup viewGroup, int showTime) {
        this.type = type;
        this.list = list;
        this.viewGroup = viewGroup;
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        // Prints the parcelled fields plus propertyAnimList and viewGroup; the callback, index,
        // frame and flag fields are not included.
        return "AnimBean{" +
                "type=" + type +
                ", id='" + id + '\'' +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", gifRes=" + gifRes +
                ", list=" + list +
                ", propertyAnimList=" + propertyAnimList +
                ", showTime=" + showTime +
                ", viewGroup=" + viewGroup +
                ", times=" + times +
                '}';
    }

    /**
     * Rebuilds only type, id, svgaUrl, gifUrl, gifRes, list, showTime and times. viewGroup,
     * propertyAnimList, anim3CallBack, index, frame and the flags keep their field defaults, so
     * isRemoveAniViewOnFinish is true again after unparcelling.
     */
    protected AnimBean(Parcel in) {
        // A 0 byte means the writer saw null and wrote no int after it; any other byte means an
        // int follows.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        id = in.readString();
        svgaUrl = in.readString();
        gifUrl = in.readString();
        if (in.readByte() == 0) {
            gifRes = null;
        } else {
            gifRes = in.readInt();
        }
        list = in.createStringArrayList();
        if (in.readByte() == 0) {
            showTime = null;
        } else {
            showTime = in.readInt();
        }
        if (in.readByte() == 0) {
            times = null;
        } else {
            times = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor exactly, or every later field is
        // read from the wrong position. For example, type = 3 writes byte 1 and then int 3, while
        // a null gifRes writes the single byte 0 and nothing else.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(id);
        dest.writeString(svgaUrl);
        dest.writeString(gifUrl);
        if (gifRes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gifRes);
        }
        dest.writeStringList(list);
        if (showTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(showTime);
        }
        if (times == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(times);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android needs this static CREATOR field to unmarshal the class; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<AnimBean> CREATOR = new Creator<AnimBean>() {
        @Override
        public AnimBean createFromParcel(Parcel in) {
            return new AnimBean(in);
        }

        @Override
        public AnimBean[] newArray(int size) {
            return new AnimBean[size];
        }
    };
}
