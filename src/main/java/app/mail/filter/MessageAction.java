/*
 * Lists the six actions a filter can take on a message, each with a lowercase wire string such as
 * "mark_read". Lookup from text goes through Companion.fromValue, while parceling writes and reads
 * the constant name. The wire string and the constant name must therefore be kept apart when
 * either one is changed.
 */
package app.mail.filter;

import kotlin.text.StringsKt;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.NoSuchElementException;

@JsonClass(generateAdapter = false)
public enum MessageAction implements Parcelable {
    MOVE("move"),
    MARK_READ("mark_read"),
    SET_ICON("set_icon"),
    REJECT("reject"),
    AUTOREPLY("autoreply"),
    FORWARD("forward");

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<MessageAction> CREATOR = new ParcelCreator();
    /**
     * Built once from values() in declaration order, which fixes the order in which fromValue
     * tests the constants.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    public static final class Companion {
        /**
         * Matches on the wire string from getValue(), not the constant name. Any input with no
         * match, including null unless StringsKt.equals treats it as equal, throws NoSuchElementException.
         */
        public static MessageAction fromValue(String value) {
            for (MessageAction action : MessageAction.getEntries()) {
                if (StringsKt.equals(action.getValue(), value, false)) {
                    return action;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Expects the name written by writeToParcel, such as MARK_READ, not the wire string
            // mark_read; any other text makes valueOf throw.
            return MessageAction.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MessageAction[size];
        }
    }

    MessageAction(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries<MessageAction> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes name() rather than getValue(), matching what ParcelCreator hands to valueOf.
        parcel.writeString(name());
    }
}
