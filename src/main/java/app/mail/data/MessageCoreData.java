/*
 * Wraps message core data in one of three sealed forms: Deferred holds a source and a lazily
 * computed set of strings, Core wraps one MessageStaticCoreData, and Extended pairs one with an
 * insertion-ordered set of attachment tokens. Core and Extended are value types whose equality and
 * hash come from their fields. Deferred overrides neither, so it keeps identity equality.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import presentation.identities.ScreenFactory;
import app.mail.MessageContent;
import java.util.LinkedHashSet;

public abstract sealed class MessageCoreData {

    public static final class Deferred extends MessageCoreData {
        public final MessageContent source;
        public final kotlin.Lazy<java.util.Set<String>> value;

        public Deferred(MessageContent source) {
            this.source = source;
            // lazy() only stores this initializer, so nothing runs with the partly built instance;
            // because the mode is NONE, value has to be read from one thread at a time.
            ScreenFactory initializer = new ScreenFactory(5, this);
            // Computed on first access, without synchronization.
            this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        }
    }

    public static final class Core extends MessageCoreData {
        public final MessageStaticCoreData messageStaticCoreData;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Core)) {
                return false;
            }
            Core that = (Core) other;
            return Intrinsics.areEqual(this.messageStaticCoreData, that.messageStaticCoreData);
        }

        @Override
        public final int hashCode() {
            // Dereferences the wrapped data, so hashing requires non-null messageStaticCoreData.
            return this.messageStaticCoreData.hashCode();
        }

        @Override
        public final String toString() {
            return "Core(messageStaticCoreData=" + this.messageStaticCoreData + ")";
        }

        public Core(MessageStaticCoreData messageStaticCoreData) {
            this.messageStaticCoreData = messageStaticCoreData;
        }
    }

    public static final class Extended extends MessageCoreData {
        public final MessageStaticCoreData core;
        public final LinkedHashSet<String> attachmentsTokenSet;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Extended)) {
                return false;
            }
            Extended that = (Extended) other;
            // Set equality ignores order, so two Extended values with the same tokens in a
            // different insertion order are equal even though toString lists them differently.
            return Intrinsics.areEqual(this.core, that.core) &&
                Intrinsics.areEqual(this.attachmentsTokenSet, that.attachmentsTokenSet);
        }

        @Override
        public final int hashCode() {
            return this.core.hashCode() * 31 + this.attachmentsTokenSet.hashCode();
        }

        @Override
        public final String toString() {
            // Labels the core field as messageStaticCoreData in the printed text.
            return "Extended(messageStaticCoreData=" + this.core +
                ", attachmentsTokenSet=" + this.attachmentsTokenSet + ")";
        }

        public Extended(MessageStaticCoreData messageStaticCoreData, LinkedHashSet linkedHashSet) {
            this.core = messageStaticCoreData;
            this.attachmentsTokenSet = linkedHashSet;
        }

        /**
         * Copies the given set into a new LinkedHashSet that keeps its iteration order, so later
         * changes to the caller's set do not reach this object.
         */
        public Extended(MessageStaticCoreData messageStaticCoreData, java.util.Set tokenSet) {
            this(messageStaticCoreData, new LinkedHashSet(tokenSet));
        }
    }
}
