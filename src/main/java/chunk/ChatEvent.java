/*
 * Defines parcelable event records for mailbox changes: an abstract base, the ChatEventType enum
 * of kinds and final subclasses, each tied to one constant through getType and holding only public
 * final fields set in its constructor. Every subclass pairs writeToParcel with a CREATOR whose
 * createFromParcel reads the same fields, in the same order, with the matching Parcel calls, so
 * the two sides must always change together. Primitives and strings use typed calls, while boxed
 * numbers, lists, maps and model objects use writeValue and readValue with ChatEvent's class
 * loader, which lets null pass through. equals, hashCode and toString each cover every field of
 * their class.
 */
package chunk;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.AttachmentError;
import app.attachments2.FileCategory;
import app.mail.EventReason;
import app.mail.MailParcelable;
import app.mail.folder.FolderVisibility;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.config.ConfigUpdate;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import normemex.config.NormemexConfig;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A change of the mailbox's local state, as the readers (the reducers of folders, message lists,
 * attachments, contacts, identities, filters and settings) receive it in a ModifyChunk. Each event
 * names its ChatEventType; the readers switch on the type's ordinal, so the order of ChatEventType
 * stays as it is.
 */
public abstract class ChatEvent implements Parcelable {

    /**
     * Each subclass returns one fixed constant, never one derived from its fields. The constant,
     * not the Java class, is what type() and key() hand out.
     */
    public abstract ChatEventType getType();

    /** The type, as the contact event readers ask for it. */
    public final ChatEventType type() {
        return getType();
    }

    /** The type, as the key a ModifyChunk's type set holds. */
    public final ChatEventType key() {
        // Same value as type(); both only delegate to getType, so the two can never disagree.
        return getType();
    }

    /**
     * Zero tells Parcel that the flattened form holds no file descriptors. No subclass overrides
     * this, so it holds for every event.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The enum parcels itself by constant name, not by position, so the parcel form depends on the
     * names. Renaming a constant changes what createFromParcel has to find.
     */
    public enum ChatEventType implements Parcelable {
        FOLDER_ADDED,
        FOLDER_REMOVED,
        FOLDER_RENAMED,
        FOLDER_MOVED,
        FOLDER_ID_CHANGED,
        MESSAGE_ADDED,
        MESSAGE_REMOVED,
        MESSAGE_MOVED,
        MESSAGE_FLAGS_CHANGED,
        MESSAGE_ICON_CHANGED,
        MESSAGE_ATTACHMENT_ADDED,
        MESSAGE_ATTACHMENT_REMOVED,
        MESSAGE_ATTACHMENT_FLAGS_CHANGED,
        MESSAGE_DATA_CHANGED,
        MESSAGE_ATTACHMENT_DATA_CHANGED,
        MESSAGE_ID_CHANGED,
        MESSAGE_ATTACHMENT_ID_CHANGED,
        CONFIG_CHANGED,
        MESSAGE_SENDING_COUNTERS_UPDATED,
        IMN_CONFIG_UPDATED,
        CONTACT_ADDED,
        CONTACT_UPDATED,
        CONTACT_REMOVED,
        CONTACT_ADDED_TO_GROUP,
        CONTACT_REMOVED_FROM_GROUP,
        CONTACT_GROUP_RENAMED,
        CONTACT_GROUP_REMOVED,
        CONTACT_GROUP_ADDED,
        IDENTITY_ADDED,
        IDENTITY_UPDATED,
        IDENTITY_CONFIRMED,
        IDENTITY_SET_DEFAULT,
        IDENTITY_REMOVED,
        FILTER_ADDED,
        FILTER_UPDATED,
        FILTER_MOVED,
        FILTER_REMOVED,
        NORMEMEX_UPDATE,
        FORWARDING_ADDED,
        FORWARDING_REMOVED,
        FORWARDING_CONFIRMED,
        FORWARDING_REQUEST_SET,
        FORWARDING_REQUEST_REMOVED,
        MESSAGE_READ_COUNTER_UPDATED,
        MESSAGE_FETCHED_COUNTER_UPDATED,
        MESSAGE_SEND_CANCELLED,
        SEARCH_HISTORY_ADDED,
        SEARCH_HISTORY_UPDATED,
        SEARCH_HISTORY_ID_CHANGED,
        SEARCH_HISTORY_REMOVED;

        /**
         * Reads back the name written by writeToParcel and maps it with valueOf. valueOf throws
         * IllegalArgumentException for a name no constant has, and NullPointerException if the
         * parcel held a null string.
         */
        public static final Parcelable.Creator<ChatEventType> CREATOR = new Parcelable.Creator<ChatEventType>() {
            @Override
            public ChatEventType createFromParcel(Parcel parcel) {
                return ChatEventType.valueOf(parcel.readString());
            }

            @Override
            public ChatEventType[] newArray(int size) {
                // Parcel uses this to size typed arrays; the slots start as null and are filled by
                // createFromParcel.
                return new ChatEventType[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors; the enum is written as a single string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes name() rather than ordinal() and ignores the flags argument; FOLDER_ADDED,
            // for example, travels as the text FOLDER_ADDED.
            parcel.writeString(name());
        }
    }

    /**
     * Reports FOLDER_ADDED with the new folder's id, name, kind and position, all fixed at
     * construction.
     */
    public static final class FolderAddedEvent extends ChatEvent {
        /**
         * Parcelable classes must expose a public static field named exactly CREATOR, which Parcel
         * looks up when it rebuilds the object. The same holds for every subclass below.
         */
        public static final Parcelable.Creator<FolderAddedEvent> CREATOR = new Parcelable.Creator<FolderAddedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public FolderAddedEvent createFromParcel(Parcel parcel) {
                // Reads in writeToParcel's order: the long id, the string name, the kind through
                // readValue with ChatEvent's class loader so its class can be resolved, then the
                // long position. A change on either side must be mirrored on the other, or later
                // fields read garbage.
                return new FolderAddedEvent(parcel.readLong(),
                        parcel.readString(),
                        (FolderVisibility) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong());
            }

            @Override
            public FolderAddedEvent[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel's typed-array
                // support.
                return new FolderAddedEvent[size];
            }
        };
        public final long folderId;
        public final String name;
        /**
         * Written with writeValue, so a null kind survives the round trip as null.
         */
        public final FolderVisibility folderType;
        public final long position;

        /**
         * Stores the arguments unchanged without validating them; a null name or kind is accepted
         * and carried through the parcel, equals and toString.
         */
        public FolderAddedEvent(long folderId, String name, FolderVisibility folderType, long position) {
            this.folderId = folderId;
            this.name = name;
            this.folderType = folderType;
            this.position = position;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FOLDER_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order defines the wire layout that the CREATOR above reads: long, string,
            // value, long.
            parcel.writeLong(this.folderId);
            parcel.writeString(this.name);
            parcel.writeValue(this.folderType);
            parcel.writeLong(this.position);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderAddedEvent)) {
                return false;
            }
            FolderAddedEvent that = (FolderAddedEvent) other;
            // The two longs compare by value; Objects.equals lets a null name or kind match
            // another null.
            return this.folderId == that.folderId && Objects.equals(this.name, that.name) && Objects.equals(this.folderType, that.folderType) && this.position == that.position;
        }

        @Override
        public int hashCode() {
            // Objects.hash folds the boxed fields as 31 * h + field hash, starting from 1, and
            // uses the same fields as equals, so equal events hash alike.
            return Objects.hash(this.folderId, this.name, this.folderType, this.position);
        }

