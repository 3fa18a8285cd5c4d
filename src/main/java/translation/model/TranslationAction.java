/*
 * Models two translation actions as Parcelable values: Discard, a singleton, and Perform, which
 * carries a source and a target Language. Each type defines its own equality, hashing and text
 * form, plus a Creator that reads back exactly what writeToParcel wrote. Discard writes a single
 * int that its creator reads and ignores before returning INSTANCE. Perform writes source then
 * target, and its creator reads them in that order.
 */
package translation.model;

import android.os.Parcel;
import android.os.Parcelable;

public interface TranslationAction extends Parcelable {

    public final class Discard implements TranslationAction {
        public static final Discard INSTANCE = new Discard();
        public static final Creator<Discard> CREATOR = new DiscardCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Any Discard equals any other, so an instance made apart from INSTANCE still compares
            // equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof TranslationAction.Discard)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with every Discard being equal.
            return 1353914278;
        }

        @Override
        public final String toString() {
            return "Discard";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // DiscardCreator reads this int and ignores it; changing only one side would misalign
            // any later reads from the same parcel.
            parcel.writeInt(1);
        }

        public static final class DiscardCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Discard.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Discard[size];
            }
        }
    }

    public final class Perform implements TranslationAction {
        public static final Creator<TranslationAction.Perform> CREATOR = new PerformCreator();
        public final Language sourceLanguage;
        public final Language targetLanguage;

        public Perform(Language source, Language target) {
            this.sourceLanguage = source;
            this.targetLanguage = target;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Perform)) {
                return false;
            } else {
                TranslationAction.Perform perform = (TranslationAction.Perform) other;
                // Languages are compared with != (reference identity), not with equals.
                if (this.sourceLanguage != perform.sourceLanguage) {
                    return false;
                }
                if (this.targetLanguage != perform.targetLanguage) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // For example, a source hash of 2 and a target hash of 5 give 5 + 2 * 31 = 67.
            return this.targetLanguage.hashCode() + (this.sourceLanguage.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Perform(sourceLanguage=" + this.sourceLanguage + ", targetLanguage=" + this.targetLanguage + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            this.sourceLanguage.writeToParcel(parcel, flags);
            this.targetLanguage.writeToParcel(parcel, flags);
        }

        public static final class PerformCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first read yields the source and
                // the second the target, matching writeToParcel's order.
                return new Perform(
                        Language.CREATOR.createFromParcel(parcel),
                        Language.CREATOR.createFromParcel(parcel)
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Perform[size];
            }
        }
    }
}
