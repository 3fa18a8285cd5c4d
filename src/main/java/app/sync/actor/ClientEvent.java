/*
 * Models the client actor's events as subclasses of one abstract base, each with final fields
 * carrying one payload: a read, a write, a write cancel or unblock, a produce, a revision change,
 * a revision modify chunk, or an obtain error. ClientActor.handle's paused state holds one of
 * these events. Every subclass except ObtainErrorEvent overrides equals, hashCode and toString
 * over all its fields, so events with equal payloads compare equal and hash alike.
 */
package app.sync.actor;

import kotlinx.coroutines.CompletableDeferred;
import app.attachment.AttachmentPagingSource;
import app.mail.draft.AttachmentCreator;
import app.mail.lists.LongPagingSource;
import app.mail.usecase.MailWrite;
import chunk.ModifyChunk;
import mail.read.MailReadUpdatableBase;
import tutorial.overlay.AttachmentViewSupplier;

/**
 * Declares no members, so equality and hashing come only from the subclasses that override them.
 */
public abstract class ClientEvent {
    /**
     * Has no equals or hashCode override, so two instances are equal only when they are the same
     * object, even if they share a deferred.
     */
    public static final class ObtainErrorEvent extends ClientEvent {
        /**
         * A deferred Long sent with the event; completing it resumes any code awaiting it.
         */
        public final CompletableDeferred<Long> continuation;

        public ObtainErrorEvent(CompletableDeferred<Long> continuation) {
            this.continuation = continuation;
        }
    }

    public static final class ProduceEvent extends ClientEvent {
        public final AttachmentCreator produce;

        public ProduceEvent(AttachmentCreator produce) {
            this.produce = produce;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls produce's equals.
            if (!(o instanceof ProduceEvent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.produce, ((ProduceEvent) o).produce)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Calls produce.hashCode directly, so hashing needs a non-null produce.
            return this.produce.hashCode();
        }

        public String toString() {
            // Renders as Produce(produce=...) using the payload's own toString.
            return "Produce(produce=" + this.produce + ")";
        }
    }

    /**
     * Follows the same value pattern as ProduceEvent, keyed on the read payload.
     */
    public static final class ReadEvent extends ClientEvent {
        public final MailReadUpdatableBase read;

        public ReadEvent(MailReadUpdatableBase read) {
            this.read = read;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReadEvent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.read, ((ReadEvent) o).read)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.read.hashCode();
        }

        public String toString() {
            return "Read(read=" + this.read + ")";
        }
    }

    /**
     * Carries only a primitive revision, so equality and hashing have no null case.
     */
    public static final class RevisionChangeEvent extends ClientEvent {
        public final long revision;

        public RevisionChangeEvent(long revision) {
            this.revision = revision;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equal exactly when the revisions match: 7 equals 7 and differs from 8.
            if (!(o instanceof RevisionChangeEvent) || this.revision != ((RevisionChangeEvent) o).revision) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            long value = this.revision;
            // Folds the high 32 bits into the low ones. For revision 4294967301 (2^32 + 5), 5 XOR
            // 1 gives 4 once the int cast drops the high half.
            return (int) (value ^ (value >>> 32));
        }

        public String toString() {
            // Produces, for example, RevisionChange(revision=7).
            return new StringBuilder().append("RevisionChange(").append("revision=").append(this.revision).append(")").toString();
        }
    }

    public static final class RevisionModifyChunkEvent extends ClientEvent {
        public final ModifyChunk modifyChunk;
        public final long modifyChunkNumber;
        /**
         * May be null: hashCode maps a null callback to 0, and areEqual treats two null callbacks
         * as equal.
         */
        public final AttachmentViewSupplier onApplyFunction;
        public final long revision;

        /**
         * Parameters come in the order revision, chunk number, chunk, callback, which differs from
         * the field declaration order.
         */
        public RevisionModifyChunkEvent(long revision, long modifyChunkNumber, ModifyChunk modifyChunk, AttachmentViewSupplier onApplyFunction) {
            this.revision = revision;
            this.modifyChunkNumber = modifyChunkNumber;
            this.modifyChunk = modifyChunk;
            this.onApplyFunction = onApplyFunction;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RevisionModifyChunkEvent)) {
                return false;
            }
            RevisionModifyChunkEvent revisionModifyChunkEvent = (RevisionModifyChunkEvent) o;
            // All four fields must match. The longs are compared first, so differing numbers
            // return false before any payload equals runs.
            if (this.revision != revisionModifyChunkEvent.revision || this.modifyChunkNumber != revisionModifyChunkEvent.modifyChunkNumber || !kotlin.jvm.internal.Intrinsics.areEqual(this.modifyChunk, revisionModifyChunkEvent.modifyChunk) || !kotlin.jvm.internal.Intrinsics.areEqual(this.onApplyFunction, revisionModifyChunkEvent.onApplyFunction)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            long revisionValue = this.revision;
            long chunkNumber = this.modifyChunkNumber;
            // Combines revision, chunk number and chunk hash with a multiplier of 31, then
            // multiplies by 31 once more before adding the callback term. For example, revision 1,
            // number 2, chunk hash 0 and a null callback give ((1*31+2)*31+0)*31+0 = 31713.
            int result = ((((((int) (revisionValue ^ (revisionValue >>> 32))) * 31) + ((int) (chunkNumber ^ (chunkNumber >>> 32)))) * 31) + this.modifyChunk.hashCode()) * 31;
            AttachmentViewSupplier attachmentViewSupplier = this.onApplyFunction;
            return result + (attachmentViewSupplier != null ? attachmentViewSupplier.hashCode() : 0);
        }

        public String toString() {
            // A null callback prints as onApplyFunction=null.
            return "RevisionModifyChunk(" + "revision=" + this.revision + ", " + "modifyChunkNumber=" + this.modifyChunkNumber + ", " + "modifyChunk=" + this.modifyChunk + ", " + "onApplyFunction=" + this.onApplyFunction + ")";
        }
    }

    /**
     * Follows ProduceEvent's value pattern, keyed on writeCancel, which hashCode requires to be
     * non-null.
     */
    public static final class WriteCancelEvent extends ClientEvent {
        public final AttachmentPagingSource writeCancel;

        public WriteCancelEvent(AttachmentPagingSource writeCancel) {
            this.writeCancel = writeCancel;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteCancelEvent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.writeCancel, ((WriteCancelEvent) o).writeCancel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.writeCancel.hashCode();
        }

        public String toString() {
            return "WriteCancel(writeCancel=" + this.writeCancel + ")";
        }
    }

    /**
     * Holds a MailWrite with wildcard type arguments, so writes of any types compare through their
     * own equals.
     */
    public static final class WriteEvent extends ClientEvent {
        public final MailWrite<?, ?> write;

        public WriteEvent(MailWrite<?, ?> write) {
            this.write = write;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteEvent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.write, ((WriteEvent) o).write)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.write.hashCode();
        }

        public String toString() {
            return "Write(write=" + this.write + ")";
        }
    }

    /**
     * Follows the same pattern as WriteCancelEvent, keyed on the writeUnblock payload.
     */
    public static final class WriteUnblockEvent extends ClientEvent {
        public final LongPagingSource writeUnblock;

        public WriteUnblockEvent(LongPagingSource writeUnblock) {
            this.writeUnblock = writeUnblock;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteUnblockEvent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.writeUnblock, ((WriteUnblockEvent) o).writeUnblock)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.writeUnblock.hashCode();
        }

        public String toString() {
            return "WriteUnblock(writeUnblock=" + this.writeUnblock + ")";
        }
    }
}
