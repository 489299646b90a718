package models;

import android.os.Parcel;
import android.os.Parcelable;

/** A logo of a logo category, as the see-all logos screen receives it. */
public class LogoResponse {
    /**
     * Only the nesting is used here; Data holds no fields of its own.
     */
    public static class Data {
        public static class Logo implements Parcelable {
            /** Path of the logo under the logo base paths (full image and preview). */
            public String imageName;

            public Logo(String imageName) {
                this.imageName = imageName;
            }

            /**
             * Reads the one string writeToParcel writes; a new field needs both methods changed in
             * the same order.
             */
            protected Logo(Parcel in) {
                imageName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imageName);
            }

            @Override
            public int describeContents() {
                // 0: the logo holds no file descriptors.
                return 0;
            }

            public static final Creator<Logo> CREATOR = new Creator<Logo>() {
                @Override
                public Logo createFromParcel(Parcel in) {
                    return new Logo(in);
                }

                @Override
                public Logo[] newArray(int size) {
                    return new Logo[size];
                }
            };
        }
    }
}
