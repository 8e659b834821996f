/*
 * Parcelable holder for one fan-group privilege: a long code followed by four strings, written and
 * read in the same order by writeToParcel and the protected constructor.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class FangroupPrivilege implements Parcelable 
{
	public long Code;
	public String Name;
	public String Image;
	public String Remark;
	public String Related;

	public FangroupPrivilege() 
	{

	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.Code);
		// The four strings are positional: Name, Image, Remark and Related must keep this sequence
		// in both methods. Parcel stores no field names, so a swap would load one string into
		// another field without any error.
		dest.writeString(this.Name);
		dest.writeString(this.Image);
		dest.writeString(this.Remark);
		dest.writeString(this.Related);
	}

	protected FangroupPrivilege(Parcel in) {
		this.Code = in.readLong();
		this.Name = in.readString();
		this.Image = in.readString();
		this.Remark = in.readString();
		this.Related = in.readString();
	}

	public static final Parcelable.Creator<FangroupPrivilege> CREATOR = new Parcelable.Creator<FangroupPrivilege>() {
		@Override
		public FangroupPrivilege createFromParcel(Parcel source) {
			return new FangroupPrivilege(source);
		}

		@Override
		public FangroupPrivilege[] newArray(int size) {
			return new FangroupPrivilege[size];
		}
	};

}
