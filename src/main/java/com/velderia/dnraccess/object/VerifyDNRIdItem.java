/*
 * Carries the validity answer for a DNR ID as a string and passes it between components as a
 * Parcelable. The one string is written and read back in the same order, and a boolean view of it
 * is available.
 */
package com.velderia.dnraccess.object;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyDNRIdItem implements Parcelable {
	private String isValid = null;
	
	public VerifyDNRIdItem() {}
	
	public String getIsValid() {
		return isValid;
	}

	public void setIsValid(String isValid) {
		this.isValid = isValid;
	}

	/**
	 * Boolean.valueOf gives true only for the text "true" in any letter case; null or any other
	 * text, such as "yes" or "1", gives false.
	 */
	public Boolean getIsValidAsBoolean() {
		return Boolean.valueOf(isValid);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(isValid);
	}
	
	private void readFromParcel(Parcel in) {
		isValid = in.readString();
	}
	
	public VerifyDNRIdItem(Parcel source) {
		readFromParcel(source);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public static final Parcelable.Creator<VerifyDNRIdItem> CREATOR = new Parcelable.Creator<VerifyDNRIdItem>() {
		public VerifyDNRIdItem createFromParcel(Parcel in) {
		    return new VerifyDNRIdItem(in); 
		}
				
		public VerifyDNRIdItem[] newArray(int size) {
		    return new VerifyDNRIdItem[size];
		}
	};
}
