/*
 * Closed family of selectors that answer matches for a long value. Assign matches every value,
 * Ctime matches values found in its set, and None matches nothing. Each variant has its own
 * equality and hash, and None is used through a single shared instance.
 */
package app.dynamic;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageSelector {
    /**
     * Each subclass below decides a match from the single long argument alone.
     */
    public abstract boolean matches(long thread);

    /**
     * Selector that accepts every value. Its mtime does not take part in matches, only in
     * equality, hash and string form.
     */
    public static final class Assign extends MessageSelector {
        public final long mtime;

        public Assign(long mtime) {
            this.mtime = mtime;
        }

        @Override
        public final boolean matches(long thread) {
            // The result does not depend on the argument or on mtime.
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Assign)) return false;
            Assign that = (Assign) other;
            if (this.mtime != that.mtime) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = 31 * result + (int) (this.mtime ^ (this.mtime >>> 32));
            return result;
        }

        @Override
        public final String toString() {
            return "Assign(" + "mtime=" + this.mtime + ')';
        }
    }

    /**
     * Selector that accepts a value only when that value is a member of its set. The set is held
     * by reference, so later changes to it change what matches.
     */
    public static final class Ctime extends MessageSelector {
        public final HashSet folderIdSet;

        public Ctime(HashSet folderIdSet) {
            this.folderIdSet = folderIdSet;
        }

        @Override
        public final boolean matches(long thread) {
            // The argument is boxed to a Long because HashSet.contains relies on equals. A Long
            // never equals an Integer, so a set holding Integer 10003 would not match 10003 here.
            Long folderId = thread;
            return this.folderIdSet.contains(folderId);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Ctime)) return false;
            Ctime that = (Ctime) other;
            // Set equality is by content, so two Ctime selectors over different sets with the same
            // members are equal.
            if (!Intrinsics.areEqual(this.folderIdSet, that.folderIdSet)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 0;
            result = 31 * result + this.folderIdSet.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "Ctime(" + "folderIdSet=" + this.folderIdSet + ')';
        }
    }

    /**
     * Stateless selector that matches nothing, meant to be used through INSTANCE.
     */
    public static final class None extends MessageSelector {
        public static final None INSTANCE = new None();

        @Override
        public final boolean matches(long thread) {
            // The result is false for every argument.
            return false;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // None has no state, so any None equals any other.
            if (!(other instanceof None)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since every None is equal to
            // every other.
            return -1896028472;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }
}