        @Override
        public String toString() {
            // Lists every field in declaration order; a null name prints as the text null.
            return "FolderAddedEvent(folderId=" + this.folderId + ", name=" + this.name + ", folderType=" + this.folderType + ", position=" + this.position + ")";
        }
    }

    /**
     * Reports FOLDER_REMOVED with the folder id only.
     */
    public static final class FolderRemovedEvent extends ChatEvent {
        public static final Parcelable.Creator<FolderRemovedEvent> CREATOR = new Parcelable.Creator<FolderRemovedEvent>() {
            @Override
            public FolderRemovedEvent createFromParcel(Parcel parcel) {
                // A single readLong, matching the single writeLong below.
                return new FolderRemovedEvent(parcel.readLong());
            }

            @Override
            public FolderRemovedEvent[] newArray(int size) {
                return new FolderRemovedEvent[size];
            }
        };
        public final long folderId;

        public FolderRemovedEvent(long folderId) {
            this.folderId = folderId;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FOLDER_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.folderId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderRemovedEvent)) {
                return false;
            }
            FolderRemovedEvent that = (FolderRemovedEvent) other;
            // Only the id decides equality, so two removals of the same folder are equal events.
            return this.folderId == that.folderId;
        }

        @Override
        public int hashCode() {
            // Objects.hash over one long gives 31 + Long.hashCode(id); for id 7 that is 31 + 7 =
            // 38.
            return Objects.hash(this.folderId);
        }

        @Override
        public String toString() {
            // For id 7 this prints FolderRemovedEvent(folderId=7).
            return "FolderRemovedEvent(folderId=" + this.folderId + ")";
        }
    }

    /**
     * Reports FOLDER_RENAMED with the folder id and its new name; the event carries no old name.
     */
    public static final class FolderRenamedEvent extends ChatEvent {
        public static final Parcelable.Creator<FolderRenamedEvent> CREATOR = new Parcelable.Creator<FolderRenamedEvent>() {
            @Override
            public FolderRenamedEvent createFromParcel(Parcel parcel) {
                // Reads the long id and then the string, as writeToParcel writes them; a null name
                // written with writeString reads back as null.
                return new FolderRenamedEvent(parcel.readLong(),
                        parcel.readString());
            }

            @Override
            public FolderRenamedEvent[] newArray(int size) {
                return new FolderRenamedEvent[size];
            }
        };
        public final long folderId;
        public final String name;

        public FolderRenamedEvent(long folderId, String name) {
            this.folderId = folderId;
            this.name = name;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FOLDER_RENAMED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.folderId);
            // writeString accepts null, so a folder renamed to no name still parcels.
            parcel.writeString(this.name);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderRenamedEvent)) {
                return false;
            }
            FolderRenamedEvent that = (FolderRenamedEvent) other;
            // Equal when both the id and the name match; two null names count as equal.
            return this.folderId == that.folderId && Objects.equals(this.name, that.name);
        }

        @Override
        public int hashCode() {
            // Example: Objects.hash(3L, null) is 31 * (31 + 3) + 0 = 1054.
            return Objects.hash(this.folderId, this.name);
        }

        @Override
        public String toString() {
            // For id 3 and a null name this prints FolderRenamedEvent(folderId=3, name=null).
            return "FolderRenamedEvent(folderId=" + this.folderId + ", name=" + this.name + ")";
        }
    }

    /**
     * Reports FOLDER_MOVED with the folder id and, for each side of the move, a kind and a
     * position.
     */
    public static final class FolderMovedEvent extends ChatEvent {
        public static final Parcelable.Creator<FolderMovedEvent> CREATOR = new Parcelable.Creator<FolderMovedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public FolderMovedEvent createFromParcel(Parcel parcel) {
                // Five reads alternate long and readValue exactly as writeToParcel writes them:
                // id, fromType, fromPosition, toType, toPosition. The from and to pairs share
                // types, so swapping them on one side only would compile and run but reverse the
                // move.
                return new FolderMovedEvent(parcel.readLong(),
                        (FolderVisibility) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        (FolderVisibility) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong());
            }

            @Override
            public FolderMovedEvent[] newArray(int size) {
                return new FolderMovedEvent[size];
            }
        };
        public final long folderId;
        /**
         * fromType and toType go through writeValue, so either may be null after a round trip.
         */
        public final FolderVisibility fromType;
        public final long fromPosition;
        public final FolderVisibility toType;
        public final long toPosition;

        /**
         * Stores the five values as passed; it does not check that from and to differ.
         */
        public FolderMovedEvent(long folderId, FolderVisibility fromType, long fromPosition, FolderVisibility toType, long toPosition) {
            this.folderId = folderId;
            this.fromType = fromType;
            this.fromPosition = fromPosition;
            this.toType = toType;
            this.toPosition = toPosition;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FOLDER_MOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order is id, fromType, fromPosition, toType, toPosition, and the CREATOR
            // depends on it.
            parcel.writeLong(this.folderId);
            parcel.writeValue(this.fromType);
            parcel.writeLong(this.fromPosition);
            parcel.writeValue(this.toType);
            parcel.writeLong(this.toPosition);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderMovedEvent)) {
                return false;
            }
            FolderMovedEvent that = (FolderMovedEvent) other;
            // Compares all five fields, so two moves to the same place still differ when their ids
            // or origins differ.
            return this.folderId == that.folderId && Objects.equals(this.fromType, that.fromType) && this.fromPosition == that.fromPosition && Objects.equals(this.toType, that.toType) && this.toPosition == that.toPosition;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares.
            return Objects.hash(this.folderId, this.fromType, this.fromPosition, this.toType, this.toPosition);
        }

        @Override
        public String toString() {
            return "FolderMovedEvent(folderId=" + this.folderId + ", fromType=" + this.fromType + ", fromPosition=" + this.fromPosition + ", toType=" + this.toType + ", toPosition=" + this.toPosition + ")";
        }
    }

    /**
     * Reports FOLDER_ID_CHANGED, mapping oldFolderId to newFolderId.
     */
    public static final class FolderIdChangedEvent extends ChatEvent {
        public static final Parcelable.Creator<FolderIdChangedEvent> CREATOR = new Parcelable.Creator<FolderIdChangedEvent>() {
            @Override
            public FolderIdChangedEvent createFromParcel(Parcel parcel) {
                // Two longs, old id first. Both are long, so reversing one side would swap the
                // mapping without any error.
                return new FolderIdChangedEvent(parcel.readLong(),
                        parcel.readLong());
            }

            @Override
            public FolderIdChangedEvent[] newArray(int size) {
                return new FolderIdChangedEvent[size];
            }
        };
        public final long oldFolderId;
        public final long newFolderId;

        public FolderIdChangedEvent(long oldFolderId, long newFolderId) {
            this.oldFolderId = oldFolderId;
            this.newFolderId = newFolderId;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FOLDER_ID_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Old id first, matching the reader.
            parcel.writeLong(this.oldFolderId);
            parcel.writeLong(this.newFolderId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FolderIdChangedEvent)) {
                return false;
            }
            FolderIdChangedEvent that = (FolderIdChangedEvent) other;
            // Both ids must match; the same pair in the other direction is a different event.
            return this.oldFolderId == that.oldFolderId && this.newFolderId == that.newFolderId;
        }

        @Override
        public int hashCode() {
            // Objects.hash(1L, 2L) is 31 * (31 + 1) + 2 = 994, while (2L, 1L) gives 31 * 33 + 1 =
            // 1024, so the direction of the change affects the hash.
            return Objects.hash(this.oldFolderId, this.newFolderId);
        }

        @Override
        public String toString() {
            return "FolderIdChangedEvent(oldFolderId=" + this.oldFolderId + ", newFolderId=" + this.newFolderId + ")";
        }
    }

    /**
     * Reports MESSAGE_ADDED with a full snapshot of the message: ids, times, flags, mark, thread
     * data, draft state, brief, subject, snippet, body, the five address lists, the attachments
     * and their categories.
     */
    public static final class EnvelopeView extends ChatEvent {

        /** The message this event belongs to, as the cache key. */
        public MailParcelable getKey() {
            return brief;
        }

        /**
         * Exposes from as the sender list. There is no matching getter for replyTo, which is read
         * through its field.
         */
        public List<MessageAddress> getSenderList() {
            return from;
        }

        public List<MessageAddress> getRecipientList() {
            return to;
        }

        public List<MessageAddress> getCcList() {
            return cc;
        }

        public List<MessageAddress> getBccList() {
            return bcc;
        }
        /**
         * Mirrors the twenty writes in writeToParcel one for one; each field is read with the
         * counterpart of the call that wrote it.
         */
        public static final Parcelable.Creator<EnvelopeView> CREATOR = new Parcelable.Creator<EnvelopeView>() {
            @Override
            @SuppressWarnings("unchecked")
            public EnvelopeView createFromParcel(Parcel parcel) {
                // Primitive fields use typed reads. mtime and threadId are boxed Longs read with
                // readValue, so null survives. isDraft comes back from an int, where any non-zero
                // value means true. The lists and the category map come back through readValue,
                // and the unchecked casts rely on the writer having used the same order.
                return new EnvelopeView(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readByte(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Attachment>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Map<Long, FileCategory>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public EnvelopeView[] newArray(int size) {
                return new EnvelopeView[size];
            }
        };
        public final long messageId;
        public final long folderId;
        public final long ctime;
        public final int flags;
        public final byte mark;
        /**
         * Boxed, unlike ctime, so a message without this time can carry null.
         */
        public final Long mtime;
        /**
         * Boxed as well; null is kept through writeValue and readValue.
         */
        public final Long threadId;
        public final long threadTotalCount;
        public final boolean isDraft;
        /**
         * Also returned by getKey; it goes through writeValue like the other model objects.
         */
        public final MailParcelable brief;
        public final String subject;
        public final String snippet;
        public final String webviewBody;
        public final List<MessageAddress> from;
        public final List<MessageAddress> to;
        public final List<MessageAddress> cc;
        public final List<MessageAddress> bcc;
        public final List<MessageAddress> replyTo;
        public final List<Attachment> attachments;
        /**
         * Maps attachment id to category and is written with writeValue as one whole map.
         */
        public final Map<Long, FileCategory> attachmentCategories;

        /**
         * Stores every argument as passed, the lists and the map included; they are assigned
         * without a copy, so later changes to those collections by the caller show through the
         * event.
         */
        public EnvelopeView(long messageId, long folderId, long ctime, int flags, byte mark, Long mtime, Long threadId, long threadTotalCount, boolean isDraft, MailParcelable brief, String subject, String snippet, String webviewBody, List<MessageAddress> from, List<MessageAddress> to, List<MessageAddress> cc, List<MessageAddress> bcc, List<MessageAddress> replyTo, List<Attachment> attachments, Map<Long, FileCategory> attachmentCategories) {
            this.messageId = messageId;
            this.folderId = folderId;
            this.ctime = ctime;
            this.flags = flags;
            this.mark = mark;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.isDraft = isDraft;
            this.brief = brief;
            this.subject = subject;
            this.snippet = snippet;
            this.webviewBody = webviewBody;
            this.from = from;
            this.to = to;
            this.cc = cc;
            this.bcc = bcc;
            this.replyTo = replyTo;
            this.attachments = attachments;
            this.attachmentCategories = attachmentCategories;
        }

        @Override
        public ChatEventType getType() {
            // MESSAGE_ADDED is the constant that readers switch on for this class.
            return ChatEventType.MESSAGE_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.folderId);
            parcel.writeLong(this.ctime);
            parcel.writeInt(this.flags);
            parcel.writeByte(this.mark);
            // writeValue on a null Long writes only a null marker, so readValue later returns null
            // instead of failing.
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            // isDraft is written as 1 or 0, and the reader tests for != 0.
            parcel.writeInt(this.isDraft ? 1 : 0);
            parcel.writeValue(this.brief);
            parcel.writeString(this.subject);
            parcel.writeString(this.snippet);
            parcel.writeString(this.webviewBody);
            parcel.writeValue(this.from);
            parcel.writeValue(this.to);
            parcel.writeValue(this.cc);
            parcel.writeValue(this.bcc);
            parcel.writeValue(this.replyTo);
            parcel.writeValue(this.attachments);
            parcel.writeValue(this.attachmentCategories);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnvelopeView)) {
                return false;
            }
            EnvelopeView that = (EnvelopeView) other;
            // Compares all twenty fields. The cheap primitive comparisons come first and
            // short-circuit on a mismatch, and lists and the map compare by content through their
            // own equals.
            return this.messageId == that.messageId && this.folderId == that.folderId && this.ctime == that.ctime && this.flags == that.flags && this.mark == that.mark && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && this.isDraft == that.isDraft && Objects.equals(this.brief, that.brief) && Objects.equals(this.subject, that.subject) && Objects.equals(this.snippet, that.snippet) && Objects.equals(this.webviewBody, that.webviewBody) && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.cc, that.cc) && Objects.equals(this.bcc, that.bcc) && Objects.equals(this.replyTo, that.replyTo) && Objects.equals(this.attachments, that.attachments) && Objects.equals(this.attachmentCategories, that.attachmentCategories);
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty fields that equals compares, boxing each primitive on the
            // way.
            return Objects.hash(this.messageId, this.folderId, this.ctime, this.flags, this.mark, this.mtime, this.threadId, this.threadTotalCount, this.isDraft, this.brief, this.subject, this.snippet, this.webviewBody, this.from, this.to, this.cc, this.bcc, this.replyTo, this.attachments, this.attachmentCategories);
        }

        @Override
        public String toString() {
            // Prints every field, including body and address lists, so the text can be long.
            return "EnvelopeView(messageId=" + this.messageId + ", folderId=" + this.folderId + ", ctime=" + this.ctime + ", flags=" + this.flags + ", mark=" + this.mark + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", isDraft=" + this.isDraft + ", brief=" + this.brief + ", subject=" + this.subject + ", snippet=" + this.snippet + ", webviewBody=" + this.webviewBody + ", from=" + this.from + ", to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", replyTo=" + this.replyTo + ", attachments=" + this.attachments + ", attachmentCategories=" + this.attachmentCategories + ")";
        }
    }

    /**
     * Reports MESSAGE_REMOVED with the removed message's id, folder, flags, mark, thread data,
     * attachment count, categories and brief. It carries no subject, addresses or times.
     */
    public static final class ChatClearedEvent extends ChatEvent {
        public static final Parcelable.Creator<ChatClearedEvent> CREATOR = new Parcelable.Creator<ChatClearedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public ChatClearedEvent createFromParcel(Parcel parcel) {
                // Nine reads in writeToParcel's order. threadId, the category map and brief go
                // through readValue; the rest use typed reads.
                return new ChatClearedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readByte(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readLong(),
                        (Map<Long, FileCategory>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public ChatClearedEvent[] newArray(int size) {
                return new ChatClearedEvent[size];
            }
        };
        public final long messageId;
        public final long folderId;
        public final int flags;
        public final byte mark;
        public final Long threadId;
        public final long threadTotalCount;
        /**
         * A plain count kept apart from the category map; this class does not tie the two
         * together.
         */
        public final long attachmentCount;
        public final Map<Long, FileCategory> attachmentCategories;
        public final MailParcelable brief;

        /**
         * Stores the nine arguments unchanged, with no checks.
         */
        public ChatClearedEvent(long messageId, long folderId, int flags, byte mark, Long threadId, long threadTotalCount, long attachmentCount, Map<Long, FileCategory> attachmentCategories, MailParcelable brief) {
            this.messageId = messageId;
            this.folderId = folderId;
            this.flags = flags;
            this.mark = mark;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.attachmentCount = attachmentCount;
            this.attachmentCategories = attachmentCategories;
            this.brief = brief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The two longs lead, then flags and mark, and the values that may be null go through
            // writeValue.
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.folderId);
            parcel.writeInt(this.flags);
            parcel.writeByte(this.mark);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeLong(this.attachmentCount);
            parcel.writeValue(this.attachmentCategories);
            parcel.writeValue(this.brief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatClearedEvent)) {
                return false;
            }
            ChatClearedEvent that = (ChatClearedEvent) other;
            // Compares all nine fields, with primitives first.
            return this.messageId == that.messageId && this.folderId == that.folderId && this.flags == that.flags && this.mark == that.mark && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && this.attachmentCount == that.attachmentCount && Objects.equals(this.attachmentCategories, that.attachmentCategories) && Objects.equals(this.brief, that.brief);
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares.
            return Objects.hash(this.messageId, this.folderId, this.flags, this.mark, this.threadId, this.threadTotalCount, this.attachmentCount, this.attachmentCategories, this.brief);
        }

        @Override
        public String toString() {
            return "ChatClearedEvent(messageId=" + this.messageId + ", folderId=" + this.folderId + ", flags=" + this.flags + ", mark=" + this.mark + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", attachmentCount=" + this.attachmentCount + ", attachmentCategories=" + this.attachmentCategories + ", brief=" + this.brief + ")";
        }
    }

    /**
     * Reports MESSAGE_MOVED. Besides the message data it carries two folder ids, sourceFolderId
     * and folderId, written in that order.
     */
    public static final class MessageRemovedEvent extends ChatEvent {
        public static final Parcelable.Creator<MessageRemovedEvent> CREATOR = new Parcelable.Creator<MessageRemovedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public MessageRemovedEvent createFromParcel(Parcel parcel) {
                // The first four reads are all longs (messageId, sourceFolderId, folderId, ctime),
                // so a reorder on either side would put one id into another's field without an
                // exception.
                return new MessageRemovedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readByte(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readLong(),
                        (Map<Long, FileCategory>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public MessageRemovedEvent[] newArray(int size) {
                return new MessageRemovedEvent[size];
            }
        };
        public final long messageId;
        public final long sourceFolderId;
        public final long folderId;
        public final long ctime;
        public final int flags;
        public final byte mark;
        public final Long mtime;
        public final Long threadId;
        public final long threadTotalCount;
        public final long attachmentCount;
        public final Map<Long, FileCategory> attachmentCategories;
        public final MailParcelable brief;

        /**
         * The two folder ids are adjacent long parameters, so callers must keep sourceFolderId
         * before folderId; the compiler cannot catch a swap.
         */
        public MessageRemovedEvent(long messageId, long sourceFolderId, long folderId, long ctime, int flags, byte mark, Long mtime, Long threadId, long threadTotalCount, long attachmentCount, Map<Long, FileCategory> attachmentCategories, MailParcelable brief) {
            this.messageId = messageId;
            this.sourceFolderId = sourceFolderId;
            this.folderId = folderId;
            this.ctime = ctime;
            this.flags = flags;
            this.mark = mark;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.attachmentCount = attachmentCount;
            this.attachmentCategories = attachmentCategories;
            this.brief = brief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_MOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the four longs in the order the reader expects, then the flags, mark and the
            // nullable values.
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.sourceFolderId);
            parcel.writeLong(this.folderId);
            parcel.writeLong(this.ctime);
            parcel.writeInt(this.flags);
            parcel.writeByte(this.mark);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeLong(this.attachmentCount);
            parcel.writeValue(this.attachmentCategories);
            parcel.writeValue(this.brief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageRemovedEvent)) {
                return false;
            }
            MessageRemovedEvent that = (MessageRemovedEvent) other;
            // Both folder ids take part, so the same message moved between different folders makes
            // unequal events.
            return this.messageId == that.messageId && this.sourceFolderId == that.sourceFolderId && this.folderId == that.folderId && this.ctime == that.ctime && this.flags == that.flags && this.mark == that.mark && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && this.attachmentCount == that.attachmentCount && Objects.equals(this.attachmentCategories, that.attachmentCategories) && Objects.equals(this.brief, that.brief);
        }

        @Override
        public int hashCode() {
            // Hashes all twelve fields that equals compares.
            return Objects.hash(this.messageId, this.sourceFolderId, this.folderId, this.ctime, this.flags, this.mark, this.mtime, this.threadId, this.threadTotalCount, this.attachmentCount, this.attachmentCategories, this.brief);
        }

        @Override
        public String toString() {
            return "MessageRemovedEvent(messageId=" + this.messageId + ", sourceFolderId=" + this.sourceFolderId + ", folderId=" + this.folderId + ", ctime=" + this.ctime + ", flags=" + this.flags + ", mark=" + this.mark + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", attachmentCount=" + this.attachmentCount + ", attachmentCategories=" + this.attachmentCategories + ", brief=" + this.brief + ")";
        }
    }

    /**
     * Reports MESSAGE_FLAGS_CHANGED with oldFlags, newFlags and mask side by side, plus the
     * message's folder, mark, times, thread data, attachment count and brief.
     */
    public static final class LabelEvent extends ChatEvent {
        public static final Parcelable.Creator<LabelEvent> CREATOR = new Parcelable.Creator<LabelEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public LabelEvent createFromParcel(Parcel parcel) {
                // After the two ids come three ints in the order oldFlags, newFlags, mask. Because
                // they share a type, only matching order on both sides keeps each value in its own
                // field.
                return new LabelEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readByte(),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readLong(),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public LabelEvent[] newArray(int size) {
                return new LabelEvent[size];
            }
        };
        public final long messageId;
        public final long folderId;
        public final int oldFlags;
        public final int newFlags;
        /**
         * Carried as written; this class applies no bit arithmetic to it.
         */
        public final int mask;
        public final byte mark;
        public final long ctime;
        public final Long mtime;
        public final Long threadId;
        public final long threadTotalCount;
        public final long attachmentCount;
        public final MailParcelable brief;

        /**
         * oldFlags, newFlags and mask are three adjacent int parameters, so their order at the
         * call site matters.
         */
        public LabelEvent(long messageId, long folderId, int oldFlags, int newFlags, int mask, byte mark, long ctime, Long mtime, Long threadId, long threadTotalCount, long attachmentCount, MailParcelable brief) {
            this.messageId = messageId;
            this.folderId = folderId;
            this.oldFlags = oldFlags;
            this.newFlags = newFlags;
            this.mask = mask;
            this.mark = mark;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.attachmentCount = attachmentCount;
            this.brief = brief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_FLAGS_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.folderId);
            // The three ints are written in the order oldFlags, newFlags, mask.
            parcel.writeInt(this.oldFlags);
            parcel.writeInt(this.newFlags);
            parcel.writeInt(this.mask);
            parcel.writeByte(this.mark);
            parcel.writeLong(this.ctime);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeLong(this.attachmentCount);
            parcel.writeValue(this.brief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LabelEvent)) {
                return false;
            }
            LabelEvent that = (LabelEvent) other;
            // Compares all twelve fields, so the same new flags reached from different old flags
            // give unequal events.
            return this.messageId == that.messageId && this.folderId == that.folderId && this.oldFlags == that.oldFlags && this.newFlags == that.newFlags && this.mask == that.mask && this.mark == that.mark && this.ctime == that.ctime && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && this.attachmentCount == that.attachmentCount && Objects.equals(this.brief, that.brief);
        }

        @Override
        public int hashCode() {
            // Hashes the same twelve fields.
            return Objects.hash(this.messageId, this.folderId, this.oldFlags, this.newFlags, this.mask, this.mark, this.ctime, this.mtime, this.threadId, this.threadTotalCount, this.attachmentCount, this.brief);
        }

        @Override
        public String toString() {
            return "LabelEvent(messageId=" + this.messageId + ", folderId=" + this.folderId + ", oldFlags=" + this.oldFlags + ", newFlags=" + this.newFlags + ", mask=" + this.mask + ", mark=" + this.mark + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", attachmentCount=" + this.attachmentCount + ", brief=" + this.brief + ")";
        }
    }

    /**
     * Reports MESSAGE_ICON_CHANGED with the mark before and after, as oldMark and mark, plus
     * flags, folder, times, thread data, attachment count and brief.
     */
    public static final class DraftView extends ChatEvent {
        public static final Parcelable.Creator<DraftView> CREATOR = new Parcelable.Creator<DraftView>() {
            @Override
            @SuppressWarnings("unchecked")
            public DraftView createFromParcel(Parcel parcel) {
                // The order differs from LabelEvent: flags is read right after messageId, then the
                // two mark bytes, then folderId and ctime. Each class's reader matches only its
                // own writer.
                return new DraftView(parcel.readLong(),
                        parcel.readInt(),
                        parcel.readByte(),
                        parcel.readByte(),
                        parcel.readLong(),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readLong(),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public DraftView[] newArray(int size) {
                return new DraftView[size];
            }
        };
        public final long messageId;
        public final int flags;
        /**
         * Bytes travel with writeByte and readByte, so any value from -128 to 127 round-trips
         * unchanged.
         */
        public final byte oldMark;
        public final byte mark;
        public final long folderId;
        public final long ctime;
        public final Long mtime;
        public final Long threadId;
        public final long threadTotalCount;
        public final long attachmentCount;
        public final MailParcelable brief;

        /**
         * oldMark comes before mark among the arguments, and both are byte, so a swap would not be
         * caught.
         */
        public DraftView(long messageId, int flags, byte oldMark, byte mark, long folderId, long ctime, Long mtime, Long threadId, long threadTotalCount, long attachmentCount, MailParcelable brief) {
            this.messageId = messageId;
            this.flags = flags;
            this.oldMark = oldMark;
            this.mark = mark;
            this.folderId = folderId;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.attachmentCount = attachmentCount;
            this.brief = brief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ICON_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeInt(this.flags);
            // oldMark is written before mark, as the reader expects.
            parcel.writeByte(this.oldMark);
            parcel.writeByte(this.mark);
            parcel.writeLong(this.folderId);
            parcel.writeLong(this.ctime);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeLong(this.attachmentCount);
            parcel.writeValue(this.brief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DraftView)) {
                return false;
            }
            DraftView that = (DraftView) other;
            // Equal only when the old and new marks both match.
            return this.messageId == that.messageId && this.flags == that.flags && this.oldMark == that.oldMark && this.mark == that.mark && this.folderId == that.folderId && this.ctime == that.ctime && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && this.attachmentCount == that.attachmentCount && Objects.equals(this.brief, that.brief);
        }

        @Override
        public int hashCode() {
            // Byte's hash is its value, so a mark of 3 adds 3 at its step of the fold.
            return Objects.hash(this.messageId, this.flags, this.oldMark, this.mark, this.folderId, this.ctime, this.mtime, this.threadId, this.threadTotalCount, this.attachmentCount, this.brief);
        }

        @Override
        public String toString() {
            return "DraftView(messageId=" + this.messageId + ", flags=" + this.flags + ", oldMark=" + this.oldMark + ", mark=" + this.mark + ", folderId=" + this.folderId + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", attachmentCount=" + this.attachmentCount + ", brief=" + this.brief + ")";
        }
    }

    /**
     * Reports MESSAGE_ATTACHMENT_ADDED. It carries the new attachment's id, name, flags, size,
     * category and file ids, together with the message's state after the change: brief and
     * oldBrief and the full address and attachment lists.
     */
    public static final class AttachmentAddedEvent extends ChatEvent {

        /** The message this event belongs to, as the cache key. */
        public MailParcelable getKey() {
            return brief;
        }
        public static final Parcelable.Creator<AttachmentAddedEvent> CREATOR = new Parcelable.Creator<AttachmentAddedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public AttachmentAddedEvent createFromParcel(Parcel parcel) {
                // Twenty-six reads in writeToParcel's order. The three boxed Longs previewFileId,
                // fileId and expiresAt sit together and each may read back as null; brief and
                // oldBrief share a type, so their order too depends on matching the writer.
                return new AttachmentAddedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readLong(),
                        (FileCategory) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readByte(),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Attachment>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public AttachmentAddedEvent[] newArray(int size) {
                return new AttachmentAddedEvent[size];
            }
        };
        public final long messageId;
        public final long attachmentId;
        public final String name;
        /**
         * The attachment's flags. messageFlags further down belongs to the message; both are int.
         */
        public final int flags;
        public final long size;
        /**
         * Written with writeValue, so a null category is allowed.
         */
        public final FileCategory category;
        public final Long previewFileId;
        public final Long fileId;
        public final Long expiresAt;
        public final int messageFlags;
        public final long folderId;
        public final byte mark;
        public final long ctime;
        public final Long mtime;
        public final Long threadId;
        public final long threadTotalCount;
        public final MailParcelable brief;
        public final MailParcelable oldBrief;
        public final String subject;
        public final String snippet;
        public final List<MessageAddress> from;
        public final List<MessageAddress> to;
        public final List<MessageAddress> cc;
        public final List<MessageAddress> bcc;
        public final List<MessageAddress> replyTo;
        /**
         * The message's attachment list, carried as given; nothing here relates it to
         * attachmentId.
         */
        public final List<Attachment> attachments;

        /**
         * Twenty-six positional arguments with runs of the same type (three Longs, two
         * MailParcelables, six Lists), so the compiler cannot catch a swap within a run and
         * callers must follow the field order.
         */
        public AttachmentAddedEvent(long messageId, long attachmentId, String name, int flags, long size, FileCategory category, Long previewFileId, Long fileId, Long expiresAt, int messageFlags, long folderId, byte mark, long ctime, Long mtime, Long threadId, long threadTotalCount, MailParcelable brief, MailParcelable oldBrief, String subject, String snippet, List<MessageAddress> from, List<MessageAddress> to, List<MessageAddress> cc, List<MessageAddress> bcc, List<MessageAddress> replyTo, List<Attachment> attachments) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.name = name;
            this.flags = flags;
            this.size = size;
            this.category = category;
            this.previewFileId = previewFileId;
            this.fileId = fileId;
            this.expiresAt = expiresAt;
            this.messageFlags = messageFlags;
            this.folderId = folderId;
            this.mark = mark;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.brief = brief;
            this.oldBrief = oldBrief;
            this.subject = subject;
            this.snippet = snippet;
            this.from = from;
            this.to = to;
            this.cc = cc;
            this.bcc = bcc;
            this.replyTo = replyTo;
            this.attachments = attachments;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ATTACHMENT_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order here is the wire layout; the reader above mirrors it field for field.
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.attachmentId);
            parcel.writeString(this.name);
            parcel.writeInt(this.flags);
            parcel.writeLong(this.size);
            parcel.writeValue(this.category);
            parcel.writeValue(this.previewFileId);
            parcel.writeValue(this.fileId);
            parcel.writeValue(this.expiresAt);
            parcel.writeInt(this.messageFlags);
            parcel.writeLong(this.folderId);
            parcel.writeByte(this.mark);
            parcel.writeLong(this.ctime);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeValue(this.brief);
            parcel.writeValue(this.oldBrief);
            parcel.writeString(this.subject);
            parcel.writeString(this.snippet);
            parcel.writeValue(this.from);
            parcel.writeValue(this.to);
            parcel.writeValue(this.cc);
            parcel.writeValue(this.bcc);
            parcel.writeValue(this.replyTo);
            parcel.writeValue(this.attachments);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentAddedEvent)) {
                return false;
            }
            AttachmentAddedEvent that = (AttachmentAddedEvent) other;
            // Compares all twenty-six fields; a change only in oldBrief or the lists still makes
            // events unequal.
            return this.messageId == that.messageId && this.attachmentId == that.attachmentId && Objects.equals(this.name, that.name) && this.flags == that.flags && this.size == that.size && Objects.equals(this.category, that.category) && Objects.equals(this.previewFileId, that.previewFileId) && Objects.equals(this.fileId, that.fileId) && Objects.equals(this.expiresAt, that.expiresAt) && this.messageFlags == that.messageFlags && this.folderId == that.folderId && this.mark == that.mark && this.ctime == that.ctime && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && Objects.equals(this.brief, that.brief) && Objects.equals(this.oldBrief, that.oldBrief) && Objects.equals(this.subject, that.subject) && Objects.equals(this.snippet, that.snippet) && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.cc, that.cc) && Objects.equals(this.bcc, that.bcc) && Objects.equals(this.replyTo, that.replyTo) && Objects.equals(this.attachments, that.attachments);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares.
            return Objects.hash(this.messageId, this.attachmentId, this.name, this.flags, this.size, this.category, this.previewFileId, this.fileId, this.expiresAt, this.messageFlags, this.folderId, this.mark, this.ctime, this.mtime, this.threadId, this.threadTotalCount, this.brief, this.oldBrief, this.subject, this.snippet, this.from, this.to, this.cc, this.bcc, this.replyTo, this.attachments);
        }

        @Override
        public String toString() {
            // Prints every field, including both briefs and all lists.
            return "AttachmentAddedEvent(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", name=" + this.name + ", flags=" + this.flags + ", size=" + this.size + ", category=" + this.category + ", previewFileId=" + this.previewFileId + ", fileId=" + this.fileId + ", expiresAt=" + this.expiresAt + ", messageFlags=" + this.messageFlags + ", folderId=" + this.folderId + ", mark=" + this.mark + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", brief=" + this.brief + ", oldBrief=" + this.oldBrief + ", subject=" + this.subject + ", snippet=" + this.snippet + ", from=" + this.from + ", to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", replyTo=" + this.replyTo + ", attachments=" + this.attachments + ")";
        }
    }

    /**
     * Reports MESSAGE_ATTACHMENT_REMOVED. It carries the removed attachment's id, flags, category
     * and file id, the message's folder, mark, flags and thread data, brief and oldBrief, the
     * attachment list and an error value.
     */
    public static final class AttachmentRemovedEvent extends ChatEvent {

        /** The message this event belongs to, as the cache key. */
        public MailParcelable getKey() {
            return brief;
        }
        public static final Parcelable.Creator<AttachmentRemovedEvent> CREATOR = new Parcelable.Creator<AttachmentRemovedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public AttachmentRemovedEvent createFromParcel(Parcel parcel) {
                // Fourteen reads matching writeToParcel. category, threadId, fileId, both briefs,
                // the list and error go through readValue and may be null.
                return new AttachmentRemovedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        (FileCategory) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        parcel.readByte(),
                        parcel.readInt(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Attachment>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (AttachmentError) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public AttachmentRemovedEvent[] newArray(int size) {
                return new AttachmentRemovedEvent[size];
            }
        };
        public final long messageId;
        public final long attachmentId;
        public final int flags;
        public final FileCategory category;
        public final long folderId;
        public final byte mark;
        public final int messageFlags;
        public final Long threadId;
        public final long threadTotalCount;
        public final Long fileId;
        public final MailParcelable brief;
        public final MailParcelable oldBrief;
        public final List<Attachment> attachments;
        /**
         * Written with writeValue, so a removal without an error can carry null; two such events
         * still compare equal through Objects.equals.
         */
        public final AttachmentError error;

        /**
         * Fourteen positional arguments; flags and messageFlags are both int, so callers must keep
         * them in place.
         */
        public AttachmentRemovedEvent(long messageId, long attachmentId, int flags, FileCategory category, long folderId, byte mark, int messageFlags, Long threadId, long threadTotalCount, Long fileId, MailParcelable brief, MailParcelable oldBrief, List<Attachment> attachments, AttachmentError error) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.flags = flags;
            this.category = category;
            this.folderId = folderId;
            this.mark = mark;
            this.messageFlags = messageFlags;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.fileId = fileId;
            this.brief = brief;
            this.oldBrief = oldBrief;
            this.attachments = attachments;
            this.error = error;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ATTACHMENT_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the ids, flags and category first and error last, as the reader expects.
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.attachmentId);
            parcel.writeInt(this.flags);
            parcel.writeValue(this.category);
            parcel.writeLong(this.folderId);
            parcel.writeByte(this.mark);
            parcel.writeInt(this.messageFlags);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeValue(this.fileId);
            parcel.writeValue(this.brief);
            parcel.writeValue(this.oldBrief);
            parcel.writeValue(this.attachments);
            parcel.writeValue(this.error);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentRemovedEvent)) {
                return false;
            }
            AttachmentRemovedEvent that = (AttachmentRemovedEvent) other;
            // Compares all fourteen fields, error included.
            return this.messageId == that.messageId && this.attachmentId == that.attachmentId && this.flags == that.flags && Objects.equals(this.category, that.category) && this.folderId == that.folderId && this.mark == that.mark && this.messageFlags == that.messageFlags && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && Objects.equals(this.fileId, that.fileId) && Objects.equals(this.brief, that.brief) && Objects.equals(this.oldBrief, that.oldBrief) && Objects.equals(this.attachments, that.attachments) && Objects.equals(this.error, that.error);
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields; a null error contributes 0 at its step.
            return Objects.hash(this.messageId, this.attachmentId, this.flags, this.category, this.folderId, this.mark, this.messageFlags, this.threadId, this.threadTotalCount, this.fileId, this.brief, this.oldBrief, this.attachments, this.error);
        }

        @Override
        public String toString() {
            return "AttachmentRemovedEvent(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", flags=" + this.flags + ", category=" + this.category + ", folderId=" + this.folderId + ", mark=" + this.mark + ", messageFlags=" + this.messageFlags + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", fileId=" + this.fileId + ", brief=" + this.brief + ", oldBrief=" + this.oldBrief + ", attachments=" + this.attachments + ", error=" + this.error + ")";
        }
    }

    /**
     * Reports MESSAGE_ATTACHMENT_FLAGS_CHANGED for a list of attachment ids at once, with mask,
     * flags and messageFlags and a full snapshot of the message.
     */
    public static final class AttachmentFlagsChangedEvent extends ChatEvent {
        public static final Parcelable.Creator<AttachmentFlagsChangedEvent> CREATOR = new Parcelable.Creator<AttachmentFlagsChangedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public AttachmentFlagsChangedEvent createFromParcel(Parcel parcel) {
                // attachmentIds is the second item, read with readValue as a list; then come the
                // ints mask, flags and messageFlags, in that order.
                return new AttachmentFlagsChangedEvent(parcel.readLong(),
                        (List<Long>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readByte(),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong(),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Attachment>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Map<Long, FileCategory>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public AttachmentFlagsChangedEvent[] newArray(int size) {
                return new AttachmentFlagsChangedEvent[size];
            }
        };
        public final long messageId;
        /**
         * List equality goes by element and order, so ids [1, 2] and [2, 1] make unequal events.
         */
        public final List<Long> attachmentIds;
        public final int mask;
        public final int flags;
        public final int messageFlags;
        public final long folderId;
        public final byte mark;
        public final long ctime;
        public final Long mtime;
        public final Long threadId;
        public final long threadTotalCount;
        public final MailParcelable brief;
        public final String subject;
        public final String snippet;
        public final List<MessageAddress> from;
        public final List<MessageAddress> to;
        public final List<MessageAddress> cc;
        public final List<MessageAddress> bcc;
        public final List<MessageAddress> replyTo;
        public final List<Attachment> attachments;
        public final Map<Long, FileCategory> attachmentCategories;

        /**
         * mask, flags and messageFlags are adjacent int parameters, so their order at the call
         * site matters.
         */
        public AttachmentFlagsChangedEvent(long messageId, List<Long> attachmentIds, int mask, int flags, int messageFlags, long folderId, byte mark, long ctime, Long mtime, Long threadId, long threadTotalCount, MailParcelable brief, String subject, String snippet, List<MessageAddress> from, List<MessageAddress> to, List<MessageAddress> cc, List<MessageAddress> bcc, List<MessageAddress> replyTo, List<Attachment> attachments, Map<Long, FileCategory> attachmentCategories) {
            this.messageId = messageId;
            this.attachmentIds = attachmentIds;
            this.mask = mask;
            this.flags = flags;
            this.messageFlags = messageFlags;
            this.folderId = folderId;
            this.mark = mark;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadId = threadId;
            this.threadTotalCount = threadTotalCount;
            this.brief = brief;
            this.subject = subject;
            this.snippet = snippet;
            this.from = from;
            this.to = to;
            this.cc = cc;
            this.bcc = bcc;
            this.replyTo = replyTo;
            this.attachments = attachments;
            this.attachmentCategories = attachmentCategories;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            // The id list is written as one value, right after messageId.
            parcel.writeValue(this.attachmentIds);
            parcel.writeInt(this.mask);
            parcel.writeInt(this.flags);
            parcel.writeInt(this.messageFlags);
            parcel.writeLong(this.folderId);
            parcel.writeByte(this.mark);
            parcel.writeLong(this.ctime);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeLong(this.threadTotalCount);
            parcel.writeValue(this.brief);
            parcel.writeString(this.subject);
            parcel.writeString(this.snippet);
            parcel.writeValue(this.from);
            parcel.writeValue(this.to);
            parcel.writeValue(this.cc);
            parcel.writeValue(this.bcc);
            parcel.writeValue(this.replyTo);
            parcel.writeValue(this.attachments);
            parcel.writeValue(this.attachmentCategories);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentFlagsChangedEvent)) {
                return false;
            }
            AttachmentFlagsChangedEvent that = (AttachmentFlagsChangedEvent) other;
            // Compares all twenty-one fields, the id list included.
            return this.messageId == that.messageId && Objects.equals(this.attachmentIds, that.attachmentIds) && this.mask == that.mask && this.flags == that.flags && this.messageFlags == that.messageFlags && this.folderId == that.folderId && this.mark == that.mark && this.ctime == that.ctime && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && this.threadTotalCount == that.threadTotalCount && Objects.equals(this.brief, that.brief) && Objects.equals(this.subject, that.subject) && Objects.equals(this.snippet, that.snippet) && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.cc, that.cc) && Objects.equals(this.bcc, that.bcc) && Objects.equals(this.replyTo, that.replyTo) && Objects.equals(this.attachments, that.attachments) && Objects.equals(this.attachmentCategories, that.attachmentCategories);
        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares.
            return Objects.hash(this.messageId, this.attachmentIds, this.mask, this.flags, this.messageFlags, this.folderId, this.mark, this.ctime, this.mtime, this.threadId, this.threadTotalCount, this.brief, this.subject, this.snippet, this.from, this.to, this.cc, this.bcc, this.replyTo, this.attachments, this.attachmentCategories);
        }

        @Override
        public String toString() {
            return "AttachmentFlagsChangedEvent(messageId=" + this.messageId + ", attachmentIds=" + this.attachmentIds + ", mask=" + this.mask + ", flags=" + this.flags + ", messageFlags=" + this.messageFlags + ", folderId=" + this.folderId + ", mark=" + this.mark + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", threadTotalCount=" + this.threadTotalCount + ", brief=" + this.brief + ", subject=" + this.subject + ", snippet=" + this.snippet + ", from=" + this.from + ", to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", replyTo=" + this.replyTo + ", attachments=" + this.attachments + ", attachmentCategories=" + this.attachmentCategories + ")";
        }
    }

    /**
     * Reports MESSAGE_DATA_CHANGED with the message's new data (times, thread, brief and oldBrief,
     * subject, snippet, body and address lists) plus two booleans for whether the thread and the
     * body changed.
     */
    public static final class ChatTitleChangedEvent extends ChatEvent {

        /** The message this event belongs to, as the cache key. */
        public MailParcelable getKey() {
            return brief;
        }

        public List<MessageAddress> getSenderList() {
            return from;
        }

        public List<MessageAddress> getRecipientList() {
            return to;
        }

        public List<MessageAddress> getCcList() {
            return cc;
        }

        public List<MessageAddress> getBccList() {
            return bcc;
        }
        public static final Parcelable.Creator<ChatTitleChangedEvent> CREATOR = new Parcelable.Creator<ChatTitleChangedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public ChatTitleChangedEvent createFromParcel(Parcel parcel) {
                // Here ctime is a boxed Long read with readValue, unlike the plain long in the
                // other message events. The two booleans come back from ints at their own
                // positions, fourth and eleventh.
                return new ChatTitleChangedEvent(parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readInt() != 0,
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public ChatTitleChangedEvent[] newArray(int size) {
                return new ChatTitleChangedEvent[size];
            }
        };
        public final long messageId;
        /**
         * Nullable, so an event can leave the creation time unset.
         */
        public final Long ctime;
        public final Long mtime;
        /**
         * Sent as its own int apart from threadId, so a null threadId with this flag true stays
         * distinct from one with it false.
         */
        public final boolean threadChanged;
        public final Long threadId;
        public final MailParcelable brief;
        public final MailParcelable oldBrief;
        public final String subject;
        public final String snippet;
        public final String webviewBody;
        /**
         * Kept apart from webviewBody in the same way: a null body with this flag true differs
         * from one with it false.
         */
        public final boolean webviewBodyChanged;
        public final List<MessageAddress> from;
        public final List<MessageAddress> to;
        public final List<MessageAddress> cc;
        public final List<MessageAddress> bcc;
        public final List<MessageAddress> replyTo;

        /**
         * threadChanged and webviewBodyChanged are separate booleans, and callers must keep each
         * next to the value it goes with.
         */
        public ChatTitleChangedEvent(long messageId, Long ctime, Long mtime, boolean threadChanged, Long threadId, MailParcelable brief, MailParcelable oldBrief, String subject, String snippet, String webviewBody, boolean webviewBodyChanged, List<MessageAddress> from, List<MessageAddress> to, List<MessageAddress> cc, List<MessageAddress> bcc, List<MessageAddress> replyTo) {
            this.messageId = messageId;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadChanged = threadChanged;
            this.threadId = threadId;
            this.brief = brief;
            this.oldBrief = oldBrief;
            this.subject = subject;
            this.snippet = snippet;
            this.webviewBody = webviewBody;
            this.webviewBodyChanged = webviewBodyChanged;
            this.from = from;
            this.to = to;
            this.cc = cc;
            this.bcc = bcc;
            this.replyTo = replyTo;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_DATA_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeValue(this.ctime);
            parcel.writeValue(this.mtime);
            // Booleans become 1 or 0; the reader tests for != 0.
            parcel.writeInt(this.threadChanged ? 1 : 0);
            parcel.writeValue(this.threadId);
            parcel.writeValue(this.brief);
            parcel.writeValue(this.oldBrief);
            parcel.writeString(this.subject);
            parcel.writeString(this.snippet);
            parcel.writeString(this.webviewBody);
            parcel.writeInt(this.webviewBodyChanged ? 1 : 0);
            parcel.writeValue(this.from);
            parcel.writeValue(this.to);
            parcel.writeValue(this.cc);
            parcel.writeValue(this.bcc);
            parcel.writeValue(this.replyTo);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatTitleChangedEvent)) {
                return false;
            }
            ChatTitleChangedEvent that = (ChatTitleChangedEvent) other;
            // Compares all sixteen fields, both flags included.
            return this.messageId == that.messageId && Objects.equals(this.ctime, that.ctime) && Objects.equals(this.mtime, that.mtime) && this.threadChanged == that.threadChanged && Objects.equals(this.threadId, that.threadId) && Objects.equals(this.brief, that.brief) && Objects.equals(this.oldBrief, that.oldBrief) && Objects.equals(this.subject, that.subject) && Objects.equals(this.snippet, that.snippet) && Objects.equals(this.webviewBody, that.webviewBody) && this.webviewBodyChanged == that.webviewBodyChanged && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.cc, that.cc) && Objects.equals(this.bcc, that.bcc) && Objects.equals(this.replyTo, that.replyTo);
        }

        @Override
        public int hashCode() {
            // Boolean hashes as 1231 for true and 1237 for false, so the flags change the hash.
            return Objects.hash(this.messageId, this.ctime, this.mtime, this.threadChanged, this.threadId, this.brief, this.oldBrief, this.subject, this.snippet, this.webviewBody, this.webviewBodyChanged, this.from, this.to, this.cc, this.bcc, this.replyTo);
        }

        @Override
        public String toString() {
            return "ChatTitleChangedEvent(messageId=" + this.messageId + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadChanged=" + this.threadChanged + ", threadId=" + this.threadId + ", brief=" + this.brief + ", oldBrief=" + this.oldBrief + ", subject=" + this.subject + ", snippet=" + this.snippet + ", webviewBody=" + this.webviewBody + ", webviewBodyChanged=" + this.webviewBodyChanged + ", from=" + this.from + ", to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", replyTo=" + this.replyTo + ")";
        }
    }

    /**
     * Reports MESSAGE_ATTACHMENT_DATA_CHANGED with one attachment's new name, flags and file ids
     * within a message, together with brief and oldBrief.
     */
    public static final class MessageFlagsChangedEvent extends ChatEvent {

        /** The message this event belongs to, as the cache key. */
        public MailParcelable getKey() {
            return brief;
        }
        public static final Parcelable.Creator<MessageFlagsChangedEvent> CREATOR = new Parcelable.Creator<MessageFlagsChangedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public MessageFlagsChangedEvent createFromParcel(Parcel parcel) {
                // Each has-flag is read just before its value: the int for hasPreviewFileId, then
                // previewFileId, then the int for hasFileId, then fileId, then contentId.
                return new MessageFlagsChangedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readInt() != 0,
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public MessageFlagsChangedEvent[] newArray(int size) {
                return new MessageFlagsChangedEvent[size];
            }
        };
        public final long messageId;
        public final long attachmentId;
        public final String name;
        public final int flags;
        /**
         * Travels apart from previewFileId, so after a round trip a null id with the flag set
         * stays distinct from one with it clear.
         */
        public final boolean hasPreviewFileId;
        public final Long previewFileId;
        /**
         * The same pairing holds for fileId.
         */
        public final boolean hasFileId;
        public final Long fileId;
        public final Long contentId;
        public final MailParcelable brief;
        public final MailParcelable oldBrief;

        /**
         * Each boolean comes right before the Long it goes with among the arguments.
         */
        public MessageFlagsChangedEvent(long messageId, long attachmentId, String name, int flags, boolean hasPreviewFileId, Long previewFileId, boolean hasFileId, Long fileId, Long contentId, MailParcelable brief, MailParcelable oldBrief) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.name = name;
            this.flags = flags;
            this.hasPreviewFileId = hasPreviewFileId;
            this.previewFileId = previewFileId;
            this.hasFileId = hasFileId;
            this.fileId = fileId;
            this.contentId = contentId;
            this.brief = brief;
            this.oldBrief = oldBrief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.attachmentId);
            parcel.writeString(this.name);
            parcel.writeInt(this.flags);
            // Flag and value are written in pairs, flag first.
            parcel.writeInt(this.hasPreviewFileId ? 1 : 0);
            parcel.writeValue(this.previewFileId);
            parcel.writeInt(this.hasFileId ? 1 : 0);
            parcel.writeValue(this.fileId);
            parcel.writeValue(this.contentId);
            parcel.writeValue(this.brief);
            parcel.writeValue(this.oldBrief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageFlagsChangedEvent)) {
                return false;
            }
            MessageFlagsChangedEvent that = (MessageFlagsChangedEvent) other;
            // Compares all eleven fields, both flags included.
            return this.messageId == that.messageId && this.attachmentId == that.attachmentId && Objects.equals(this.name, that.name) && this.flags == that.flags && this.hasPreviewFileId == that.hasPreviewFileId && Objects.equals(this.previewFileId, that.previewFileId) && this.hasFileId == that.hasFileId && Objects.equals(this.fileId, that.fileId) && Objects.equals(this.contentId, that.contentId) && Objects.equals(this.brief, that.brief) && Objects.equals(this.oldBrief, that.oldBrief);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields.
            return Objects.hash(this.messageId, this.attachmentId, this.name, this.flags, this.hasPreviewFileId, this.previewFileId, this.hasFileId, this.fileId, this.contentId, this.brief, this.oldBrief);
        }

        @Override
        public String toString() {
            return "MessageFlagsChangedEvent(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", name=" + this.name + ", flags=" + this.flags + ", hasPreviewFileId=" + this.hasPreviewFileId + ", previewFileId=" + this.previewFileId + ", hasFileId=" + this.hasFileId + ", fileId=" + this.fileId + ", contentId=" + this.contentId + ", brief=" + this.brief + ", oldBrief=" + this.oldBrief + ")";
        }
    }

    /**
     * Reports MESSAGE_ID_CHANGED: the message known as messageId now has newMessageId.
     */
    public static final class ChatIdChangedEvent extends ChatEvent {
        public static final Parcelable.Creator<ChatIdChangedEvent> CREATOR = new Parcelable.Creator<ChatIdChangedEvent>() {
            @Override
            public ChatIdChangedEvent createFromParcel(Parcel parcel) {
                // Two longs, the old id first.
                return new ChatIdChangedEvent(parcel.readLong(),
                        parcel.readLong());
            }

            @Override
            public ChatIdChangedEvent[] newArray(int size) {
                return new ChatIdChangedEvent[size];
            }
        };
        public final long messageId;
        public final long newMessageId;

        public ChatIdChangedEvent(long messageId, long newMessageId) {
            this.messageId = messageId;
            this.newMessageId = newMessageId;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ID_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.newMessageId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChatIdChangedEvent)) {
                return false;
            }
            ChatIdChangedEvent that = (ChatIdChangedEvent) other;
            // Both ids must match; the same pair reversed is a different event.
            return this.messageId == that.messageId && this.newMessageId == that.newMessageId;
        }

        @Override
        public int hashCode() {
            // Example: Objects.hash(10L, 11L) is 31 * (31 + 10) + 11 = 1282.
            return Objects.hash(this.messageId, this.newMessageId);
        }

        @Override
        public String toString() {
            return "ChatIdChangedEvent(messageId=" + this.messageId + ", newMessageId=" + this.newMessageId + ")";
        }
    }

    /**
     * Reports MESSAGE_ATTACHMENT_ID_CHANGED: inside message messageId, attachmentId becomes
     * newAttachmentId, and brief travels along.
     */
    public static final class MessageIdChangedEvent extends ChatEvent {
        public static final Parcelable.Creator<MessageIdChangedEvent> CREATOR = new Parcelable.Creator<MessageIdChangedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public MessageIdChangedEvent createFromParcel(Parcel parcel) {
                // Three longs, then brief. The three ids share a type, so only matching order
                // keeps the old and new attachment ids apart.
                return new MessageIdChangedEvent(parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        (MailParcelable) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public MessageIdChangedEvent[] newArray(int size) {
                return new MessageIdChangedEvent[size];
            }
        };
        public final long messageId;
        public final long attachmentId;
        public final long newAttachmentId;
        public final MailParcelable brief;

        /**
         * The three long parameters are messageId, attachmentId and newAttachmentId, in that
         * order.
         */
        public MessageIdChangedEvent(long messageId, long attachmentId, long newAttachmentId, MailParcelable brief) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.newAttachmentId = newAttachmentId;
            this.brief = brief;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.attachmentId);
            parcel.writeLong(this.newAttachmentId);
            parcel.writeValue(this.brief);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageIdChangedEvent)) {
                return false;
            }
            MessageIdChangedEvent that = (MessageIdChangedEvent) other;
            // All four fields must match.
            return this.messageId == that.messageId && this.attachmentId == that.attachmentId && this.newAttachmentId == that.newAttachmentId && Objects.equals(this.brief, that.brief);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.messageId, this.attachmentId, this.newAttachmentId, this.brief);
        }

        @Override
        public String toString() {
            return "MessageIdChangedEvent(messageId=" + this.messageId + ", attachmentId=" + this.attachmentId + ", newAttachmentId=" + this.newAttachmentId + ", brief=" + this.brief + ")";
        }
    }

    /**
     * Reports CONFIG_CHANGED by wrapping a single ConfigUpdate value.
     */
    public static final class ConfigChangedEvent extends ChatEvent {
        public static final Parcelable.Creator<ConfigChangedEvent> CREATOR = new Parcelable.Creator<ConfigChangedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public ConfigChangedEvent createFromParcel(Parcel parcel) {
                // The one value is read with readValue and cast; a null written by writeValue
                // comes back as null.
                return new ConfigChangedEvent((ConfigUpdate) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public ConfigChangedEvent[] newArray(int size) {
                return new ConfigChangedEvent[size];
            }
        };
        public final ConfigUpdate update;

        public ConfigChangedEvent(ConfigUpdate update) {
            this.update = update;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONFIG_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.update);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigChangedEvent)) {
                return false;
            }
            ConfigChangedEvent that = (ConfigChangedEvent) other;
            // Equality is that of the wrapped update, and two null updates are equal.
            return Objects.equals(this.update, that.update);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one value is 31 plus its hash, or 31 when update is null.
            return Objects.hash(this.update);
        }

        @Override
        public String toString() {
            return "ConfigChangedEvent(update=" + this.update + ")";
        }
    }

    /**
     * Reports IMN_CONFIG_UPDATED by wrapping a single TelnoNorUpdate value; it parcels, compares
     * and hashes the way ConfigChangedEvent does.
     */
    public static final class TelnoNorUpdatedEvent extends ChatEvent {
        public static final Parcelable.Creator<TelnoNorUpdatedEvent> CREATOR = new Parcelable.Creator<TelnoNorUpdatedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public TelnoNorUpdatedEvent createFromParcel(Parcel parcel) {
                // readValue with ChatEvent's class loader resolves the wrapped value's class.
                return new TelnoNorUpdatedEvent((TelnoNorUpdate) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public TelnoNorUpdatedEvent[] newArray(int size) {
                return new TelnoNorUpdatedEvent[size];
            }
        };
        public final TelnoNorUpdate update;

        public TelnoNorUpdatedEvent(TelnoNorUpdate update) {
            this.update = update;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IMN_CONFIG_UPDATED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.update);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TelnoNorUpdatedEvent)) {
                return false;
            }
            TelnoNorUpdatedEvent that = (TelnoNorUpdatedEvent) other;
            return Objects.equals(this.update, that.update);
        }

        @Override
        public int hashCode() {
            // 31 plus the update's hash, or 31 for null.
            return Objects.hash(this.update);
        }

        @Override
        public String toString() {
            return "TelnoNorUpdatedEvent(update=" + this.update + ")";
        }
    }

    /**
     * Reports CONTACT_ADDED with the contact's name parts, initials, birthday, company, notes,
     * colour and score, and its lists of emails, phones and groups.
     */
    public static final class ContactAdded extends ChatEvent {
        public static final Parcelable.Creator<ContactAdded> CREATOR = new Parcelable.Creator<ContactAdded>() {
            @Override
            @SuppressWarnings("unchecked")
            public ContactAdded createFromParcel(Parcel parcel) {
                // Six strings first, then the boxed colour and score, then the three string lists.
                // The six strings share a type, so their order must match the writer exactly or
                // values land in the wrong fields without any error.
                return new ContactAdded(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (Integer) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Float) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public ContactAdded[] newArray(int size) {
                return new ContactAdded[size];
            }
        };
        public final String firstName;
        public final String lastName;
        public final String initials;
        public final String birthday;
        public final String company;
        public final String notes;
        /**
         * Boxed, so the event can carry no colour as null.
         */
        public final Integer color;
        /**
         * Boxed Float compared with Float.equals, under which NaN equals NaN and 0.0f differs from
         * -0.0f.
         */
        public final Float score;
        public final List<String> emails;
        public final List<String> phones;
        public final List<String> groups;

        /**
         * Eleven positional arguments: six Strings and three Lists in runs, so callers must keep
         * the field order.
         */
        public ContactAdded(String firstName, String lastName, String initials, String birthday, String company, String notes, Integer color, Float score, List<String> emails, List<String> phones, List<String> groups) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.initials = initials;
            this.birthday = birthday;
            this.company = company;
            this.notes = notes;
            this.color = color;
            this.score = score;
            this.emails = emails;
            this.phones = phones;
            this.groups = groups;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order is the six strings, colour, score, then emails, phones and groups.
            parcel.writeString(this.firstName);
            parcel.writeString(this.lastName);
            parcel.writeString(this.initials);
            parcel.writeString(this.birthday);
            parcel.writeString(this.company);
            parcel.writeString(this.notes);
            parcel.writeValue(this.color);
            parcel.writeValue(this.score);
            parcel.writeValue(this.emails);
            parcel.writeValue(this.phones);
            parcel.writeValue(this.groups);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactAdded)) {
                return false;
            }
            ContactAdded that = (ContactAdded) other;
            // Compares all eleven fields, and a null matches only a null.
            return Objects.equals(this.firstName, that.firstName) && Objects.equals(this.lastName, that.lastName) && Objects.equals(this.initials, that.initials) && Objects.equals(this.birthday, that.birthday) && Objects.equals(this.company, that.company) && Objects.equals(this.notes, that.notes) && Objects.equals(this.color, that.color) && Objects.equals(this.score, that.score) && Objects.equals(this.emails, that.emails) && Objects.equals(this.phones, that.phones) && Objects.equals(this.groups, that.groups);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields.
            return Objects.hash(this.firstName, this.lastName, this.initials, this.birthday, this.company, this.notes, this.color, this.score, this.emails, this.phones, this.groups);
        }

        @Override
        public String toString() {
            return "ContactAdded(firstName=" + this.firstName + ", lastName=" + this.lastName + ", initials=" + this.initials + ", birthday=" + this.birthday + ", company=" + this.company + ", notes=" + this.notes + ", color=" + this.color + ", score=" + this.score + ", emails=" + this.emails + ", phones=" + this.phones + ", groups=" + this.groups + ")";
        }
    }

    /**
     * Reports CONTACT_UPDATED. It leads with one email and two email lists, emails and newEmails,
     * followed by the same kinds of fields as ContactAdded.
     */
    public static final class ContactUpdated extends ChatEvent {
        public static final Parcelable.Creator<ContactUpdated> CREATOR = new Parcelable.Creator<ContactUpdated>() {
            @Override
            @SuppressWarnings("unchecked")
            public ContactUpdated createFromParcel(Parcel parcel) {
                // The order differs from ContactAdded: email and the two lists come first, phones
                // and groups follow the colour, and score comes last. Reading in ContactAdded's
                // order here would misplace fields.
                return new ContactUpdated(parcel.readString(),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (Integer) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<String>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Float) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public ContactUpdated[] newArray(int size) {
                return new ContactUpdated[size];
            }
        };
        public final String email;
        public final List<String> emails;
        public final List<String> newEmails;
        public final String firstName;
        public final String lastName;
        public final String initials;
        public final String birthday;
        public final String company;
        public final String notes;
        public final Integer color;
        public final List<String> phones;
        public final List<String> groups;
        public final Float score;

        /**
         * Thirteen positional arguments, in a different order from ContactAdded's constructor.
         */
        public ContactUpdated(String email, List<String> emails, List<String> newEmails, String firstName, String lastName, String initials, String birthday, String company, String notes, Integer color, List<String> phones, List<String> groups, Float score) {
            this.email = email;
            this.emails = emails;
            this.newEmails = newEmails;
            this.firstName = firstName;
            this.lastName = lastName;
            this.initials = initials;
            this.birthday = birthday;
            this.company = company;
            this.notes = notes;
            this.color = color;
            this.phones = phones;
            this.groups = groups;
            this.score = score;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_UPDATED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The write order is email, the two email lists, six strings, colour, phones, groups,
            // score.
            parcel.writeString(this.email);
            parcel.writeValue(this.emails);
            parcel.writeValue(this.newEmails);
            parcel.writeString(this.firstName);
            parcel.writeString(this.lastName);
            parcel.writeString(this.initials);
            parcel.writeString(this.birthday);
            parcel.writeString(this.company);
            parcel.writeString(this.notes);
            parcel.writeValue(this.color);
            parcel.writeValue(this.phones);
            parcel.writeValue(this.groups);
            parcel.writeValue(this.score);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactUpdated)) {
                return false;
            }
            ContactUpdated that = (ContactUpdated) other;
            // Compares all thirteen fields.
            return Objects.equals(this.email, that.email) && Objects.equals(this.emails, that.emails) && Objects.equals(this.newEmails, that.newEmails) && Objects.equals(this.firstName, that.firstName) && Objects.equals(this.lastName, that.lastName) && Objects.equals(this.initials, that.initials) && Objects.equals(this.birthday, that.birthday) && Objects.equals(this.company, that.company) && Objects.equals(this.notes, that.notes) && Objects.equals(this.color, that.color) && Objects.equals(this.phones, that.phones) && Objects.equals(this.groups, that.groups) && Objects.equals(this.score, that.score);
        }

        @Override
        public int hashCode() {
            // Hashes the same thirteen fields.
            return Objects.hash(this.email, this.emails, this.newEmails, this.firstName, this.lastName, this.initials, this.birthday, this.company, this.notes, this.color, this.phones, this.groups, this.score);
        }

        @Override
        public String toString() {
            return "ContactUpdated(email=" + this.email + ", emails=" + this.emails + ", newEmails=" + this.newEmails + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", initials=" + this.initials + ", birthday=" + this.birthday + ", company=" + this.company + ", notes=" + this.notes + ", color=" + this.color + ", phones=" + this.phones + ", groups=" + this.groups + ", score=" + this.score + ")";
        }
    }

    /**
     * Reports CONTACT_REMOVED with only an email string.
     */
    public static final class ContactRemoved extends ChatEvent {
        public static final Parcelable.Creator<ContactRemoved> CREATOR = new Parcelable.Creator<ContactRemoved>() {
            @Override
            public ContactRemoved createFromParcel(Parcel parcel) {
                return new ContactRemoved(parcel.readString());
            }

            @Override
            public ContactRemoved[] newArray(int size) {
                return new ContactRemoved[size];
            }
        };
        public final String email;

        public ContactRemoved(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A single string; null is allowed by writeString.
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactRemoved)) {
                return false;
            }
            ContactRemoved that = (ContactRemoved) other;
            // A null email equals another null email through Objects.equals.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            // 31 plus the string's hash, or 31 for null.
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "ContactRemoved(email=" + this.email + ")";
        }
    }

    /**
     * Reports CONTACT_ADDED_TO_GROUP with an email, the group name, a name and an alias, all
     * strings.
     */
    public static final class ContactAddedToGroup extends ChatEvent {
        public static final Parcelable.Creator<ContactAddedToGroup> CREATOR = new Parcelable.Creator<ContactAddedToGroup>() {
            @Override
            public ContactAddedToGroup createFromParcel(Parcel parcel) {
                // Four strings in a row. Since all share a type, a reorder on one side would
                // compile and read back values in the wrong fields.
                return new ContactAddedToGroup(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public ContactAddedToGroup[] newArray(int size) {
                return new ContactAddedToGroup[size];
            }
        };
        public final String email;
        public final String groupName;
        public final String name;
        public final String alias;

        /**
         * The arguments are four Strings in field order: email, groupName, name, alias.
         */
        public ContactAddedToGroup(String email, String groupName, String name, String alias) {
            this.email = email;
            this.groupName = groupName;
            this.name = name;
            this.alias = alias;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_ADDED_TO_GROUP;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
            parcel.writeString(this.groupName);
            parcel.writeString(this.name);
            parcel.writeString(this.alias);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactAddedToGroup)) {
                return false;
            }
            ContactAddedToGroup that = (ContactAddedToGroup) other;
            // All four strings must match.
            return Objects.equals(this.email, that.email) && Objects.equals(this.groupName, that.groupName) && Objects.equals(this.name, that.name) && Objects.equals(this.alias, that.alias);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email, this.groupName, this.name, this.alias);
        }

        @Override
        public String toString() {
            return "ContactAddedToGroup(email=" + this.email + ", groupName=" + this.groupName + ", name=" + this.name + ", alias=" + this.alias + ")";
        }
    }

    /**
     * Reports CONTACT_REMOVED_FROM_GROUP with the email and the group name.
     */
    public static final class ContactRemovedFromGroup extends ChatEvent {
        public static final Parcelable.Creator<ContactRemovedFromGroup> CREATOR = new Parcelable.Creator<ContactRemovedFromGroup>() {
            @Override
            public ContactRemovedFromGroup createFromParcel(Parcel parcel) {
                // email first, then groupName.
                return new ContactRemovedFromGroup(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public ContactRemovedFromGroup[] newArray(int size) {
                return new ContactRemovedFromGroup[size];
            }
        };
        public final String email;
        public final String groupName;

        public ContactRemovedFromGroup(String email, String groupName) {
            this.email = email;
            this.groupName = groupName;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_REMOVED_FROM_GROUP;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
            parcel.writeString(this.groupName);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactRemovedFromGroup)) {
                return false;
            }
            ContactRemovedFromGroup that = (ContactRemovedFromGroup) other;
            // Both strings must match.
            return Objects.equals(this.email, that.email) && Objects.equals(this.groupName, that.groupName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email, this.groupName);
        }

        @Override
        public String toString() {
            return "ContactRemovedFromGroup(email=" + this.email + ", groupName=" + this.groupName + ")";
        }
    }

    /**
     * Reports CONTACT_GROUP_RENAMED with the group name and the new group name.
     */
    public static final class ContactGroupRenamed extends ChatEvent {
        public static final Parcelable.Creator<ContactGroupRenamed> CREATOR = new Parcelable.Creator<ContactGroupRenamed>() {
            @Override
            public ContactGroupRenamed createFromParcel(Parcel parcel) {
                // groupName is read first, then newGroupName; reversing one side would reverse the
                // rename silently.
                return new ContactGroupRenamed(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public ContactGroupRenamed[] newArray(int size) {
                return new ContactGroupRenamed[size];
            }
        };
        public final String groupName;
        public final String newGroupName;

        public ContactGroupRenamed(String groupName, String newGroupName) {
            this.groupName = groupName;
            this.newGroupName = newGroupName;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_GROUP_RENAMED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.groupName);
            parcel.writeString(this.newGroupName);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactGroupRenamed)) {
                return false;
            }
            ContactGroupRenamed that = (ContactGroupRenamed) other;
            // Both names must match, so a rename and its reverse are unequal.
            return Objects.equals(this.groupName, that.groupName) && Objects.equals(this.newGroupName, that.newGroupName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.groupName, this.newGroupName);
        }

        @Override
        public String toString() {
            return "ContactGroupRenamed(groupName=" + this.groupName + ", newGroupName=" + this.newGroupName + ")";
        }
    }

    /**
     * Reports CONTACT_GROUP_REMOVED with the group name only.
     */
    public static final class ContactGroupRemoved extends ChatEvent {
        public static final Parcelable.Creator<ContactGroupRemoved> CREATOR = new Parcelable.Creator<ContactGroupRemoved>() {
            @Override
            public ContactGroupRemoved createFromParcel(Parcel parcel) {
                return new ContactGroupRemoved(parcel.readString());
            }

            @Override
            public ContactGroupRemoved[] newArray(int size) {
                return new ContactGroupRemoved[size];
            }
        };
        public final String groupName;

        public ContactGroupRemoved(String groupName) {
            this.groupName = groupName;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_GROUP_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.groupName);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactGroupRemoved)) {
                return false;
            }
            ContactGroupRemoved that = (ContactGroupRemoved) other;
            // Equality is that of the name.
            return Objects.equals(this.groupName, that.groupName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.groupName);
        }

        @Override
        public String toString() {
            return "ContactGroupRemoved(groupName=" + this.groupName + ")";
        }
    }

    /**
     * Reports CONTACT_GROUP_ADDED with the group name only; apart from its type constant it has
     * the same shape as ContactGroupRemoved.
     */
    public static final class GroupAdded extends ChatEvent {
        public static final Parcelable.Creator<GroupAdded> CREATOR = new Parcelable.Creator<GroupAdded>() {
            @Override
            public GroupAdded createFromParcel(Parcel parcel) {
                return new GroupAdded(parcel.readString());
            }

            @Override
            public GroupAdded[] newArray(int size) {
                return new GroupAdded[size];
            }
        };
        public final String groupName;

        public GroupAdded(String groupName) {
            this.groupName = groupName;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.CONTACT_GROUP_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.groupName);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof checks the exact class, so a GroupAdded never equals a
            // ContactGroupRemoved with the same name, even though both hash alike.
            if (!(other instanceof GroupAdded)) {
                return false;
            }
            GroupAdded that = (GroupAdded) other;
            return Objects.equals(this.groupName, that.groupName);
        }

        @Override
        public int hashCode() {
            // 31 plus the name's hash, the same number ContactGroupRemoved gives for that name.
            return Objects.hash(this.groupName);
        }

        @Override
        public String toString() {
            return "GroupAdded(groupName=" + this.groupName + ")";
        }
    }

    /**
     * Reports IDENTITY_ADDED with a display name and an email; here name comes first, while the
     * other identity events lead with email.
     */
    public static final class IdentityAdded extends ChatEvent {
        public static final Parcelable.Creator<IdentityAdded> CREATOR = new Parcelable.Creator<IdentityAdded>() {
            @Override
            public IdentityAdded createFromParcel(Parcel parcel) {
                // name is read first, then email.
                return new IdentityAdded(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public IdentityAdded[] newArray(int size) {
                return new IdentityAdded[size];
            }
        };
        public final String name;
        public final String email;

        public IdentityAdded(String name, String email) {
            this.name = name;
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IDENTITY_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityAdded)) {
                return false;
            }
            IdentityAdded that = (IdentityAdded) other;
            // Both strings must match.
            return Objects.equals(this.name, that.name) && Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.name, this.email);
        }

        @Override
        public String toString() {
            return "IdentityAdded(name=" + this.name + ", email=" + this.email + ")";
        }
    }

    /**
     * Reports IDENTITY_UPDATED with email, newName and newEmail.
     */
    public static final class IdentityUpdated extends ChatEvent {
        public static final Parcelable.Creator<IdentityUpdated> CREATOR = new Parcelable.Creator<IdentityUpdated>() {
            @Override
            public IdentityUpdated createFromParcel(Parcel parcel) {
                // Three strings in the order email, newName, newEmail; all share a type, so the
                // order on both sides must match.
                return new IdentityUpdated(parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public IdentityUpdated[] newArray(int size) {
                return new IdentityUpdated[size];
            }
        };
        public final String email;
        public final String newName;
        public final String newEmail;

        public IdentityUpdated(String email, String newName, String newEmail) {
            this.email = email;
            this.newName = newName;
            this.newEmail = newEmail;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IDENTITY_UPDATED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
            parcel.writeString(this.newName);
            parcel.writeString(this.newEmail);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityUpdated)) {
                return false;
            }
            IdentityUpdated that = (IdentityUpdated) other;
            // All three strings must match.
            return Objects.equals(this.email, that.email) && Objects.equals(this.newName, that.newName) && Objects.equals(this.newEmail, that.newEmail);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email, this.newName, this.newEmail);
        }

        @Override
        public String toString() {
            return "IdentityUpdated(email=" + this.email + ", newName=" + this.newName + ", newEmail=" + this.newEmail + ")";
        }
    }

    /**
     * Reports IDENTITY_CONFIRMED with an email only. Its parcel body, a single string, is the same
     * as that of IdentitySetDefault and IdentityRemoved, so nothing in the body tells them apart.
     */
    public static final class IdentityConfirmed extends ChatEvent {
        public static final Parcelable.Creator<IdentityConfirmed> CREATOR = new Parcelable.Creator<IdentityConfirmed>() {
            @Override
            public IdentityConfirmed createFromParcel(Parcel parcel) {
                return new IdentityConfirmed(parcel.readString());
            }

            @Override
            public IdentityConfirmed[] newArray(int size) {
                return new IdentityConfirmed[size];
            }
        };
        public final String email;

        public IdentityConfirmed(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IDENTITY_CONFIRMED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityConfirmed)) {
                return false;
            }
            IdentityConfirmed that = (IdentityConfirmed) other;
            // Equality is that of the email.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "IdentityConfirmed(email=" + this.email + ")";
        }
    }

    /**
     * Reports IDENTITY_SET_DEFAULT with an email only.
     */
    public static final class IdentitySetDefault extends ChatEvent {
        public static final Parcelable.Creator<IdentitySetDefault> CREATOR = new Parcelable.Creator<IdentitySetDefault>() {
            @Override
            public IdentitySetDefault createFromParcel(Parcel parcel) {
                return new IdentitySetDefault(parcel.readString());
            }

            @Override
            public IdentitySetDefault[] newArray(int size) {
                return new IdentitySetDefault[size];
            }
        };
        public final String email;

        public IdentitySetDefault(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IDENTITY_SET_DEFAULT;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentitySetDefault)) {
                return false;
            }
            IdentitySetDefault that = (IdentitySetDefault) other;
            // Equality is that of the email.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "IdentitySetDefault(email=" + this.email + ")";
        }
    }

    /**
     * Reports IDENTITY_REMOVED with an email only.
     */
    public static final class IdentityRemoved extends ChatEvent {
        public static final Parcelable.Creator<IdentityRemoved> CREATOR = new Parcelable.Creator<IdentityRemoved>() {
            @Override
            public IdentityRemoved createFromParcel(Parcel parcel) {
                return new IdentityRemoved(parcel.readString());
            }

            @Override
            public IdentityRemoved[] newArray(int size) {
                return new IdentityRemoved[size];
            }
        };
        public final String email;

        public IdentityRemoved(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.IDENTITY_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentityRemoved)) {
                return false;
            }
            IdentityRemoved that = (IdentityRemoved) other;
            // Equality is that of the email.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "IdentityRemoved(email=" + this.email + ")";
        }
    }

    /**
     * Reports FILTER_ADDED with the Filter value and the index it was added at.
     */
    public static final class FilterAddedEvent extends ChatEvent {
        public static final Parcelable.Creator<FilterAddedEvent> CREATOR = new Parcelable.Creator<FilterAddedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public FilterAddedEvent createFromParcel(Parcel parcel) {
                // The Filter comes first through readValue, then the long index.
                return new FilterAddedEvent((Filter) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readLong());
            }

            @Override
            public FilterAddedEvent[] newArray(int size) {
                return new FilterAddedEvent[size];
            }
        };
        public final Filter filter;
        public final long index;

        public FilterAddedEvent(Filter filter, long index) {
            this.filter = filter;
            this.index = index;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FILTER_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.filter);
            parcel.writeLong(this.index);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterAddedEvent)) {
                return false;
            }
            FilterAddedEvent that = (FilterAddedEvent) other;
            // Equal when the filters are equal by their own equals and the indexes match.
            return Objects.equals(this.filter, that.filter) && this.index == that.index;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.filter, this.index);
        }

        @Override
        public String toString() {
            return "FilterAddedEvent(filter=" + this.filter + ", index=" + this.index + ")";
        }
    }

    /**
     * Reports FILTER_UPDATED for the filter with this id, carrying its condition and action lists.
     */
    public static final class FilterUpdatedEvent extends ChatEvent {
        public static final Parcelable.Creator<FilterUpdatedEvent> CREATOR = new Parcelable.Creator<FilterUpdatedEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public FilterUpdatedEvent createFromParcel(Parcel parcel) {
                // The id comes first, then the two lists through readValue; the unchecked casts
                // rely on the writer having put the condition list before the action list.
                return new FilterUpdatedEvent(parcel.readLong(),
                        (List<FilterCondition<?>>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<FilterAction>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public FilterUpdatedEvent[] newArray(int size) {
                return new FilterUpdatedEvent[size];
            }
        };
        public final long id;
        /**
         * The element type is FilterCondition<?>, so conditions of any value type can share the
         * list.
         */
        public final List<FilterCondition<?>> conditionList;
        public final List<FilterAction> actionList;

        public FilterUpdatedEvent(long id, List<FilterCondition<?>> conditionList, List<FilterAction> actionList) {
            this.id = id;
            this.conditionList = conditionList;
            this.actionList = actionList;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FILTER_UPDATED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.id);
            parcel.writeValue(this.conditionList);
            parcel.writeValue(this.actionList);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterUpdatedEvent)) {
                return false;
            }
            FilterUpdatedEvent that = (FilterUpdatedEvent) other;
            // The id and both lists must match; lists compare by element and order.
            return this.id == that.id && Objects.equals(this.conditionList, that.conditionList) && Objects.equals(this.actionList, that.actionList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.id, this.conditionList, this.actionList);
        }

        @Override
        public String toString() {
            return "FilterUpdatedEvent(id=" + this.id + ", conditionList=" + this.conditionList + ", actionList=" + this.actionList + ")";
        }
    }

    /**
     * Reports FILTER_MOVED with the filter id and its new index, both longs.
     */
    public static final class FilterMovedEvent extends ChatEvent {
        public static final Parcelable.Creator<FilterMovedEvent> CREATOR = new Parcelable.Creator<FilterMovedEvent>() {
            @Override
            public FilterMovedEvent createFromParcel(Parcel parcel) {
                // Two longs, id then index; swapping them on one side only would move the wrong
                // filter without error.
                return new FilterMovedEvent(parcel.readLong(),
                        parcel.readLong());
            }

            @Override
            public FilterMovedEvent[] newArray(int size) {
                return new FilterMovedEvent[size];
            }
        };
        public final long id;
        public final long index;

        public FilterMovedEvent(long id, long index) {
            this.id = id;
            this.index = index;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FILTER_MOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.id);
            parcel.writeLong(this.index);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterMovedEvent)) {
                return false;
            }
            FilterMovedEvent that = (FilterMovedEvent) other;
            return this.id == that.id && this.index == that.index;
        }

        @Override
        public int hashCode() {
            // Example: Objects.hash(4L, 0L) is 31 * (31 + 4) + 0 = 1085.
            return Objects.hash(this.id, this.index);
        }

        @Override
        public String toString() {
            return "FilterMovedEvent(id=" + this.id + ", index=" + this.index + ")";
        }
    }

    /**
     * Reports FILTER_REMOVED by id.
     */
    public static final class FilterRemovedEvent extends ChatEvent {
        public static final Parcelable.Creator<FilterRemovedEvent> CREATOR = new Parcelable.Creator<FilterRemovedEvent>() {
            @Override
            public FilterRemovedEvent createFromParcel(Parcel parcel) {
                return new FilterRemovedEvent(parcel.readLong());
            }

            @Override
            public FilterRemovedEvent[] newArray(int size) {
                return new FilterRemovedEvent[size];
            }
        };
        public final long id;

        public FilterRemovedEvent(long id) {
            this.id = id;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FILTER_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterRemovedEvent)) {
                return false;
            }
            FilterRemovedEvent that = (FilterRemovedEvent) other;
            return this.id == that.id;
        }

        @Override
        public int hashCode() {
            // 31 plus the id's hash; for id 2 that is 33.
            return Objects.hash(this.id);
        }

        @Override
        public String toString() {
            return "FilterRemovedEvent(id=" + this.id + ")";
        }
    }

    /**
     * Reports NORMEMEX_UPDATE by wrapping a single NormemexConfig value; parcel, equality and hash
     * all follow that one field.
     */
    public static final class NormemexUpdate extends ChatEvent {
        public static final Parcelable.Creator<NormemexUpdate> CREATOR = new Parcelable.Creator<NormemexUpdate>() {
            @Override
            @SuppressWarnings("unchecked")
            public NormemexUpdate createFromParcel(Parcel parcel) {
                // readValue with ChatEvent's class loader resolves the wrapped value's class; a
                // null written earlier comes back as null.
                return new NormemexUpdate((NormemexConfig) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public NormemexUpdate[] newArray(int size) {
                return new NormemexUpdate[size];
            }
        };
        public final NormemexConfig normemex;

        public NormemexUpdate(NormemexConfig normemex) {
            this.normemex = normemex;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.NORMEMEX_UPDATE;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.normemex);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NormemexUpdate)) {
                return false;
            }
            NormemexUpdate that = (NormemexUpdate) other;
            return Objects.equals(this.normemex, that.normemex);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.normemex);
        }

        @Override
        public String toString() {
            return "NormemexUpdate(normemex=" + this.normemex + ")";
        }
    }

    /**
     * Reports FORWARDING_ADDED with the address and whether it is confirmed.
     */
    public static final class ForwardingAddedEvent extends ChatEvent {
        public static final Parcelable.Creator<ForwardingAddedEvent> CREATOR = new Parcelable.Creator<ForwardingAddedEvent>() {
            @Override
            public ForwardingAddedEvent createFromParcel(Parcel parcel) {
                // The boolean comes from an int: writeToParcel writes 1 or 0, and any non-zero
                // value reads as true.
                return new ForwardingAddedEvent(parcel.readString(),
                        parcel.readInt() != 0);
            }

            @Override
            public ForwardingAddedEvent[] newArray(int size) {
                return new ForwardingAddedEvent[size];
            }
        };
        public final String email;
        public final boolean isConfirmed;

        public ForwardingAddedEvent(String email, boolean isConfirmed) {
            this.email = email;
            this.isConfirmed = isConfirmed;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FORWARDING_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
            parcel.writeInt(this.isConfirmed ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForwardingAddedEvent)) {
                return false;
            }
            ForwardingAddedEvent that = (ForwardingAddedEvent) other;
            // Both the address and the confirmed state must match.
            return Objects.equals(this.email, that.email) && this.isConfirmed == that.isConfirmed;
        }

        @Override
        public int hashCode() {
            // Example: for a null email and isConfirmed true, 31 * (31 + 0) + 1231 = 2192, using
            // Boolean's hash of 1231 for true and 1237 for false.
            return Objects.hash(this.email, this.isConfirmed);
        }

        @Override
        public String toString() {
            return "ForwardingAddedEvent(email=" + this.email + ", isConfirmed=" + this.isConfirmed + ")";
        }
    }

    /**
     * Reports FORWARDING_REMOVED with only the address.
     */
    public static final class ForwardingRemovedEvent extends ChatEvent {
        public static final Parcelable.Creator<ForwardingRemovedEvent> CREATOR = new Parcelable.Creator<ForwardingRemovedEvent>() {
            @Override
            public ForwardingRemovedEvent createFromParcel(Parcel parcel) {
                return new ForwardingRemovedEvent(parcel.readString());
            }

            @Override
            public ForwardingRemovedEvent[] newArray(int size) {
                return new ForwardingRemovedEvent[size];
            }
        };
        public final String email;

        public ForwardingRemovedEvent(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FORWARDING_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForwardingRemovedEvent)) {
                return false;
            }
            ForwardingRemovedEvent that = (ForwardingRemovedEvent) other;
            // Equality is that of the address.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "ForwardingRemovedEvent(email=" + this.email + ")";
        }
    }

    /**
     * Reports FORWARDING_CONFIRMED with the address; its parcel body is a single string, as for
     * ForwardingRemovedEvent and CancelEvent.
     */
    public static final class SendEvent extends ChatEvent {
        public static final Parcelable.Creator<SendEvent> CREATOR = new Parcelable.Creator<SendEvent>() {
            @Override
            public SendEvent createFromParcel(Parcel parcel) {
                return new SendEvent(parcel.readString());
            }

            @Override
            public SendEvent[] newArray(int size) {
                return new SendEvent[size];
            }
        };
        public final String email;

        public SendEvent(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FORWARDING_CONFIRMED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendEvent)) {
                return false;
            }
            SendEvent that = (SendEvent) other;
            // Equality is that of the address.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "SendEvent(email=" + this.email + ")";
        }
    }

    /**
     * Reports FORWARDING_REQUEST_SET with an expiry time, the address, an item id and a status
     * string.
     */
    public static final class RetryEvent extends ChatEvent {
        public static final Parcelable.Creator<RetryEvent> CREATOR = new Parcelable.Creator<RetryEvent>() {
            @Override
            public RetryEvent createFromParcel(Parcel parcel) {
                // The long expiresAt comes first, then three strings in the order email, itemId,
                // status.
                return new RetryEvent(parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public RetryEvent[] newArray(int size) {
                return new RetryEvent[size];
            }
        };
        public final long expiresAt;
        public final String email;
        public final String itemId;
        public final String status;

        /**
         * The three String parameters come after the long and must keep their order.
         */
        public RetryEvent(long expiresAt, String email, String itemId, String status) {
            this.expiresAt = expiresAt;
            this.email = email;
            this.itemId = itemId;
            this.status = status;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FORWARDING_REQUEST_SET;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.expiresAt);
            parcel.writeString(this.email);
            parcel.writeString(this.itemId);
            parcel.writeString(this.status);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RetryEvent)) {
                return false;
            }
            RetryEvent that = (RetryEvent) other;
            // All four fields must match.
            return this.expiresAt == that.expiresAt && Objects.equals(this.email, that.email) && Objects.equals(this.itemId, that.itemId) && Objects.equals(this.status, that.status);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.expiresAt, this.email, this.itemId, this.status);
        }

        @Override
        public String toString() {
            return "RetryEvent(expiresAt=" + this.expiresAt + ", email=" + this.email + ", itemId=" + this.itemId + ", status=" + this.status + ")";
        }
    }

    /**
     * Reports FORWARDING_REQUEST_REMOVED with only the address.
     */
    public static final class CancelEvent extends ChatEvent {
        public static final Parcelable.Creator<CancelEvent> CREATOR = new Parcelable.Creator<CancelEvent>() {
            @Override
            public CancelEvent createFromParcel(Parcel parcel) {
                return new CancelEvent(parcel.readString());
            }

            @Override
            public CancelEvent[] newArray(int size) {
                return new CancelEvent[size];
            }
        };
        public final String email;

        public CancelEvent(String email) {
            this.email = email;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.FORWARDING_REQUEST_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.email);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelEvent)) {
                return false;
            }
            CancelEvent that = (CancelEvent) other;
            // Equality is that of the address.
            return Objects.equals(this.email, that.email);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.email);
        }

        @Override
        public String toString() {
            return "CancelEvent(email=" + this.email + ")";
        }
    }

    /**
     * Reports MESSAGE_SEND_CANCELLED with the message id, a discard reason, an icon byte, times,
     * thread id, subject, snippet, the five address lists and the attachments.
     */
    public static final class DraftSentEvent extends ChatEvent {
        public static final Parcelable.Creator<DraftSentEvent> CREATOR = new Parcelable.Creator<DraftSentEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public DraftSentEvent createFromParcel(Parcel parcel) {
                // The read order is the id, the reason through readValue, the icon byte and ctime,
                // then the boxed mtime and threadId, then subject, snippet and the six lists.
                return new DraftSentEvent(parcel.readLong(),
                        (EventReason) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readByte(),
                        parcel.readLong(),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        parcel.readString(),
                        parcel.readString(),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<MessageAddress>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Attachment>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public DraftSentEvent[] newArray(int size) {
                return new DraftSentEvent[size];
            }
        };
        public final long messageId;
        /**
         * Written with writeValue, so a null reason is carried as null.
         */
        public final EventReason discardReason;
        /**
         * A byte, written with writeByte, so it keeps any value from -128 to 127.
         */
        public final byte icon;
        public final long ctime;
        public final Long mtime;
        public final Long threadId;
        public final String subject;
        public final String snippet;
        public final List<MessageAddress> from;
        public final List<MessageAddress> to;
        public final List<MessageAddress> cc;
        public final List<MessageAddress> bcc;
        public final List<MessageAddress> replyTo;
        public final List<Attachment> attachments;

        /**
         * Fourteen positional arguments with a run of six lists at the end, so callers must keep
         * the field order.
         */
        public DraftSentEvent(long messageId, EventReason discardReason, byte icon, long ctime, Long mtime, Long threadId, String subject, String snippet, List<MessageAddress> from, List<MessageAddress> to, List<MessageAddress> cc, List<MessageAddress> bcc, List<MessageAddress> replyTo, List<Attachment> attachments) {
            this.messageId = messageId;
            this.discardReason = discardReason;
            this.icon = icon;
            this.ctime = ctime;
            this.mtime = mtime;
            this.threadId = threadId;
            this.subject = subject;
            this.snippet = snippet;
            this.from = from;
            this.to = to;
            this.cc = cc;
            this.bcc = bcc;
            this.replyTo = replyTo;
            this.attachments = attachments;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.MESSAGE_SEND_CANCELLED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.messageId);
            parcel.writeValue(this.discardReason);
            parcel.writeByte(this.icon);
            parcel.writeLong(this.ctime);
            parcel.writeValue(this.mtime);
            parcel.writeValue(this.threadId);
            parcel.writeString(this.subject);
            parcel.writeString(this.snippet);
            parcel.writeValue(this.from);
            parcel.writeValue(this.to);
            parcel.writeValue(this.cc);
            parcel.writeValue(this.bcc);
            parcel.writeValue(this.replyTo);
            parcel.writeValue(this.attachments);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DraftSentEvent)) {
                return false;
            }
            DraftSentEvent that = (DraftSentEvent) other;
            // Compares all fourteen fields.
            return this.messageId == that.messageId && Objects.equals(this.discardReason, that.discardReason) && this.icon == that.icon && this.ctime == that.ctime && Objects.equals(this.mtime, that.mtime) && Objects.equals(this.threadId, that.threadId) && Objects.equals(this.subject, that.subject) && Objects.equals(this.snippet, that.snippet) && Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to) && Objects.equals(this.cc, that.cc) && Objects.equals(this.bcc, that.bcc) && Objects.equals(this.replyTo, that.replyTo) && Objects.equals(this.attachments, that.attachments);
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields.
            return Objects.hash(this.messageId, this.discardReason, this.icon, this.ctime, this.mtime, this.threadId, this.subject, this.snippet, this.from, this.to, this.cc, this.bcc, this.replyTo, this.attachments);
        }

        @Override
        public String toString() {
            return "DraftSentEvent(messageId=" + this.messageId + ", discardReason=" + this.discardReason + ", icon=" + this.icon + ", ctime=" + this.ctime + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", subject=" + this.subject + ", snippet=" + this.snippet + ", from=" + this.from + ", to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ", replyTo=" + this.replyTo + ", attachments=" + this.attachments + ")";
        }
    }

    /**
     * Reports SEARCH_HISTORY_ADDED with a saved search. It carries the item id, the time, a
     * general phrase and per-field phrases, three optional switches, an optional time range and
     * folder include and exclude lists.
     */
    public static final class SearchRequestEvent extends ChatEvent {
        public static final Parcelable.Creator<SearchRequestEvent> CREATOR = new Parcelable.Creator<SearchRequestEvent>() {
            @Override
            @SuppressWarnings("unchecked")
            public SearchRequestEvent createFromParcel(Parcel parcel) {
                // After itemId and time come six strings in a fixed order (phrase, body, subject,
                // sender, recipient, attachment name), then three Booleans, two Longs and two
                // lists through readValue.
                return new SearchRequestEvent(parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (Boolean) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Boolean) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Boolean) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (Long) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Long>) parcel.readValue(ChatEvent.class.getClassLoader()),
                        (List<Long>) parcel.readValue(ChatEvent.class.getClassLoader()));
            }

            @Override
            public SearchRequestEvent[] newArray(int size) {
                return new SearchRequestEvent[size];
            }
        };
        public final String itemId;
        public final long time;
        public final String phrase;
        public final String phraseBody;
        public final String phraseSubject;
        public final String phraseSender;
        public final String phraseRecipient;
        public final String phraseAttachmentName;
        /**
         * A boxed Boolean kept through writeValue, so each of the three switches has three states:
         * null, true and false.
         */
        public final Boolean withAttachments;
        public final Boolean withIcon;
        public final Boolean unread;
        /**
         * Both bounds are boxed, so either end of the range may be absent.
         */
        public final Long timeSince;
        public final Long timeBefore;
        /**
         * The include and exclude lists share a type and come last; their order must match the
         * writer's.
         */
        public final List<Long> folderIdIncludeList;
        public final List<Long> folderIdExcludeList;

        /**
         * Fifteen positional arguments with a run of six Strings, so callers must keep the field
         * order.
         */
        public SearchRequestEvent(String itemId, long time, String phrase, String phraseBody, String phraseSubject, String phraseSender, String phraseRecipient, String phraseAttachmentName, Boolean withAttachments, Boolean withIcon, Boolean unread, Long timeSince, Long timeBefore, List<Long> folderIdIncludeList, List<Long> folderIdExcludeList) {
            this.itemId = itemId;
            this.time = time;
            this.phrase = phrase;
            this.phraseBody = phraseBody;
            this.phraseSubject = phraseSubject;
            this.phraseSender = phraseSender;
            this.phraseRecipient = phraseRecipient;
            this.phraseAttachmentName = phraseAttachmentName;
            this.withAttachments = withAttachments;
            this.withIcon = withIcon;
            this.unread = unread;
            this.timeSince = timeSince;
            this.timeBefore = timeBefore;
            this.folderIdIncludeList = folderIdIncludeList;
            this.folderIdExcludeList = folderIdExcludeList;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.SEARCH_HISTORY_ADDED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.itemId);
            parcel.writeLong(this.time);
            parcel.writeString(this.phrase);
            parcel.writeString(this.phraseBody);
            parcel.writeString(this.phraseSubject);
            parcel.writeString(this.phraseSender);
            parcel.writeString(this.phraseRecipient);
            parcel.writeString(this.phraseAttachmentName);
            parcel.writeValue(this.withAttachments);
            parcel.writeValue(this.withIcon);
            parcel.writeValue(this.unread);
            parcel.writeValue(this.timeSince);
            parcel.writeValue(this.timeBefore);
            parcel.writeValue(this.folderIdIncludeList);
            parcel.writeValue(this.folderIdExcludeList);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchRequestEvent)) {
                return false;
            }
            SearchRequestEvent that = (SearchRequestEvent) other;
            // Compares all fifteen fields; a null switch differs from false.
            return Objects.equals(this.itemId, that.itemId) && this.time == that.time && Objects.equals(this.phrase, that.phrase) && Objects.equals(this.phraseBody, that.phraseBody) && Objects.equals(this.phraseSubject, that.phraseSubject) && Objects.equals(this.phraseSender, that.phraseSender) && Objects.equals(this.phraseRecipient, that.phraseRecipient) && Objects.equals(this.phraseAttachmentName, that.phraseAttachmentName) && Objects.equals(this.withAttachments, that.withAttachments) && Objects.equals(this.withIcon, that.withIcon) && Objects.equals(this.unread, that.unread) && Objects.equals(this.timeSince, that.timeSince) && Objects.equals(this.timeBefore, that.timeBefore) && Objects.equals(this.folderIdIncludeList, that.folderIdIncludeList) && Objects.equals(this.folderIdExcludeList, that.folderIdExcludeList);
        }

        @Override
        public int hashCode() {
            // Hashes the same fifteen fields.
            return Objects.hash(this.itemId, this.time, this.phrase, this.phraseBody, this.phraseSubject, this.phraseSender, this.phraseRecipient, this.phraseAttachmentName, this.withAttachments, this.withIcon, this.unread, this.timeSince, this.timeBefore, this.folderIdIncludeList, this.folderIdExcludeList);
        }

        @Override
        public String toString() {
            return "SearchRequestEvent(itemId=" + this.itemId + ", time=" + this.time + ", phrase=" + this.phrase + ", phraseBody=" + this.phraseBody + ", phraseSubject=" + this.phraseSubject + ", phraseSender=" + this.phraseSender + ", phraseRecipient=" + this.phraseRecipient + ", phraseAttachmentName=" + this.phraseAttachmentName + ", withAttachments=" + this.withAttachments + ", withIcon=" + this.withIcon + ", unread=" + this.unread + ", timeSince=" + this.timeSince + ", timeBefore=" + this.timeBefore + ", folderIdIncludeList=" + this.folderIdIncludeList + ", folderIdExcludeList=" + this.folderIdExcludeList + ")";
        }
    }

    /**
     * Reports SEARCH_HISTORY_UPDATED with the entry's item id and its new time.
     */
    public static final class SearchUpdateEvent extends ChatEvent {
        public static final Parcelable.Creator<SearchUpdateEvent> CREATOR = new Parcelable.Creator<SearchUpdateEvent>() {
            @Override
            public SearchUpdateEvent createFromParcel(Parcel parcel) {
                // The string item id first, then the long time.
                return new SearchUpdateEvent(parcel.readString(),
                        parcel.readLong());
            }

            @Override
            public SearchUpdateEvent[] newArray(int size) {
                return new SearchUpdateEvent[size];
            }
        };
        public final String itemId;
        public final long time;

        public SearchUpdateEvent(String itemId, long time) {
            this.itemId = itemId;
            this.time = time;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.SEARCH_HISTORY_UPDATED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.itemId);
            parcel.writeLong(this.time);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchUpdateEvent)) {
                return false;
            }
            SearchUpdateEvent that = (SearchUpdateEvent) other;
            return Objects.equals(this.itemId, that.itemId) && this.time == that.time;
        }

        @Override
        public int hashCode() {
            // Example: Objects.hash(null, 5L) is 31 * (31 + 0) + 5 = 966.
            return Objects.hash(this.itemId, this.time);
        }

        @Override
        public String toString() {
            return "SearchUpdateEvent(itemId=" + this.itemId + ", time=" + this.time + ")";
        }
    }

    /**
     * Reports SEARCH_HISTORY_ID_CHANGED: oldItemId becomes itemId, with the old id written first.
     */
    public static final class SearchRequestUpdatedEvent extends ChatEvent {
        public static final Parcelable.Creator<SearchRequestUpdatedEvent> CREATOR = new Parcelable.Creator<SearchRequestUpdatedEvent>() {
            @Override
            public SearchRequestUpdatedEvent createFromParcel(Parcel parcel) {
                // Two strings; swapping them on one side only would reverse the change silently.
                return new SearchRequestUpdatedEvent(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public SearchRequestUpdatedEvent[] newArray(int size) {
                return new SearchRequestUpdatedEvent[size];
            }
        };
        public final String oldItemId;
        public final String itemId;

        public SearchRequestUpdatedEvent(String oldItemId, String itemId) {
            this.oldItemId = oldItemId;
            this.itemId = itemId;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.SEARCH_HISTORY_ID_CHANGED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.oldItemId);
            parcel.writeString(this.itemId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchRequestUpdatedEvent)) {
                return false;
            }
            SearchRequestUpdatedEvent that = (SearchRequestUpdatedEvent) other;
            // Both ids must match, so a change and its reverse are unequal.
            return Objects.equals(this.oldItemId, that.oldItemId) && Objects.equals(this.itemId, that.itemId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.oldItemId, this.itemId);
        }

        @Override
        public String toString() {
            return "SearchRequestUpdatedEvent(oldItemId=" + this.oldItemId + ", itemId=" + this.itemId + ")";
        }
    }

    /**
     * Reports SEARCH_HISTORY_REMOVED by item id.
     */
    public static final class SearchRemovedEntry extends ChatEvent {
        public static final Parcelable.Creator<SearchRemovedEntry> CREATOR = new Parcelable.Creator<SearchRemovedEntry>() {
            @Override
            public SearchRemovedEntry createFromParcel(Parcel parcel) {
                return new SearchRemovedEntry(parcel.readString());
            }

            @Override
            public SearchRemovedEntry[] newArray(int size) {
                return new SearchRemovedEntry[size];
            }
        };
        public final String itemId;

        public SearchRemovedEntry(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public ChatEventType getType() {
            return ChatEventType.SEARCH_HISTORY_REMOVED;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.itemId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchRemovedEntry)) {
                return false;
            }
            SearchRemovedEntry that = (SearchRemovedEntry) other;
            // Equality is that of the item id, and two null ids are equal.
            return Objects.equals(this.itemId, that.itemId);
        }

        @Override
        public int hashCode() {
            // 31 plus the id's hash, or 31 for null.
            return Objects.hash(this.itemId);
        }

        @Override
        public String toString() {
            return "SearchRemovedEntry(itemId=" + this.itemId + ")";
        }
    }
}
