/*
 * Carries one category's id and name through a Parcel. writeToParcel writes id then name, and the
 * Parcel constructor reads them back in the same order, so the two methods must change together.
 */
package com.callelor.leixing;

import android.os.Parcel;
import android.os.Parcelable;

public class FenleiData implements Parcelable {
    public String id;//分类编号
    public String name;//分类名称

    /**
     * CREATOR is what Android uses to rebuild FenleiData objects and arrays from a Parcel.
     */
    public static final Creator<FenleiData> CREATOR = new Creator<FenleiData>() {
        @Override
        public FenleiData createFromParcel(Parcel parcel) {
            return new FenleiData(parcel);
        }

        @Override
        public FenleiData[] newArray(int i) {
            return new FenleiData[i];
        }
    };

    public FenleiData(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
    }
}
