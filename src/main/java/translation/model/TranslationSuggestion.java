/*
 * Pairs an optional source Language with a list of target languages and makes the pair Parcelable.
 * The parcel holds a 0/1 flag, the source when present, and then the target list written through
 * ParcelListIterator. The creator reads the flag, then an int count, then that many languages, so
 * the iterator's writes must supply the count before the items. Equality compares the source by
 * identity and the list by content.
 */
package translation.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationSuggestion implements Parcelable {
    public static final Creator<TranslationSuggestion> CREATOR = new TranslationSuggestionCreator();
    public final Language sourceLanguage;
    public final List<Language> targetLanguageList;

    public TranslationSuggestion(Language sourceLanguage, List<? extends Language> targetLanguageList) {
        this.sourceLanguage = sourceLanguage;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through.
        this.targetLanguageList = (List<Language>) targetLanguageList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TranslationSuggestion)) {
            return false;
        } else {
            TranslationSuggestion suggestion = (TranslationSuggestion) other;
            if (this.sourceLanguage != suggestion.sourceLanguage) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetLanguageList, suggestion.targetLanguageList)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null source adds 0. For example, a null source with an empty list gives 1 + 0 = 1,
        // since an empty List hashes to 1.
        Language language = this.sourceLanguage;
        return this.targetLanguageList.hashCode() +
                (language == null ? 0 : language.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "TranslationSuggestion(sourceLanguage=" + this.sourceLanguage +
                ", targetLanguageList=" + this.targetLanguageList + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Language language = this.sourceLanguage;
        // The flag tells the creator whether a Language follows: 0 for null, or 1 followed by the
        // language.
        if (language == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            language.writeToParcel(parcel, flags);
        }

        Iterator targetIterator = ParcelListIterator.create(this.targetLanguageList, parcel);
        while (targetIterator.hasNext()) {
            ((Language) targetIterator.next()).writeToParcel(parcel, flags);
        }
    }

    public static final class TranslationSuggestionCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Any nonzero flag counts as present.
            Language sourceLanguage = parcel.readInt() == 0
                    ? null
                    : Language.CREATOR.createFromParcel(parcel);

            int size = parcel.readInt();
            // The count presizes the list; a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList<Language> targetList = new ArrayList(size);
            // Each step reads one item into the list and returns the next index.
            for (int i = 0; i != size; i = ParcelListUtils.readAndAddItem(Language.CREATOR, parcel, targetList, i, 1)) {
            }
            // The freshly built ArrayList becomes the suggestion's list directly.
            return new TranslationSuggestion(sourceLanguage, targetList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TranslationSuggestion[size];
        }
    }
}
