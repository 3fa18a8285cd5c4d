/*
 * Describes what a mail filter does to a matched message: each concrete action stores a
 * MessageAction type in the base class plus its own parameter, and can be parceled and compared.
 * Actions with a parameter build its text form once in the constructor and return it from getKey;
 * MarkRead and Reject carry no parameter and keep the base getKey, which returns null. Each
 * writeToParcel is paired with a creator that reads the same fields in the same order and rebuilds
 * the action through its public constructor, so the derived key is recomputed rather than
 * parceled.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.mail.filter.MessageAction;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import numbers.IntAppender;
import lists.ListStringHelper;
import strings.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class FilterAction implements Parcelable {
    @JsonClass(generateAdapter = true)
    public static final class Move extends FilterAction {
        public final long folderId;
        /**
         * Decimal text of folderId, returned as the key; because it is derived, equals, hashCode
         * and the parcel leave it out.
         */
        public final String folderIdText;

        public Move(long folderId) {
            super(MessageAction.MOVE, 0);
            this.folderId = folderId;
            // Built once because folderId is final, e.g. folderId 42 gives the key "42".
            folderIdText = String.valueOf(folderId);
        }

        @Override
        public String getKey() {
            return folderIdText;
        }

        public static final Creator<Move> CREATOR = new MoveCreator();

        @Override
        public int hashCode() {
            long folderId = this.folderId;
            // Folds the 64-bit id into an int by xoring the high 32 bits into the low ones, e.g.
            // 0x100000002 gives 1 ^ 2 = 3; this matches equals, which looks only at folderId.
            return (int) (folderId ^ folderId >>> 32);
        }

        @Override
        public String toString() {
            return IntAppender.append(new StringBuilder("Move(folderId="), folderId, ")");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Move)) {
                return false;
            }
            Move move = (Move) o;
            return folderId == move.folderId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Only folderId is written; MoveCreator passes it back to the constructor, which
            // recomputes folderIdText.
            parcel.writeLong(folderId);
        }

        public static final class MoveCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new Move(parcel.readLong());
            }

            @Override
            public Object[] newArray(int size) {
                return new Move[size];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Autoreply extends FilterAction {
        public final boolean isHtml;
        public final String message;
        public final String summary;

        public Autoreply(String message, boolean isHtml) {
            super(MessageAction.AUTOREPLY, 0);
            this.message = message;
            this.isHtml = isHtml;
            // The key joins the flag and the text with a comma, e.g. isHtml true and message "Hi"
            // give "true,Hi"; a null message would appear as the word null.
            summary = isHtml + "," + message;
        }

        @Override
        public String getKey() {
            return summary;
        }

        public static final Creator<Autoreply> CREATOR = new AutoreplyCreator();

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so message
            // "a" with isHtml true gives 97 * 31 + 1231 = 4238.
            return message.hashCode() * 31 + (isHtml ? 1231 : 1237);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Autoreply)) {
                return false;
            }
            Autoreply autoreply = (Autoreply) o;
            if (!Intrinsics.areEqual(message, autoreply.message)) {
                return false;
            }
            return isHtml == autoreply.isHtml;
        }

        @Override
        public String toString() {
            return "Autoreply(message=" + message + ", isHtml=" + isHtml + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The message goes first and the flag follows as an int, 1 for true and 0 for false;
            // AutoreplyCreator must read them in this order.
            parcel.writeString(message);
            parcel.writeInt(isHtml ? 1 : 0);
        }

        public static final class AutoreplyCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so readString runs before readInt,
                // matching the write order; any nonzero int reads back as true.
                return new Autoreply(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public Object[] newArray(int size) {
                return new Autoreply[size];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Forward extends FilterAction {
        public final List<String> recipientList;
        public final String joinedRecipients;

        public Forward(List<String> recipientList) {
            super(MessageAction.FORWARD, 0);
            this.recipientList = recipientList;
            // Joins every recipient with a comma and no prefix or suffix; the limit of -1 means no
            // truncation, so the "..." marker is never used, e.g. ["a@x", "b@y"] gives "a@x,b@y".
            joinedRecipients = CollectionsKt.joinToString(recipientList, ",", "", "", -1, "...", null);
        }

        @Override
        public String getKey() {
            return joinedRecipients;
        }

        public static final Creator<Forward> CREATOR = new ForwardCreator();

        @Override
        public String toString() {
            return ListStringHelper.appendAndClose(")", new StringBuilder("Forward(recipientList="), recipientList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Forward)) {
                return false;
            }
            Forward forward = (Forward) o;
            if (!Intrinsics.areEqual(recipientList, forward.recipientList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the list alone, matching equals, which compares only recipientList.
            return recipientList.hashCode();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Written as a string list and read back by createStringArrayList, which yields a new
            // ArrayList rather than the original list.
            parcel.writeStringList(recipientList);
        }

        public static final class ForwardCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                return new Forward(parcel.createStringArrayList());
            }

            @Override
            public Object[] newArray(int size) {
                return new Forward[size];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class SetIcon extends FilterAction {
        public final String iconText;
        public final byte icon;

        public SetIcon(byte icon) {
            super(MessageAction.SET_ICON, 0);
            this.icon = icon;
            // Decimal text of the signed byte, e.g. icon -3 gives "-3".
            iconText = String.valueOf(icon);
        }

        @Override
        public String getKey() {
            return iconText;
        }

        public static final Creator<SetIcon> CREATOR = new SetIconCreator();

        @Override
        public String toString() {
            return ToStringHelper.appendClosed(new StringBuilder("SetIcon(icon="), icon, ")");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetIcon)) {
                return false;
            }
            SetIcon setIcon = (SetIcon) o;
            return icon == setIcon.icon;
        }

        @Override
        public int hashCode() {
            // The byte widens with its sign to an int, so icon -1 hashes to -1 and equal icons
            // hash alike.
            return icon;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A single byte is the whole parcel payload; SetIconCreator reads it back with
            // readByte.
            parcel.writeByte(icon);
        }

        public static final class SetIconCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                return new SetIcon(parcel.readByte());
            }

            @Override
            public Object[] newArray(int size) {
                return new SetIcon[size];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MarkRead extends FilterAction {
        /**
         * No parameter, so getKey stays null; equals and hashCode are not overridden, so two
         * MarkRead instances are equal only when they are the same object.
         */
        public MarkRead() {
            super(MessageAction.MARK_READ, 0);
        }

        public static final Creator<MarkRead> CREATOR = new MarkReadCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A placeholder int with no meaning of its own; MarkReadCreator reads and drops it so
            // that later reads from the same parcel stay aligned.
            parcel.writeInt(1);
        }

        public static final class MarkReadCreator implements Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                // Consumes the placeholder written by writeToParcel; changing either side alone
                // would shift every later read.
                parcel.readInt();
                return new MarkRead();
            }

            @Override
            public Object[] newArray(int size) {
                return new MarkRead[size];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Reject extends FilterAction {
        /**
         * Like MarkRead, it has no parameter, a null key and identity-based equals.
         */
        public Reject() {
            super(MessageAction.REJECT, 0);
        }

        public static final Creator<Reject> CREATOR = new RejectCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The same placeholder int as MarkRead, consumed by RejectCreator.
            parcel.writeInt(1);
        }

        public static final class RejectCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return new Reject();
            }

            @Override
            public Object[] newArray(int size) {
                return new Reject[size];
            }
        }
    }

    // Text form of the action's parameter; null for actions without one.
    public String getKey() {
        return null;
    }

    /**
     * Set once at construction by the subclass and never changed; it tells which kind of action
     * this is.
     */
    public final MessageAction type;

    // Used by the subclasses; the int argument is ignored.
    public FilterAction(MessageAction type, int i) {
        this(type);
    }

    private FilterAction(@Json(name = "name") MessageAction type) {
        this.type = type;
    }
}
