/*
 * Holds the selection criteria of a message query as one of five Parcelable variants keyed by
 * thread id, an id list, a search term, a folder id, or nothing. Each variant writes its fields in
 * a fixed order, and its nested Creator reads them in that same order, so both must change
 * together. Nullable values are framed by an int flag, 0 for null and 1 for present, with lists
 * then giving a count and the longs. getFolderId lets callers ask for a folder without knowing the
 * variant, and only Search and Folder can answer with a value.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attachment4.ParcelListIterator;
import app.transfer.ParcelWriter;
import mail.imn.config.ParcelListWriter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed with no permits clause, so only the subclasses declared in this compilation unit may
 * extend it.
 */
public abstract sealed class ItemFilter implements Parcelable {

    /**
     * Returns the folder the filter is bound to; Thread, MessageIds and All always return null,
     * and Search returns null when its folderId is unset.
     */
    @Nullable
    public abstract Long getFolderId();

    /**
     * blackIdList may be null, and the parcel form keeps null distinct from an empty list.
     */
    public static final class Thread extends ItemFilter {

        public final long threadId;
        public final AbstractList<Long> blackIdList;

        /**
         * The parameter is raw, so element types are not checked here; callers must pass Long
         * elements.
         */
        public Thread(long threadId, AbstractList abstractList) {
            this.threadId = threadId;
            this.blackIdList = abstractList;
        }

