/*
 * Carries one riddle entry (theme, riddle text and answer) so Android can pass it between
 * components as a Parcel, by writing and reading the three strings in one fixed order.
 */
package com.callelor.shouye;

import android.os.Parcel;
import android.os.Parcelable;

public class ShouyeData implements Parcelable {
    public  String it_sy_type;//主题
    public  String it_sy_miyu;//谜语
    public  String it_sy_daan;//答案

    public static final Creator<ShouyeData> CREATOR = new Creator<ShouyeData>() {
        @Override
        public ShouyeData createFromParcel(Parcel parcel) {
            return new ShouyeData(parcel);
        }

        @Override
        public ShouyeData[] newArray(int i) {
            return new ShouyeData[i];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; changing either order alone would put values
     * into the wrong fields.
     */
    public ShouyeData(Parcel in) {
        it_sy_type = in.readString();
        it_sy_miyu = in.readString();
        it_sy_daan = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(it_sy_type);
        parcel.writeString(it_sy_miyu);
        parcel.writeString(it_sy_daan);
    }
}
