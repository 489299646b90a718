package models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The shape list the content server serves as shapes.json. */
public class ShapeData {
    /**
     * Filled by Gson from shapes.json; null if the key is absent.
     */
    public ArrayList<Shape> shapes;

    /** One shape; an image name of "-1" marks a placeholder shown while offline. */
    public static class Shape implements Parcelable {
        public String imageName;

        public Shape(String imageName) {
            this.imageName = imageName;
        }

        /**
         * Must mirror writeToParcel: one string, in the same position.
         */
        protected Shape(Parcel in) {
            imageName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageName);
        }

        @Override
        public int describeContents() {
            // 0: no file descriptors.
            return 0;
        }

        public static final Creator<Shape> CREATOR = new Creator<Shape>() {
            @Override
            public Shape createFromParcel(Parcel in) {
                return new Shape(in);
            }

            @Override
            public Shape[] newArray(int size) {
                return new Shape[size];
            }
        };
    }
}
