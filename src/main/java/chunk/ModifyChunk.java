/*
 * Parcelable value that holds a list of ChatEvent objects plus the set of their event types. It is
 * built either by Factory.of from an array or by a single-use Builder. writeToParcel and Creator
 * must keep the same order: type count, each type, event count, then each event. Equality and
 * hashing use both collections.
 */
package chunk;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.ParcelListIterator;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import util.StringJoiner;

public final class ModifyChunk implements Parcelable {
    public static final Parcelable.Creator<ModifyChunk> CREATOR = new Creator();
    /**
     * Keeps events in order, duplicates included; typeSet holds each distinct type once.
     */
    public final List<ChatEvent> modifyList;
    public final Set<ChatEvent.ChatEventType> typeSet;

    public ModifyChunk(List<ChatEvent> modifyList, Set<ChatEvent.ChatEventType> typeSet) {
        this.typeSet = typeSet;
        this.modifyList = modifyList;
    }

    // Not meant to be called; always throws.
    public ModifyChunk() {
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // A null other leaves otherClass null, which fails this check and returns false.
            if (!ModifyChunk.class.equals(otherClass)) {
                return false;
            } else {
                ModifyChunk that = (ModifyChunk) other;
                if (!Intrinsics.areEqual(this.typeSet, that.typeSet)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.modifyList, that.modifyList)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 * typeSet hash + modifyList hash, so hashes 2 and 5 give 67. equals compares
        // the same two fields, so equal chunks always get equal hashes.
        int typeSetHash = this.typeSet.hashCode() * 31;
        return this.modifyList.hashCode() + typeSetHash;
    }

    @Override
    public String toString() {
        return "ModifyChunk(typeSet=" + this.typeSet + ", modifyList=" + this.modifyList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Set<ChatEvent.ChatEventType> typeSet = this.typeSet;
        // Writes the type count, then each type through its own writeToParcel. Creator reads them
        // back in exactly this order.
        int typeCount = typeSet.size();
        parcel.writeInt(typeCount);

        for (ChatEvent.ChatEventType type : typeSet) {
            type.writeToParcel(parcel, i);
        }

        // Creator reads an int event count right after the types, so this helper has to write the
        // list size before any event is written.
        Iterator iterator = ParcelListIterator.writeSizeAndIterate(this.modifyList, parcel);

        while (iterator.hasNext()) {
            // writeParcelable records each event's class so that readParcelable in Creator can
            // rebuild it.
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }

    }

    public static final class Factory {
        public static ModifyChunk of(ChatEvent... items) {
            Set typeSet;
            List modifyList;
            // With no items, the shared empty Kotlin collections are used. One item gets Java's
            // immutable singleton set and list. Only two or more items produce mutable HashSet and
            // LinkedList.
            if (items.length == 0) {
                typeSet = EmptySet.INSTANCE;
                modifyList = EmptyList.INSTANCE;

                return new ModifyChunk(modifyList, typeSet);
            }

            if (items.length == 1) {
                if (items.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }

                typeSet = Collections.singleton(items[0].getType());
                modifyList = Collections.singletonList(items[0]);

                return new ModifyChunk(modifyList, typeSet);
            }

            // The list keeps every item in array order while repeated types collapse in the set.
            // of(a, b, a) yields three events but at most two types.
            HashSet types = new HashSet();
            LinkedList list = new LinkedList();

            for (ChatEvent item : items) {
                types.add(item.getType());
                list.add(item);
            }
            return new ModifyChunk(list, types);
        }
    }

    public static final class Builder {
        /**
         * Set by build(). After that, addAll and build throw IllegalStateException.
         */
        public boolean isUtilized;
        public final HashSet typeSet = new HashSet();
        public final LinkedList modifyList = new LinkedList();

        public final void addAll(Iterable iterable) {
            this.checkNotBuilt();

            // Each element must be a ChatEvent or the cast fails. Items added before a failing
            // element stay in the builder.
            for (ChatEvent chatEvent : (Iterable<ChatEvent>) iterable) {
                this.typeSet.add(chatEvent.getType());
                this.modifyList.add(chatEvent);
            }
        }

        public final ModifyChunk build() {
            this.checkNotBuilt();
            this.isUtilized = true;

            // The chunk keeps this builder's own set and list rather than copies. Blocking later
            // adds is what stops them from changing a built chunk.
            return new ModifyChunk(this.modifyList, this.typeSet);
        }

        public final void checkNotBuilt() {
            if (this.isUtilized) {
                throw new IllegalStateException("ModifyChunk.Builder cannot be used after build() call");
            }
        }

        @Override
        public String toString() {
            StringBuilder stringBuf = new StringBuilder("ModifyChunk.Builder(typeSet=");

            stringBuf.append(this.typeSet);
            stringBuf.append(", modifyList=");
            stringBuf.append(this.modifyList);
            stringBuf.append(", isUtilized = ");

            return StringJoiner.join(")", stringBuf, this.isUtilized);
        }
    }

    public static final class Creator implements Parcelable.Creator<ModifyChunk> {
        @Override
        public ModifyChunk createFromParcel(Parcel parcel) {
            Set typeSet;
            int listSize;
            readTypes:
            {
                // Reads the count written first by writeToParcel. The LinkedHashSet keeps types in
                // read order, and a negative count makes its constructor throw
                // IllegalArgumentException.
                int typeCount = parcel.readInt();
                typeSet = new LinkedHashSet(typeCount);
                int index = 0;

                while (true) {
                    if (index == typeCount) {
                        // Once exactly typeCount types are read, the next int is the event count.
                        listSize = parcel.readInt();
                        break readTypes;
                    }

                    typeSet.add(ChatEvent.ChatEventType.CREATOR.createFromParcel(parcel));
                    ++index;
                }
            }

            // Presized to listSize; a negative size makes the ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList list = new ArrayList(listSize);

            for (int index = 0; index != listSize; ++index) {
                // Events are loaded with ModifyChunk's class loader, so their classes must be
                // visible to it.
                Object readable = parcel.readParcelable(ModifyChunk.class.getClassLoader());
                list.add(readable);
            }

            return new ModifyChunk(list, typeSet);
        }

        @Override
        public ModifyChunk[] newArray(int i) {
            // Returns an array of i null entries, as Parcelable.Creator requires.
            return new ModifyChunk[i];
        }
    }
}
