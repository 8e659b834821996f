/*
 * Parcelable holder for an AnimBean and an AnimHelp, of which only the AnimBean is carried through
 * a Parcel.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixmelia.anim.AnimBean;
import com.ixmelia.anim.AnimHelp;

public class BoxMapData implements Parcelable {
    public AnimBean animBean;//用来解析头像框的
    public AnimHelp animHelp;//用来渲染动画的


    /**
     * AnimHelp is never read here, so an instance rebuilt from a Parcel has a null animHelp until
     * it is set again.
     */
    protected BoxMapData(Parcel in) {
        animBean = in.readParcelable(AnimBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only animBean, matching the single read in the Parcel constructor.
        dest.writeParcelable(animBean, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoxMapData> CREATOR = new Creator<BoxMapData>() {
        @Override
        public BoxMapData createFromParcel(Parcel in) {
            return new BoxMapData(in);
        }

        @Override
        public BoxMapData[] newArray(int size) {
            return new BoxMapData[size];
        }
    };

    public BoxMapData() {
    }
}
