/*
 * Models one mail-filter condition as a Parcelable value with final fields, in five nested kinds:
 * Subject, Sender and Recipients hold a string, while Size and Time hold a long. Each subclass
 * constructor passes the base a fixed FilterField2 tag, the match kind, the boxed value and the
 * array of match kinds that kind permits. The base constructor rejects any other match, and every
 * way of building a condition goes through it: direct calls, the Parcel creators and the generated
 * JSON adapters. Subclasses keep their own copies of the match and payload, plus a text form
 * returned by getText. Parceling writes the match first and then the payload, and each Creator
 * reads them back in that same order.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.mail.filter.FilterField;
import app.mail.filter.FilterField2;
import app.mail.filter.FilterOperators;

public abstract class FilterCondition<T> implements Parcelable {

    /**
     * Fixed by each subclass: SUBJECT, FROM, TO, SIZE or TIME. It is never parceled or written to
     * JSON, because the subclass constructor supplies it again whenever an object is rebuilt.
     */
    public final FilterField2 type;
    /**
     * Same reference as the subclass's match field. It has passed the allowedMatches check, so any
     * instance that exists holds a permitted match kind.
     */
    public final FilterField actualMatch;
    /**
     * Boxed payload: the string itself for the text kinds, or Long.valueOf of the primitive for
     * Size and Time.
     */
    public final T value;

    @JsonClass(generateAdapter = true)
    public static final class Subject extends FilterCondition<String> {
        /**
         * Android finds this static field by name when unparceling. It rebuilds through the public
         * constructor, so the match check runs again on parceled data.
         */
        public static final Creator<Subject> CREATOR = new SubjectCreator();

        public final FilterField match;
        public final String subject;
        public final String text;

        /**
         * super runs first, so a disallowed match throws IllegalArgumentException before match,
         * subject and text are assigned.
         */
        public Subject(FilterField match, String subject) {
            super(FilterField2.SUBJECT, match, subject, FilterOperators.textOperators);
            this.match = match;
            this.subject = subject;
            text = subject;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Subject)) return false;
                Subject subject = (Subject) o;
                if (match != subject.match || !Intrinsics.areEqual(this.subject, subject.subject)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return subject.hashCode() + (match.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Subject(actualMatch=" + match + ", subject=" + subject + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            match.writeToParcel(parcel, i);
            parcel.writeString(subject);
        }

        public static final class SubjectCreator implements Creator<Subject> {
            @Override
            public Subject createFromParcel(Parcel parcel) {
				// Java evaluates arguments left to right, so the FilterField is read before the
				// string, as writeToParcel wrote them.
				return new Subject(FilterField.CREATOR.createFromParcel(parcel), parcel.readString());
			}

            @Override
            public Subject[] newArray(int i) {
                return new Subject[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Sender extends FilterCondition<String> {
        public static final Creator<Sender> CREATOR = new SenderCreator();

        public final FilterField match;
        public final String sender;
        public final String text;
        /** sender under the name the sender filter screen reads. */
        public final String email;

        /**
         * The one string is stored four times: in value, sender, text and email.
         */
        public Sender(FilterField match, String sender) {
            super(FilterField2.FROM, match, sender, FilterOperators.textOperators);
            this.match = match;
            this.sender = sender;
            text = sender;
            email = sender;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Sender)) return false;
                Sender sender = (Sender) o;
                if (match != sender.match || !Intrinsics.areEqual(this.sender, sender.sender)) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sender.hashCode() + (match.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Sender(actualMatch=" + match + ", from=" + sender + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            match.writeToParcel(parcel, i);
            parcel.writeString(sender);
        }

        public static final class SenderCreator implements Creator<Sender> {
            @Override
            public Sender createFromParcel(Parcel parcel) {
				return new Sender(FilterField.CREATOR.createFromParcel(parcel), parcel.readString());
			}

            @Override
            public Sender[] newArray(int i) {
                return new Sender[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Recipients extends FilterCondition<String> {
        public static final Creator<Recipients> CREATOR = new RecipientsCreator();

        public final FilterField match;
        public final String recipient;
        public final String text;

        public Recipients(FilterField match, String recipient) {
            super(FilterField2.TO, match, recipient, FilterOperators.textOperators);
            this.match = match;
            this.recipient = recipient;
            text = recipient;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Recipients)) return false;
                Recipients recipients = (Recipients) o;
                if (match != recipients.match || !Intrinsics.areEqual(recipient, recipients.recipient))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return recipient.hashCode() + (match.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Recipients(actualMatch=" + match + ", to=" + recipient + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Match first, then the recipient string, which is the order RecipientsCreator reads.
            match.writeToParcel(parcel, i);
            parcel.writeString(recipient);
        }

        public static final class RecipientsCreator implements Creator<Recipients> {
            @Override
            public Recipients createFromParcel(Parcel parcel) {
				return new Recipients(FilterField.CREATOR.createFromParcel(parcel), parcel.readString());
			}

            @Override
            public Recipients[] newArray(int i) {
                return new Recipients[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Size extends FilterCondition<Long> {
        public static final Creator<Size> CREATOR = new SizeCreator();

        public final FilterField match;
        public final long size;
        public final String text;

        public Size(FilterField match, long size) {
            super(FilterField2.SIZE, match, Long.valueOf(size), FilterOperators.numericOperators);
            this.match = match;
            this.size = size;
            text = String.valueOf(size);
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Size)) return false;
                Size size = (Size) o;
                if (match != size.match || this.size != size.size) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            FilterField actualMatch = match;
            long size = this.size;
            return (int) (size ^ (size >>> 32)) + (actualMatch.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Size(actualMatch=" + match + ", size=" + size + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            match.writeToParcel(parcel, i);
            parcel.writeLong(size);
        }

        public static final class SizeCreator implements Creator<Size> {
            @Override
            public Size createFromParcel(Parcel parcel) {
				return new Size(FilterField.CREATOR.createFromParcel(parcel), parcel.readLong());
			}

            @Override
            public Size[] newArray(int i) {
                return new Size[i];
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Time extends FilterCondition<Long> {
        public static final Creator<Time> CREATOR = new TimeCreator();

        public final FilterField match;
        public final long time;
        public final String text;

        public Time(FilterField match, long time) {
            super(FilterField2.TIME, match, Long.valueOf(time), FilterOperators.comparableOperators);
            this.match = match;
            this.time = time;
            text = String.valueOf(time);

        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Time)) return false;
                Time time1 = (Time) o;
                if (match != time1.match || time != time1.time) return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            FilterField actualMatch = match;
            long time = this.time;
            return (int) (time ^ (time >>> 32)) + (actualMatch.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Time(actualMatch=" + match + ", time=" + time + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            match.writeToParcel(parcel, i);
            parcel.writeLong(time);
        }

        public static final class TimeCreator implements Creator<Time> {
            @Override
            public Time createFromParcel(Parcel parcel) {
				return new Time(FilterField.CREATOR.createFromParcel(parcel), parcel.readLong());
			}

            @Override
            public Time[] newArray(int i) {
                return new Time[i];
            }
        }
    }

    /**
     * All three fields are stored before the check, but a failed check throws out of every
     * subclass constructor, so no object with a disallowed match is ever returned.
     * ArraysKt.contains compares with equals.
     */
    public FilterCondition(@Json(name = "name") FilterField2 filterField2, FilterField actualMatch, T t, FilterField[] allowedMatches) {
        type = filterField2;
        this.actualMatch = actualMatch;
        value = t;
        // the match kind must be one of those allowed for this condition
        if (!ArraysKt.contains(allowedMatches, actualMatch)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Value as a string. For Size and Time it is the decimal form computed once in the
     * constructor.
     */
    public abstract String getText();
}
