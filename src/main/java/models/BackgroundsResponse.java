/*
 * Gson fills items from the server's JSON, and each BackgroundItem can be handed between screens
 * as a Parcelable.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The background list the content server serves as backgrounds.json. */
public class BackgroundsResponse {
    public ArrayList<BackgroundItem> items;

    /** One background; an image name of "-1" marks a placeholder shown while offline. */
    public static class BackgroundItem implements Parcelable {
        public String id;
        public String imageName;

        public BackgroundItem(String id, String imageName) {
            this.id = id;
            this.imageName = imageName;
        }

        /**
         * Reads id and then imageName, the order writeToParcel writes them; changing one order
         * without the other would swap the fields.
         */
        protected BackgroundItem(Parcel in) {
            id = in.readString();
            imageName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(imageName);
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no content flags are reported.
            return 0;
        }

        /**
         * Lets Android rebuild single items, and arrays of them, from a Parcel, as Parcelable
         * requires.
         */
        public static final Creator<BackgroundItem> CREATOR = new Creator<BackgroundItem>() {
            @Override
            public BackgroundItem createFromParcel(Parcel in) {
                return new BackgroundItem(in);
            }

            @Override
            public BackgroundItem[] newArray(int size) {
                return new BackgroundItem[size];
            }
        };
    }
}
