/*
 * Parcelable holder for a fan-group setting: a star amount, a validity in days and a description,
 * written and read in that order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class FangroupConfig implements Parcelable 
{
	/**
	 * Star is a boxed Long, written with writeValue, which tags the type before the number.
	 * readValue returns null for a null tag, so a missing Star stays null. ValidDay is a primitive
	 * int and always comes back as a number, 0 when it was never set.
	 */
	public Long Star;
	public int ValidDay;
	public String Description;

	public FangroupConfig() 
	{

	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.Star);
		dest.writeInt(this.ValidDay);
		dest.writeString(this.Description);
	}

	protected FangroupConfig(Parcel in) {
		this.Star = (Long) in.readValue(Long.class.getClassLoader());
		this.ValidDay = in.readInt();
		this.Description = in.readString();
	}

	public static final Parcelable.Creator<FangroupConfig> CREATOR = new Parcelable.Creator<FangroupConfig>() {
		@Override
		public FangroupConfig createFromParcel(Parcel source) {
			return new FangroupConfig(source);
		}

		@Override
		public FangroupConfig[] newArray(int size) {
			return new FangroupConfig[size];
		}
	};
}