        @NonNull
        public String toString() {
            return ("Thread(threadId=") + (this.threadId + ", ") + ("blackIdList=" + this.blackIdList) + ')';
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Thread)) {
                return false;
            } else {
                long value = threadId;
                Thread intentionally = (Thread) o;
                if (value != intentionally.threadId) {
                    return false;
                } else return Intrinsics.areEqual(blackIdList, intentionally.blackIdList);
            }
        }

        public int hashCode() {
            long data = this.threadId;
            // Folds the 64-bit id into 32 bits the way Long.hashCode does, then adds the list
            // hash, or 0 for null; e.g. threadId 1L<<32 folds to 1, giving 31 with a null list.
            return ((int) (data ^ (data >>> 32))) * 31 + (blackIdList == null ? 0 : blackIdList.hashCode());
        }

        @Nullable
        public Long getFolderId() {
            return null;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeLong(this.threadId);
            List<Long> copy = this.blackIdList;
            // Flag 0 lets the creator restore null rather than an empty list; flag 1 is followed
            // by the count and each id.
            if (copy == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(copy.size());

                for (Number number : copy) {
                    parcel.writeLong(number.longValue());
                }
            }

        }

        public static final Creator<Thread> CREATOR;

        public static final class ThreadCreator implements Creator<Thread> {

            @Override
            public Thread createFromParcel(Parcel in) {
                long threadId = in.readLong();
                ArrayList<Long> blackIdList;
                // Mirrors writeToParcel: a 0 flag restores null, otherwise a count and that many
                // longs, so an empty list comes back as an empty ArrayList.
                if (in.readInt() == 0) {
                    blackIdList = null;
                } else {
                    int size = in.readInt();
                    blackIdList = new ArrayList<>(size);

                    for (int index = 0; index != size; ++index) {
                        blackIdList.add(in.readLong());
                    }
                }

                return new Thread(threadId, blackIdList);
            }

            @Override
            public Thread[] newArray(int size) {
                return new Thread[size];
            }
        }

        static {
            CREATOR = new ThreadCreator();
        }
    }

    public static final class MessageIds extends ItemFilter {

        public final List<Long> idList;
        public final boolean isOrderRequired;

        /**
         * Parameter order is the flag first, then the ids, the reverse of the field and parcel
         * order.
         */
        public MessageIds(boolean isOrderRequired, List<Long> idList) {
            this.idList = idList;
            this.isOrderRequired = isOrderRequired;
        }

        @NonNull
        public String toString() {
            return ("MessageIds(idList=") + (this.idList + ", ") + ("isOrderRequired=" + this.isOrderRequired) + ')';
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MessageIds)) {
                return false;
            } else {
                List<Long> idList = this.idList;
                // List equality is element by element in order, so the same ids in another order
                // make the filters unequal.
                MessageIds ids = (MessageIds) o;
                if (!Intrinsics.areEqual(idList, ids.idList)) {
                    return false;
                } else return this.isOrderRequired == ids.isOrderRequired;
            }
        }

        /**
         * 1231 and 1237 are the values Boolean.hashCode uses for true and false; e.g. ids hashing
         * to 2 with the flag set give 2*31+1231 = 1293.
         */
        public int hashCode() {
            int _hashCode = this.idList.hashCode() * 31;
            int _hashCode2 = this.isOrderRequired ? 1231 : 1237;
            return _hashCode + _hashCode2;
        }

        @Nullable
        public Long getFolderId() {
            // An explicit id list is not tied to a folder.
            return null;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            // No null flag precedes the ids: the creator reads a count directly, so idList must be
            // non-null, and the boolean goes last as an int.
            Iterator ids = ParcelListIterator.iterator(this.idList, parcel);
            while (ids.hasNext()) {
                parcel.writeLong(((Number) ids.next()).longValue());
            }
            parcel.writeInt(this.isOrderRequired ? 1 : 0);
        }

        public static final Creator<MessageIds> CREATOR;

        public static final class MessageIdsCreator implements Creator<MessageIds> {

            @Override
            public MessageIds createFromParcel(Parcel in) {
                int size1 = in.readInt();
                List<Long> idList = new ArrayList<>(size1);

                for (int index = 0; index != size1; ++index) {
                    Long eachId = in.readLong();
                    idList.add(eachId);
                }

                // Any non-zero int reads as true, which matches the 1 or 0 written.
                boolean isOrderRequired = in.readInt() != 0;
                return new MessageIds(isOrderRequired, idList);
            }

            @Override
            public MessageIds[] newArray(int size) {
                return new MessageIds[size];
            }
        }

        static {
            CREATOR = new MessageIdsCreator();
        }
    }


    public static final class Search extends ItemFilter {

        /**
         * Must be non-null, because hashCode calls its hashCode directly.
         */
        public final String searchTerm;
        @Nullable
        public final Long folderId;

        @Nullable
        public final List<Long> blackIdList;

        public Search(
                @NonNull String searchTerm,
                @Nullable Long folderId,
                @Nullable List<Long> blackIdList
        ) {
            this.searchTerm = searchTerm;
            this.folderId = folderId;
            this.blackIdList = blackIdList;
        }

        @NonNull
        public String toString() {
            return ("Search(searchTerm=") + (this.searchTerm + ", ") + ("folderId=" + this.folderId + ", ") + ("blackIdList=" + this.blackIdList) + ')';
        }

        /**
         * Compares term, folder and list in turn; a null folderId equals only another null.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Search)) {
                return false;
            } else {
                String messageForm = this.searchTerm;
                Search intentionally = (Search) o;
                if (!Intrinsics.areEqual(messageForm, intentionally.searchTerm)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.folderId, intentionally.folderId)) {
                    return false;
                } else return Intrinsics.areEqual(this.blackIdList, intentionally.blackIdList);
            }
        }

        public int hashCode() {
            // Computes (term*31 + folder)*31 + list, with 0 for a null folderId or blackIdList.
            int _hashCode = this.searchTerm.hashCode() * 31;
            int _hashCode2 = this.folderId == null ? 0 : this.folderId.hashCode();
            return (_hashCode + _hashCode2) * 31 + (this.blackIdList == null ? 0 : this.blackIdList.hashCode());
        }

        @Nullable
        public Long getFolderId() {
            // Returns the stored id unchanged, so a search without a folder yields null.
            return folderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeString(this.searchTerm);
            Long bufferId = this.folderId;
            // Flag 0 marks a null folderId; for a present one the creator expects flag 1 followed
            // by the long.
            if (bufferId == null) {
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, bufferId);
            }

            List<Long> semifinals = this.blackIdList;
            if (semifinals == null) {
                parcel.writeInt(0);
            } else {
                // The creator expects flag 1 and a count before the longs; the returned iterator
                // supplies the elements written after that header.
                Iterator numbers = ParcelListWriter.writeHeader(parcel, 1, semifinals);
                while (numbers.hasNext()) {
                    parcel.writeLong(((Number) numbers.next()).longValue());
                }
            }

        }

        public static final Creator<Search> CREATOR;

        public static final class SearchCreator implements Creator<Search> {

            @Override
            public Search createFromParcel(Parcel in) {
                // Reads in write order: the term, the flagged folderId, then the flagged list.
                String searchTerm = in.readString();
                Long folderId;
                if (in.readInt() == 0) {
                    folderId = null;
                } else {
                    folderId = in.readLong();
                }

                List<Long> blackIdList;
                if (in.readInt() == 0) {
                    blackIdList = null;
                } else {
                    int size = in.readInt();
                    blackIdList = new ArrayList<>(size);

                    for (int index = 0; index != size; ++index) {
                        blackIdList.add(in.readLong());
                    }
                }

                return new Search(searchTerm, folderId, blackIdList);
            }

            @Override
            public Search[] newArray(int size) {
                return new Search[size];
            }
        }

        static {
            CREATOR = new SearchCreator();
        }
    }

    public static final class Folder extends ItemFilter {

        public final long folderId;
        public final List<Long> blackIdList;

        /**
         * The parameter is typed List despite its name, and the list is stored as given.
         */
        public Folder(long folderId, List<Long> abstractList) {
            this.folderId = folderId;
            this.blackIdList = abstractList;
        }

        @NonNull
        public String toString() {
            return ("Folder(folderId=") + (this.folderId + ", ") + ("blackIdList=" + this.blackIdList) + ')';
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Folder)) {
                return false;
            } else {
                long value = folderId;
                Folder folder = (Folder) o;
                if (value != folder.folderId) {
                    return false;
                } else return Intrinsics.areEqual(blackIdList, folder.blackIdList);
            }
        }

        public int hashCode() {
            long value = this.folderId;
            // Same folding as Thread; e.g. folderId 7 with a null list hashes to 217.
            return ((int) (value ^ (value >>> 32))) * 31 + (blackIdList == null ? 0 : blackIdList.hashCode());
        }

        @Nullable
        public Long getFolderId() {
            // Boxed from the primitive field, so this variant never returns null.
            return folderId;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeLong(this.folderId);
            List<Long> copy = this.blackIdList;
            if (copy == null) {
                parcel.writeInt(0);
            } else {
                // Same layout as Search's list: flag 1, a count, then the longs, or a lone 0 for
                // null.
                Iterator numbers = ParcelListWriter.writeHeader(parcel, 1, copy);
                while (numbers.hasNext()) {
                    parcel.writeLong(((Number) numbers.next()).longValue());
                }
            }

        }

        public static final Creator<Folder> CREATOR;

        public static final class FolderCreator implements Creator<Folder> {

            @Override
            public Folder createFromParcel(Parcel in) {
                long folderId = in.readLong();
                ArrayList<Long> blackIdList;
                // Mirrors writeToParcel; a 0 flag restores null rather than an empty list.
                if (in.readInt() == 0) {
                    blackIdList = null;
                } else {
                    int size = in.readInt();
                    blackIdList = new ArrayList<>(size);

                    for (int index = 0; index != size; ++index) {
                        long item = in.readLong();
                        blackIdList.add(item);
                    }
                }

                return new Folder(folderId, blackIdList);
            }

            @Override
            public Folder[] newArray(int size) {
                return new Folder[size];
            }
        }

        static {
            CREATOR = new FolderCreator();
        }
    }

    public static final class All extends ItemFilter {

        /**
         * Null when built with the no-argument constructor; equals, hashCode and writeToParcel all
         * handle null.
         */
        public final ArrayList<Long> blackFolderIdList;
        @Nullable
        public final AbstractList<Long> blackIdList;

        /**
         * Both lists may be null, and the raw second parameter leaves element types unchecked.
         */
        public All(ArrayList<Long> blackFolderIdList, @Nullable AbstractList abstractList) {
            this.blackFolderIdList = blackFolderIdList;
            this.blackIdList = abstractList;
        }

        @Nullable
        public Long getFolderId() {
            return null;
        }

        /**
         * Builds a filter with both lists null, which parcels as two 0 ints and hashes to 0.
         */
        public All() {
            this(null, null);
        }

        @NonNull
        public String toString() {
            return ("All(blackFolderIdList=") + (this.blackFolderIdList + ", ") + ("blackIdList=" + blackIdList) + ')';
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof All)) {
                return false;
            } else {
                ArrayList list = this.blackFolderIdList;
                All intentionally = (All) o;
                return Intrinsics.areEqual(list, intentionally.blackFolderIdList) && Intrinsics.areEqual(blackIdList, intentionally.blackIdList);
            }
        }

        public int hashCode() {
            // Computes blackFolderIdList hash * 31 + blackIdList hash, with 0 for each null list.
            int _hashCode = this.blackFolderIdList == null ? 0 : blackFolderIdList.hashCode();
            _hashCode *= 31;
            return _hashCode + (blackIdList == null ? 0 : blackIdList.hashCode());
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            ArrayList list = this.blackFolderIdList;
            // blackFolderIdList goes first and blackIdList second, each as flag 0, or flag 1 plus
            // a count and longs; AllCreator reads them in this order.
            if (list == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(list.size());
                for (Object element : list) {
                    parcel.writeLong(((Number) (element)).longValue());
                }

            }

            List list2 = blackIdList;
            if (list2 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(list2.size());

                for (Object dataItem : list2) {
                    parcel.writeLong(((Number) (dataItem)).longValue());
                }

            }

        }

        public static final Creator<All> CREATOR;

        public static final class AllCreator implements Creator<All> {

            @Override
            public All createFromParcel(Parcel in) {
                ArrayList<Long> blackFolderIdList;
                if (in.readInt() == 0) {
                    blackFolderIdList = null;
                } else {
                    int size = in.readInt();
                    blackFolderIdList = new ArrayList<>(size);

                    for (int index = 0; index != size; ++index) {
                        long item = in.readLong();
                        blackFolderIdList.add(item);
                    }
                }

                AbstractList blackIdList;
                // The second flag belongs to blackIdList, which is rebuilt as a raw ArrayList that
                // the constructor accepts as an AbstractList.
                if (in.readInt() == 0) {
                    blackIdList = null;
                } else {
                    int size = in.readInt();
                    blackIdList = new ArrayList(size);
                    for (int index2 = 0; index2 != size; ++index2) {
                        long index3 = in.readLong();
                        blackIdList.add(index3);
                    }
                }

                return new All(blackFolderIdList, blackIdList);
            }

            @Override
            public All[] newArray(int size) {
                return new All[size];
            }
        }

        static {
            CREATOR = new AllCreator();
        }
    }

}
