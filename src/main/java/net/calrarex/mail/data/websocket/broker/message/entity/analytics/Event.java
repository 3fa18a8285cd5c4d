/*
 * Defines immutable analytics event records that Moshi reads from and writes to JSON. Each record
 * carries a long timestamp, and many also carry a typed argument object. Every record's
 * constructor passes a fixed integer to the Event constructor, which forwards it to the private
 * one-argument constructor. Records without arguments compare and hash on time alone. Records with
 * arguments also compare args with null-aware equality and fold either one field of args or the
 * whole args hash into their hash. Unsupported has no generated adapter and no fields, and all of
 * its instances compare equal.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationAccountReadyArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationStorageUsageArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentActionDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewDurationArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListMessageSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddInitArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.DraftAttachmentAddArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageActionDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewDurationArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageReadScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageTranslateArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SelsaTiaDraftCountChangeArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MultiLoginLogoutArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MultiLoginSelectArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.WelmeTiaCountChangeArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.WelmeTiaSessionEndArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchAttachmentsDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchMessagesDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsThemeSelectedArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsTranslationModeSelectedArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of every record below. It declares no fields in the shown code, so each subclass keeps its
 * data in its own final fields and supplies its own equals, hashCode and toString. Equality never
 * crosses subclasses: every equals below tests instanceof against its own final class.
 */
public abstract class Event {

    // The second argument is not used.
    public Event(int type, int marker) {
        // Every record subclass calls this form with a fixed integer and 0 as the marker.
        // Unsupported instead passes through whatever pair it is given, and its shared instance
        // uses -1 and 0.
        this(type);
    }

    private Event(@Json(name = "type") int type) {}

    /**
     * With generateAdapter set, Moshi uses a generated JsonAdapter built around the constructor,
     * so the time key in JSON fills the time parameter.
     */
    @JsonClass(generateAdapter = true)
    public static final class SytaBex extends Event {
        /**
         * The only field, so it alone drives hashCode and toString as well as the equality rule
         * described on equals.
         */
        public final long time;
        /**
         * The integer given to super is fixed for this class and does not depend on the time it is
         * built with.
         */
        public SytaBex(@Json(name = "time") long time) {super(34586, 0); this.time = time;}
        /**
         * Returns a new instance because time is final and cannot be changed in place. The
         * original and the copy compare equal when they are given the same time.
         */
        public final SytaBex copy(@Json(name = "time") long time) {return new SytaBex(time);}
        /**
         * Two SytaBex events are equal exactly when their time values match. Two of them
         * recorded with the same time therefore compare equal and hash alike.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SytaBex)) {return false;}
            return time == ((SytaBex) o).time;
        }
        /**
         * Folds the 64-bit time into 32 bits by XOR-ing its high half into its low half, the same
         * result as Long.hashCode. For time 0x0000000100000002, the high half 1 XOR the low half 2
         * gives 3. For time -1, both halves are all ones and cancel to 0.
         */
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        /**
         * Yields text such as SytaBex(time=42), with the long printed as a plain decimal.
         */
        public String toString() {return ("SytaBex(time="+time+")");}
    }

    /**
     * Generated adapter maps the JSON keys time and args onto the two constructor parameters.
     */
    @JsonClass(generateAdapter = true)
    public static final class DraftAttachmentAdd extends Event {
        public final long time;
        /**
         * Payload read from the args key. The constructor stores the reference it receives
         * unchanged.
         */
        public final DraftAttachmentAddArgs args;
        public DraftAttachmentAdd(@Json(name = "time") long time, @Json(name = "args") DraftAttachmentAddArgs args) {super(32537, 0); this.time = time; this.args = args;}
        /**
         * Both values must be supplied because there are no defaults. Passing this.args shares the
         * same args object between the original and the copy.
         */
        public final DraftAttachmentAdd copy(@Json(name = "time") long time, @Json(name = "args") DraftAttachmentAddArgs args) {return new DraftAttachmentAdd(time, args);}
        /**
         * Checks time first, since it is a cheap primitive compare, and then args through Kotlin's
         * Intrinsics.areEqual. That call treats two nulls as equal and otherwise delegates to
         * args.equals.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof DraftAttachmentAdd)) {return false;}
            DraftAttachmentAdd other = (DraftAttachmentAdd) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            // The time part of the hash is folded exactly as in SytaBex. The args part is then
            // mixed in with the usual multiply-by-31 step.
            int result = (int) (time ^ (time >>> 32));
            // Reads args.type directly, so args must be non-null when hashing. For a time of 3,
            // which folds to 3, and args.type 5, the hash is 31*3+5 = 98.
            result = 31*result + args.type;
            return result;
        }
        /**
         * String concatenation calls args.toString(), so the output nests the payload's own text,
         * for example DraftAttachmentAdd(time=42, args=...).
         */
        public String toString() {return ("DraftAttachmentAdd(time="+time+", args="+args+")");}
    }

