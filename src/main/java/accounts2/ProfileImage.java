/*
 * Models the picture shown for an account as one of two parcelable kinds: an avatar item, or a
 * drawable resource with a describing text. Each subclass has its own CREATOR and writes only its
 * own payload. When an enclosing parcel is read back, the class name that writeParcelable placed
 * before the payload selects the right creator. Equality and hashing are by value within a kind,
 * and an AvatarImage never equals a StaticImage.
 */
package accounts2;

import android.os.Parcel;
import android.os.Parcelable;

import app.format2.FormattedText;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileImage implements Parcelable {

    /**
     * Hands its whole parcel form over to the wrapped avatar item.
     */
    public static final class AvatarImage extends ProfileImage {
        public static final Parcelable.Creator<AvatarImage> CREATOR = new AvatarImageCreator();

        public final AvatarItem avatarItem;

        public static final class AvatarImageCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Reads exactly what writeToParcel wrote: the avatar item's own parcel layout,
                // with no extra header.
                return new AvatarImage(AvatarItem.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new AvatarImage[i];
            }
        }

        public AvatarImage(AvatarItem avatarItem) {
            this.avatarItem = avatarItem;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AvatarImage) && Intrinsics.areEqual(this.avatarItem, ((AvatarImage) obj).avatarItem);
        }

        public final int hashCode() {
            // The hash is the wrapped item's hash alone, so hashing needs a non-null avatarItem.
            return this.avatarItem.hashCode();
        }

        public final String toString() {
            return "Avatar(avatarItem=" + this.avatarItem + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            this.avatarItem.writeToParcel(out, flags);
        }
    }

    /**
     * Pairs a drawable resource id with the text that describes the image.
     */
    public static final class StaticImage extends ProfileImage {
        public static final Parcelable.Creator<StaticImage> CREATOR = new StaticImageCreator();

        public final int drawableResourceId;

        public final FormattedText contentDescriptionText;

        public static final class StaticImageCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Reads the int before the text, the same order writeToParcel uses.
                return new StaticImage(parcel.readInt(), (FormattedText) parcel.readParcelable(StaticImage.class.getClassLoader()));
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new StaticImage[i];
            }
        }

        public StaticImage(int drawableResourceId, FormattedText contentDescriptionText) {
            this.drawableResourceId = drawableResourceId;
            this.contentDescriptionText = contentDescriptionText;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticImage)) {
                return false;
            }
            StaticImage staticImage = (StaticImage) obj;
            return this.drawableResourceId == staticImage.drawableResourceId && Intrinsics.areEqual(this.contentDescriptionText, staticImage.contentDescriptionText);
        }

        public final int hashCode() {
            // Example: resource id 7 and a text hashing to 100 give 7 * 31 + 100 = 317.
            return this.contentDescriptionText.hashCode() + (Integer.hashCode(this.drawableResourceId) * 31);
        }

        public final String toString() {
            return "StaticResource(drawableResourceId=" + this.drawableResourceId + ", contentDescriptionText=" + this.contentDescriptionText + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.drawableResourceId);
            out.writeParcelable(this.contentDescriptionText, flags);
        }
    }
}
