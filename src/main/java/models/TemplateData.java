package models;

import android.os.Parcel;
import android.os.Parcelable;

/** A template of a template category, as the see-all templates screen and the editor read it. */
public class TemplateData {
    /**
     * Only the nesting is used here; Category holds no fields of its own.
     */
    public static class Category {
        public static class Template implements Parcelable {
            public String uniqueId;
            /** Path of the preview image under the template base address. */
            public String image;
            /** The template's design (a saved editor draft as JSON); null or empty for image-only templates. */
            public String designData;

            public Template(String uniqueId, String image, String designData) {
                this.uniqueId = uniqueId;
                this.image = image;
                this.designData = designData;
            }

            /**
             * Reads the three strings in the order writeToParcel writes them: uniqueId, image,
             * designData. A null designData survives the round trip, as writeString and readString
             * both carry null.
             */
            protected Template(Parcel in) {
                uniqueId = in.readString();
                image = in.readString();
                designData = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(uniqueId);
                dest.writeString(image);
                dest.writeString(designData);
            }

            @Override
            public int describeContents() {
                // 0: no file descriptors among the fields.
                return 0;
            }

            public static final Creator<Template> CREATOR = new Creator<Template>() {
                @Override
                public Template createFromParcel(Parcel in) {
                    return new Template(in);
                }

                @Override
                public Template[] newArray(int size) {
                    return new Template[size];
                }
            };
        }
    }
}