    /**
     * Same time-plus-args shape as DraftAttachmentAdd, but its hash takes the whole args hash
     * instead of a single field.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageActionDo extends Event {
        public final long time;
        public final MessageActionDoArgs args;
        public MessageActionDo(@Json(name = "time") long time, @Json(name = "args") MessageActionDoArgs args) {super(28761, 0); this.time = time; this.args = args;}
        public final MessageActionDo copy(@Json(name = "time") long time, @Json(name = "args") MessageActionDoArgs args) {return new MessageActionDo(time, args);}
        /**
         * Two events match only when both time and args match. Events with equal time but
         * different MessageActionDoArgs are distinct.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageActionDo)) {return false;}
            MessageActionDo other = (MessageActionDo) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        /**
         * Declared before hashCode here, unlike in most records; the order of these members has no
         * effect.
         */
        public String toString() {return ("MessageActionDo(time="+time+", args="+args+")");}
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Adds the full args hash, so hashing stays consistent with equals as long as
            // MessageActionDoArgs keeps its own equals and hashCode in step. The int math wraps on
            // overflow: a folded time of 100000000 times 31 is 3100000000, which wraps to
            // -1194967296 before args is added.
            result = 31*result + args.hashCode();
            return result;
        }
    }

    /**
     * Carries a SearchMessagesDoArgs payload, which is hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class SearchMessagesDo extends Event {
        public final long time;
        public final SearchMessagesDoArgs args;
        public SearchMessagesDo(@Json(name = "time") long time, @Json(name = "args") SearchMessagesDoArgs args) {super(53578, 0); this.time = time; this.args = args;}
        public final SearchMessagesDo copy(@Json(name = "time") long time, @Json(name = "args") SearchMessagesDoArgs args) {return new SearchMessagesDo(time, args);}
        /**
         * Identity is checked first so that comparing an event with itself skips the field
         * compares.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SearchMessagesDo)) {return false;}
            SearchMessagesDo other = (SearchMessagesDo) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public String toString() {return ("SearchMessagesDo(time="+time+", args="+args+")");}
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // args must be non-null here, because its hashCode is called directly, unlike the
            // null-aware comparison in equals.
            result = 31*result + args.hashCode();
            return result;
        }
    }

    /**
     * Carries a SearchAttachmentsDoArgs payload, of which only the filter field enters the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class SearchAttachmentsDo extends Event {
        public final long time;
        public final SearchAttachmentsDoArgs args;
        public SearchAttachmentsDo(@Json(name = "time") long time, @Json(name = "args") SearchAttachmentsDoArgs args) {super(29406, 0); this.time = time; this.args = args;}
        public final SearchAttachmentsDo copy(@Json(name = "time") long time, @Json(name = "args") SearchAttachmentsDoArgs args) {return new SearchAttachmentsDo(time, args);}
        /**
         * Equality uses the whole args object, even though the hash below looks at just one field
         * of it.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SearchAttachmentsDo)) {return false;}
            SearchAttachmentsDo other = (SearchAttachmentsDo) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Only args.filter is mixed in. Two events with the same time and filter but other
            // args differences get the same hash, which is allowed because equals still tells them
            // apart. With a folded time of 2 and filter 1, the hash is 31*2+1 = 63.
            result = 31*result + args.filter;
            return result;
        }
        public String toString() {return ("SearchAttachmentsDo(time="+time+", args="+args+")");}
    }

    /**
     * Record whose payload exposes a count that is folded into the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class SelsaTiaDraftCountChange extends Event {
        public final long time;
        public final SelsaTiaDraftCountChangeArgs args;
        public SelsaTiaDraftCountChange(@Json(name = "time") long time, @Json(name = "args") SelsaTiaDraftCountChangeArgs args) {super(54687, 0); this.time = time; this.args = args;}
        public final SelsaTiaDraftCountChange copy(@Json(name = "time") long time, @Json(name = "args") SelsaTiaDraftCountChangeArgs args) {return new SelsaTiaDraftCountChange(time, args);}
        /**
         * A null args on both sides counts as equal here, through Intrinsics.areEqual.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SelsaTiaDraftCountChange)) {return false;}
            SelsaTiaDraftCountChange other = (SelsaTiaDraftCountChange) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // With a folded time of 10 and args.count 4, the hash is 31*10+4 = 314. Reading
            // args.count needs a non-null args.
            result = 31*result + args.count;
            return result;
        }
        /**
         * Prints time and the nested args text in the same layout as the other records with
         * arguments.
         */
        public String toString() {return ("SelsaTiaDraftCountChange(time="+time+", args="+args+")");}
    }

    /**
     * Time-only record laid out exactly like SytaBex.
     */
    @JsonClass(generateAdapter = true)
    public static final class SelsaTiaDraftDelete extends Event {
        public final long time;
        public SelsaTiaDraftDelete(@Json(name = "time") long time) {super(23802, 0); this.time = time;}
        public final SelsaTiaDraftDelete copy(@Json(name = "time") long time) {return new SelsaTiaDraftDelete(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            // instanceof against this final class means a SytaBex with the same time is still not
            // equal to this event.
            if (!(o instanceof SelsaTiaDraftDelete)) {return false;}
            return time == ((SelsaTiaDraftDelete) o).time;
        }
        /**
         * Equal times give equal hashes across different record classes, which is fine because
         * equals separates them by class.
         */
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("SelsaTiaDraftDelete(time="+time+")");}
    }

    /**
     * Time-only record; it has no args to compare or print.
     */
    @JsonClass(generateAdapter = true)
    public static final class SelsaTiaSessionEnd extends Event {
        public final long time;
        public SelsaTiaSessionEnd(@Json(name = "time") long time) {super(52401, 0); this.time = time;}
        /**
         * Like every copy here, it builds a new object instead of mutating this one.
         */
        public final SelsaTiaSessionEnd copy(@Json(name = "time") long time) {return new SelsaTiaSessionEnd(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SelsaTiaSessionEnd)) {return false;}
            // Only the timestamp decides equality, so two of these recorded at the same time are
            // interchangeable in sets and as map keys.
            return time == ((SelsaTiaSessionEnd) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("SelsaTiaSessionEnd(time="+time+")");}
    }

    /**
     * Time-only record with the same equality, hashing and printing pattern as SytaBex.
     */
    @JsonClass(generateAdapter = true)
    public static final class SelsaTiaSessionStart extends Event {
        public final long time;
        public SelsaTiaSessionStart(@Json(name = "time") long time) {super(61391, 0); this.time = time;}
        public final SelsaTiaSessionStart copy(@Json(name = "time") long time) {return new SelsaTiaSessionStart(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SelsaTiaSessionStart)) {return false;}
            return time == ((SelsaTiaSessionStart) o).time;
        }
        /**
         * For time 0x0000000200000000, the low half 0 XOR the high half 2 gives a hash of 2.
         */
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("SelsaTiaSessionStart(time="+time+")");}
    }

    /**
     * Carries a WelmeTiaCountChangeArgs payload, whose count field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class WelmeTiaCountChange extends Event {
        public final long time;
        public final WelmeTiaCountChangeArgs args;
        public WelmeTiaCountChange(@Json(name = "time") long time, @Json(name = "args") WelmeTiaCountChangeArgs args) {super(42332, 0); this.time = time; this.args = args;}
        public final WelmeTiaCountChange copy(@Json(name = "time") long time, @Json(name = "args") WelmeTiaCountChangeArgs args) {return new WelmeTiaCountChange(time, args);}
        /**
         * Time is compared before args, so a time mismatch returns early without calling
         * args.equals.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof WelmeTiaCountChange)) {return false;}
            WelmeTiaCountChange other = (WelmeTiaCountChange) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Mixes in args.count; events differing only in other args fields share a hash but
            // stay unequal under equals.
            result = 31*result + args.count;
            return result;
        }
        public String toString() {return ("WelmeTiaCountChange(time="+time+", args="+args+")");}
    }

    /**
     * Carries a WelmeTiaSessionEndArgs payload, which is hashed as a whole.
     */
    @JsonClass(generateAdapter = true)
    public static final class WelmeTiaSessionEnd extends Event {
        public final long time;
        public final WelmeTiaSessionEndArgs args;
        public WelmeTiaSessionEnd(@Json(name = "time") long time, @Json(name = "args") WelmeTiaSessionEndArgs args) {super(56114, 0); this.time = time; this.args = args;}
        public final WelmeTiaSessionEnd copy(@Json(name = "time") long time, @Json(name = "args") WelmeTiaSessionEndArgs args) {return new WelmeTiaSessionEnd(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof WelmeTiaSessionEnd)) {return false;}
            WelmeTiaSessionEnd other = (WelmeTiaSessionEnd) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Depends on WelmeTiaSessionEndArgs.hashCode agreeing with its equals for hashed
            // collections to behave.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("WelmeTiaSessionEnd(time="+time+", args="+args+")");}
    }

    /**
     * Time-only record; equality, hash and text all depend on time alone.
     */
    @JsonClass(generateAdapter = true)
    public static final class WelmeTiaSessionStart extends Event {
        public final long time;
        public WelmeTiaSessionStart(@Json(name = "time") long time) {super(45573, 0); this.time = time;}
        public final WelmeTiaSessionStart copy(@Json(name = "time") long time) {return new WelmeTiaSessionStart(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof WelmeTiaSessionStart)) {return false;}
            return time == ((WelmeTiaSessionStart) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        /**
         * Prints as WelmeTiaSessionStart(time=N), where N is the decimal timestamp.
         */
        public String toString() {return ("WelmeTiaSessionStart(time="+time+")");}
    }

    /**
     * Time-only record built and compared like the other argument-free events.
     */
    @JsonClass(generateAdapter = true)
    public static final class MultiLoginAdd extends Event {
        public final long time;
        public MultiLoginAdd(@Json(name = "time") long time) {super(45694, 0); this.time = time;}
        public final MultiLoginAdd copy(@Json(name = "time") long time) {return new MultiLoginAdd(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MultiLoginAdd)) {return false;}
            // The cast is safe because the instanceof check above has already returned false for
            // any other class and for null.
            return time == ((MultiLoginAdd) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("MultiLoginAdd(time="+time+")");}
    }

    /**
     * Carries a MultiLoginLogoutArgs payload whose account field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class MultiLoginLogout extends Event {
        public final long time;
        public final MultiLoginLogoutArgs args;
        public MultiLoginLogout(@Json(name = "time") long time, @Json(name = "args") MultiLoginLogoutArgs args) {super(40089, 0); this.time = time; this.args = args;}
        public final MultiLoginLogout copy(@Json(name = "time") long time, @Json(name = "args") MultiLoginLogoutArgs args) {return new MultiLoginLogout(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MultiLoginLogout)) {return false;}
            MultiLoginLogout other = (MultiLoginLogout) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Calls hashCode on args.account, so both args and its account must be non-null. Other
            // args fields do not affect the hash, though equals still compares the whole args.
            result = 31*result + args.account.hashCode();
            return result;
        }
        public String toString() {return ("MultiLoginLogout(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MultiLoginSelectArgs payload and hashes it through its account field, in the same
     * way as MultiLoginLogout.
     */
    @JsonClass(generateAdapter = true)
    public static final class MultiLoginSelect extends Event {
        public final long time;
        public final MultiLoginSelectArgs args;
        public MultiLoginSelect(@Json(name = "time") long time, @Json(name = "args") MultiLoginSelectArgs args) {super(22288, 0); this.time = time; this.args = args;}
        public final MultiLoginSelect copy(@Json(name = "time") long time, @Json(name = "args") MultiLoginSelectArgs args) {return new MultiLoginSelect(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MultiLoginSelect)) {return false;}
            MultiLoginSelect other = (MultiLoginSelect) o;
            if (time != other.time) {return false;}
            // Returns false when exactly one side's args is null, and otherwise defers to
            // MultiLoginSelectArgs.equals.
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Needs a non-null args and a non-null account, just like the hash in
            // MultiLoginLogout.
            result = 31*result + args.account.hashCode();
            return result;
        }
        public String toString() {return ("MultiLoginSelect(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MessageTranslateArgs payload, which is hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageTranslate extends Event {
        public final long time;
        public final MessageTranslateArgs args;
        public MessageTranslate(@Json(name = "time") long time, @Json(name = "args") MessageTranslateArgs args) {super(57562, 0); this.time = time; this.args = args;}
        public final MessageTranslate copy(@Json(name = "time") long time, @Json(name = "args") MessageTranslateArgs args) {return new MessageTranslate(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageTranslate)) {return false;}
            MessageTranslate other = (MessageTranslate) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // For a folded time of 1 and an args hash of 7, the result is 31*1+7 = 38.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("MessageTranslate(time="+time+", args="+args+")");}
    }

    /**
     * Time-only record; the integer it passes to super is fixed for the class.
     */
    @JsonClass(generateAdapter = true)
    public static final class LoginSessionInit extends Event {
        public final long time;
        public LoginSessionInit(@Json(name = "time") long time) {super(55319, 0); this.time = time;}
        public final LoginSessionInit copy(@Json(name = "time") long time) {return new LoginSessionInit(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof LoginSessionInit)) {return false;}
            // instanceof returns false for null, so equals(null) is false without any explicit
            // null check.
            return time == ((LoginSessionInit) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("LoginSessionInit(time="+time+")");}
    }

    /**
     * Time-only record; the generated adapter reads only the time key.
     */
    @JsonClass(generateAdapter = true)
    public static final class LoginPageView extends Event {
        public final long time;
        public LoginPageView(@Json(name = "time") long time) {super(27710, 0); this.time = time;}
        public final LoginPageView copy(@Json(name = "time") long time) {return new LoginPageView(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof LoginPageView)) {return false;}
            return time == ((LoginPageView) o).time;
        }
        /**
         * For time 0, both halves are 0 and the hash is 0.
         */
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("LoginPageView(time="+time+")");}
    }

    /**
     * Carries an AttachmentActionDoArgs payload, which is hashed as a whole.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachmentActionDo extends Event {
        public final long time;
        public final AttachmentActionDoArgs args;
        public AttachmentActionDo(@Json(name = "time") long time, @Json(name = "args") AttachmentActionDoArgs args) {super(5235, 0); this.time = time; this.args = args;}
        public final AttachmentActionDo copy(@Json(name = "time") long time, @Json(name = "args") AttachmentActionDoArgs args) {return new AttachmentActionDo(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof AttachmentActionDo)) {return false;}
            AttachmentActionDo other = (AttachmentActionDo) o;
            if (time != other.time) {return false;}
            // Two nulls count as equal here, while a null on just one side makes the events
            // unequal.
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public String toString() {return ("AttachmentActionDo(time="+time+", args="+args+")");}
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // The full args hash keeps hashing in line with equals, provided the args class pairs
            // the two consistently.
            result = 31*result + args.hashCode();
            return result;
        }
    }

    /**
     * Carries a ComposeAttachmentAddDoArgs payload, hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class ComposeAttachmentAddDo extends Event {
        public final long time;
        public final ComposeAttachmentAddDoArgs args;
        public ComposeAttachmentAddDo(@Json(name = "time") long time, @Json(name = "args") ComposeAttachmentAddDoArgs args) {super(6388, 0); this.time = time; this.args = args;}
        public final ComposeAttachmentAddDo copy(@Json(name = "time") long time, @Json(name = "args") ComposeAttachmentAddDoArgs args) {return new ComposeAttachmentAddDo(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ComposeAttachmentAddDo)) {return false;}
            ComposeAttachmentAddDo other = (ComposeAttachmentAddDo) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // The hash is 31 times the folded time plus the args hash, with int overflow wrapping
            // silently.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("ComposeAttachmentAddDo(time="+time+", args="+args+")");}
    }

    /**
     * Time-only record with the shared single-field layout.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationStart extends Event {
        public final long time;
        public ApplicationStart(@Json(name = "time") long time) {super(32182, 0); this.time = time;}
        public final ApplicationStart copy(@Json(name = "time") long time) {return new ApplicationStart(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationStart)) {return false;}
            return time == ((ApplicationStart) o).time;
        }
        /**
         * Matches Long.hashCode of time, so an ApplicationStart hashes exactly like the boxed Long
         * of its timestamp.
         */
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("ApplicationStart(time="+time+")");}
    }

    /**
     * Time-only record; its fields and methods follow the same pattern as ApplicationStart.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationCrash extends Event {
        public final long time;
        public ApplicationCrash(@Json(name = "time") long time) {super(33619, 0); this.time = time;}
        public final ApplicationCrash copy(@Json(name = "time") long time) {return new ApplicationCrash(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationCrash)) {return false;}
            // Only time is compared, so two of these with the same timestamp are equal.
            return time == ((ApplicationCrash) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("ApplicationCrash(time="+time+")");}
    }

    /**
     * Time-only record; copy is the only way to get one with a different time, since time is
     * final.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationEnterForeground extends Event {
        public final long time;
        public ApplicationEnterForeground(@Json(name = "time") long time) {super(30268, 0); this.time = time;}
        public final ApplicationEnterForeground copy(@Json(name = "time") long time) {return new ApplicationEnterForeground(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationEnterForeground)) {return false;}
            return time == ((ApplicationEnterForeground) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("ApplicationEnterForeground(time="+time+")");}
    }

    /**
     * Time-only record with the same single-field pattern.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationEnterBackground extends Event {
        public final long time;
        public ApplicationEnterBackground(@Json(name = "time") long time) {super(26740, 0); this.time = time;}
        public final ApplicationEnterBackground copy(@Json(name = "time") long time) {return new ApplicationEnterBackground(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationEnterBackground)) {return false;}
            return time == ((ApplicationEnterBackground) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        /**
         * Prints ApplicationEnterBackground(time=N), with no args section.
         */
        public String toString() {return ("ApplicationEnterBackground(time="+time+")");}
    }

    /**
     * Time-only record; the generated adapter has nothing to read except time.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationSettingsScreenView extends Event {
        public final long time;
        public ApplicationSettingsScreenView(@Json(name = "time") long time) {super(48543, 0); this.time = time;}
        public final ApplicationSettingsScreenView copy(@Json(name = "time") long time) {return new ApplicationSettingsScreenView(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationSettingsScreenView)) {return false;}
            return time == ((ApplicationSettingsScreenView) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("ApplicationSettingsScreenView(time="+time+")");}
    }

    /**
     * Carries a SettingsThemeSelectedArgs payload whose theme field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class SettingsThemeSelected extends Event {
        public final long time;
        public final SettingsThemeSelectedArgs args;
        public SettingsThemeSelected(@Json(name = "time") long time, @Json(name = "args") SettingsThemeSelectedArgs args) {super(11422, 0); this.time = time; this.args = args;}
        public final SettingsThemeSelected copy(@Json(name = "time") long time, @Json(name = "args") SettingsThemeSelectedArgs args) {return new SettingsThemeSelected(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SettingsThemeSelected)) {return false;}
            SettingsThemeSelected other = (SettingsThemeSelected) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Only args.theme is mixed in. With a folded time of 5 and theme 2, the hash is 31*5+2
            // = 157.
            result = 31*result + args.theme;
            return result;
        }
        public String toString() {return ("SettingsThemeSelected(time="+time+", args="+args+")");}
    }

    /**
     * Time-only record compared, hashed and printed on time alone.
     */
    @JsonClass(generateAdapter = true)
    public static final class SettingsScreenView extends Event {
        public final long time;
        public SettingsScreenView(@Json(name = "time") long time) {super(51079, 0); this.time = time;}
        public final SettingsScreenView copy(@Json(name = "time") long time) {return new SettingsScreenView(time);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SettingsScreenView)) {return false;}
            return time == ((SettingsScreenView) o).time;
        }
        public int hashCode() {return (int) (time ^ (time >>> 32));}
        public String toString() {return ("SettingsScreenView(time="+time+")");}
    }

    /**
     * Carries a SettingsTranslationModeSelectedArgs payload, which is hashed as a whole.
     */
    @JsonClass(generateAdapter = true)
    public static final class SettingsTranslationModeSelected extends Event {
        public final long time;
        public final SettingsTranslationModeSelectedArgs args;
        public SettingsTranslationModeSelected(@Json(name = "time") long time, @Json(name = "args") SettingsTranslationModeSelectedArgs args) {super(11422, 0); this.time = time; this.args = args;}
        public final SettingsTranslationModeSelected copy(@Json(name = "time") long time, @Json(name = "args") SettingsTranslationModeSelectedArgs args) {return new SettingsTranslationModeSelected(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof SettingsTranslationModeSelected)) {return false;}
            SettingsTranslationModeSelected other = (SettingsTranslationModeSelected) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Relies on SettingsTranslationModeSelectedArgs.hashCode, so args must be non-null
            // whenever this event is hashed.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("SettingsTranslationModeSelected(time="+time+", args="+args+")");}
    }

    /**
     * Carries a ComposeScreenViewArgs payload whose origin field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class ComposeScreenView extends Event {
        public final long time;
        public final ComposeScreenViewArgs args;
        public ComposeScreenView(@Json(name = "time") long time, @Json(name = "args") ComposeScreenViewArgs args) {super(53928, 0); this.time = time; this.args = args;}
        public final ComposeScreenView copy(@Json(name = "time") long time, @Json(name = "args") ComposeScreenViewArgs args) {return new ComposeScreenView(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ComposeScreenView)) {return false;}
            ComposeScreenView other = (ComposeScreenView) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Only args.origin contributes; events that share time and origin but differ elsewhere
            // collide in hash tables and are separated by equals.
            result = 31*result + args.origin;
            return result;
        }
        public String toString() {return ("ComposeScreenView(time="+time+", args="+args+")");}
    }

    /**
     * Carries a ComposeAttachmentAddInitArgs payload whose type field feeds the hash, in the same
     * way as DraftAttachmentAdd.
     */
    @JsonClass(generateAdapter = true)
    public static final class ComposeAttachmentAddInit extends Event {
        public final long time;
        public final ComposeAttachmentAddInitArgs args;
        public ComposeAttachmentAddInit(@Json(name = "time") long time, @Json(name = "args") ComposeAttachmentAddInitArgs args) {super(53892, 0); this.time = time; this.args = args;}
        public final ComposeAttachmentAddInit copy(@Json(name = "time") long time, @Json(name = "args") ComposeAttachmentAddInitArgs args) {return new ComposeAttachmentAddInit(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ComposeAttachmentAddInit)) {return false;}
            ComposeAttachmentAddInit other = (ComposeAttachmentAddInit) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // With a folded time of 0 the hash is simply args.type, because 31*0 adds nothing.
            result = 31*result + args.type;
            return result;
        }
        public String toString() {return ("ComposeAttachmentAddInit(time="+time+", args="+args+")");}
    }

    /**
     * Carries an AttachmentListAccountScreenViewArgs payload whose filter field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachmentListAccountScreenView extends Event {
        public final long time;
        public final AttachmentListAccountScreenViewArgs args;
        public AttachmentListAccountScreenView(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountScreenViewArgs args) {super(33181, 0); this.time = time; this.args = args;}
        public final AttachmentListAccountScreenView copy(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountScreenViewArgs args) {return new AttachmentListAccountScreenView(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof AttachmentListAccountScreenView)) {return false;}
            AttachmentListAccountScreenView other = (AttachmentListAccountScreenView) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Mixes in args.filter alone, as SearchAttachmentsDo does; args must be non-null.
            result = 31*result + args.filter;
            return result;
        }
        public String toString() {return ("AttachmentListAccountScreenView(time="+time+", args="+args+")");}
    }

    /**
     * Carries an AttachmentListAccountSelectionArgs payload whose action field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachmentListAccountSelection extends Event {
        public final long time;
        public final AttachmentListAccountSelectionArgs args;
        public AttachmentListAccountSelection(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountSelectionArgs args) {super(22364, 0); this.time = time; this.args = args;}
        public final AttachmentListAccountSelection copy(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountSelectionArgs args) {return new AttachmentListAccountSelection(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof AttachmentListAccountSelection)) {return false;}
            AttachmentListAccountSelection other = (AttachmentListAccountSelection) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Only args.action is folded in. With a folded time of 4 and action 3, the hash is
            // 31*4+3 = 127.
            result = 31*result + args.action;
            return result;
        }
        public String toString() {return ("AttachmentListAccountSelection(time="+time+", args="+args+")");}
    }

    /**
     * Carries an AttachmentListAccountScreenViewDurationArgs payload, which is hashed as a whole.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachmentListAccountScreenViewDuration extends Event {
        public final long time;
        public final AttachmentListAccountScreenViewDurationArgs args;
        public AttachmentListAccountScreenViewDuration(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountScreenViewDurationArgs args) {super(12536, 0); this.time = time; this.args = args;}
        public final AttachmentListAccountScreenViewDuration copy(@Json(name = "time") long time, @Json(name = "args") AttachmentListAccountScreenViewDurationArgs args) {return new AttachmentListAccountScreenViewDuration(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof AttachmentListAccountScreenViewDuration)) {return false;}
            AttachmentListAccountScreenViewDuration other = (AttachmentListAccountScreenViewDuration) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Any change to the duration args' equals must be matched in its hashCode, or hashed
            // collections of these events will misbehave.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("AttachmentListAccountScreenViewDuration(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MessageListFolderScreenViewArgs payload, which is hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageListFolderScreenView extends Event {
        public final long time;
        public final MessageListFolderScreenViewArgs args;
        public MessageListFolderScreenView(@Json(name = "time") long time, @Json(name = "args") MessageListFolderScreenViewArgs args) {super(940, 0); this.time = time; this.args = args;}
        public final MessageListFolderScreenView copy(@Json(name = "time") long time, @Json(name = "args") MessageListFolderScreenViewArgs args) {return new MessageListFolderScreenView(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageListFolderScreenView)) {return false;}
            MessageListFolderScreenView other = (MessageListFolderScreenView) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // The hash is 31 times the folded time plus the args hash, computed in wrapping int
            // arithmetic.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("MessageListFolderScreenView(time="+time+", args="+args+")");}
    }

    /**
     * Carries an AttachmentListMessageSelectionArgs payload whose action field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachmentListMessageSelection extends Event {
        public final long time;
        public final AttachmentListMessageSelectionArgs args;
        public AttachmentListMessageSelection(@Json(name = "time") long time, @Json(name = "args") AttachmentListMessageSelectionArgs args) {super(49410, 0); this.time = time; this.args = args;}
        public final AttachmentListMessageSelection copy(@Json(name = "time") long time, @Json(name = "args") AttachmentListMessageSelectionArgs args) {return new AttachmentListMessageSelection(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof AttachmentListMessageSelection)) {return false;}
            AttachmentListMessageSelection other = (AttachmentListMessageSelection) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Reads args.action directly, so args must be non-null here, while equals tolerates a
            // null args.
            result = 31*result + args.action;
            return result;
        }
        public String toString() {return ("AttachmentListMessageSelection(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MessageListFolderScreenViewDurationArgs payload, which is hashed as a whole.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageListFolderScreenViewDuration extends Event {
        public final long time;
        public final MessageListFolderScreenViewDurationArgs args;
        public MessageListFolderScreenViewDuration(@Json(name = "time") long time, @Json(name = "args") MessageListFolderScreenViewDurationArgs args) {super(14891, 0); this.time = time; this.args = args;}
        public final MessageListFolderScreenViewDuration copy(@Json(name = "time") long time, @Json(name = "args") MessageListFolderScreenViewDurationArgs args) {return new MessageListFolderScreenViewDuration(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageListFolderScreenViewDuration)) {return false;}
            MessageListFolderScreenViewDuration other = (MessageListFolderScreenViewDuration) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // For a folded time of 2 and an args hash of -1, the result is 31*2-1 = 61.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("MessageListFolderScreenViewDuration(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MessageListSelectionArgs payload whose action field feeds the hash.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageListSelection extends Event {
        public final long time;
        public final MessageListSelectionArgs args;
        public MessageListSelection(@Json(name = "time") long time, @Json(name = "args") MessageListSelectionArgs args) {super(63723, 0); this.time = time; this.args = args;}
        public final MessageListSelection copy(@Json(name = "time") long time, @Json(name = "args") MessageListSelectionArgs args) {return new MessageListSelection(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageListSelection)) {return false;}
            MessageListSelection other = (MessageListSelection) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Only args.action contributes, so selections at the same time with the same action
            // share a bucket.
            result = 31*result + args.action;
            return result;
        }
        public String toString() {return ("MessageListSelection(time="+time+", args="+args+")");}
    }

    /**
     * Carries a MessageReadScreenViewArgs payload whose origin field feeds the hash, as in
     * ComposeScreenView.
     */
    @JsonClass(generateAdapter = true)
    public static final class MessageReadScreenView extends Event {
        public final long time;
        public final MessageReadScreenViewArgs args;
        public MessageReadScreenView(@Json(name = "time") long time, @Json(name = "args") MessageReadScreenViewArgs args) {super(16646, 0); this.time = time; this.args = args;}
        public final MessageReadScreenView copy(@Json(name = "time") long time, @Json(name = "args") MessageReadScreenViewArgs args) {return new MessageReadScreenView(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof MessageReadScreenView)) {return false;}
            MessageReadScreenView other = (MessageReadScreenView) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // args.origin is added to 31 times the folded time; args must be non-null.
            result = 31*result + args.origin;
            return result;
        }
        public String toString() {return ("MessageReadScreenView(time="+time+", args="+args+")");}
    }

    /**
     * Carries an ApplicationAccountReadyArgs payload, which is hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationAccountReady extends Event {
        public final long time;
        public final ApplicationAccountReadyArgs args;
        public ApplicationAccountReady(@Json(name = "time") long time, @Json(name = "args") ApplicationAccountReadyArgs args) {super(48167, 0); this.time = time; this.args = args;}
        public final ApplicationAccountReady copy(@Json(name = "time") long time, @Json(name = "args") ApplicationAccountReadyArgs args) {return new ApplicationAccountReady(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationAccountReady)) {return false;}
            ApplicationAccountReady other = (ApplicationAccountReady) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // Consistent with equals as long as ApplicationAccountReadyArgs keeps its equals and
            // hashCode in step.
            result = 31*result + args.hashCode();
            return result;
        }
        public String toString() {return ("ApplicationAccountReady(time="+time+", args="+args+")");}
    }

    /**
     * Carries an ApplicationStorageUsageArgs payload, which is hashed as a whole object.
     */
    @JsonClass(generateAdapter = true)
    public static final class ApplicationStorageUsage extends Event {
        public final long time;
        public final ApplicationStorageUsageArgs args;
        public ApplicationStorageUsage(@Json(name = "time") long time, @Json(name = "args") ApplicationStorageUsageArgs args) {super(15093, 0); this.time = time; this.args = args;}
        public final ApplicationStorageUsage copy(@Json(name = "time") long time, @Json(name = "args") ApplicationStorageUsageArgs args) {return new ApplicationStorageUsage(time, args);}
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof ApplicationStorageUsage)) {return false;}
            ApplicationStorageUsage other = (ApplicationStorageUsage) o;
            if (time != other.time) {return false;}
            if (!Intrinsics.areEqual(args, other.args)) {return false;}
            return true;
        }
        public int hashCode() {
            int result = (int) (time ^ (time >>> 32));
            // The args hash is added after multiplying the folded time by 31, so time and args
            // both shape the result.
            result = 31*result + args.hashCode();
            return result;
        }
        /**
         * The text nests ApplicationStorageUsageArgs.toString() after the timestamp.
         */
        public String toString() {return ("ApplicationStorageUsage(time="+time+", args="+args+")");}
    }

    /**
     * Fallback event with no time or args and no generated adapter. Instances come either from the
     * public constructor with an explicit type and marker or from the shared UNSUPPORTED value.
     */
    public static final class Unsupported extends Event {

        /**
         * Shared instance built with type -1 and marker 0. Because every Unsupported is equal to
         * every other, it can stand in for any of them in comparisons and hashed collections.
         */
        public static final Unsupported UNSUPPORTED = new Unsupported(-1, 0);

        /**
         * Unlike the record classes, it forwards the type and marker it is given rather than a
         * fixed pair.
         */
        public Unsupported(int type, int marker) {
            super(type, marker);
        }

        /**
         * Ignores the values passed at construction, so Unsupported(-1, 0) equals Unsupported(7,
         * 3); only the class decides the result.
         */
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (!(o instanceof Unsupported)) {return false;}
            return true;
        }
        /**
         * A fixed hash keeps hashCode consistent with an equals that treats all Unsupported values
         * as equal, so a HashSet holds at most one of them.
         */
        public int hashCode() {return -1755277069;}
        /**
         * Always returns the bare word, without the type or marker it was built with.
         */
        public String toString() {return "Unsupported";}

    };

}
