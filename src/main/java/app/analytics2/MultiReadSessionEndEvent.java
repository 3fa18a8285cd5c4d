/*
 * An immutable analytics event carrying a timestamp, the user, and whether close-all was used.
 * equals and hashCode use all three fields. The nested CloseAllArguments turns the flag into
 * either zero segments or one.
 */
package app.analytics2;

import kotlin.collections.EmptyList;

import app.strings.BooleanAppender;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public final class MultiReadSessionEndEvent implements AnalyticsEvent {
    public final long timestamp;
    public final AnalyticsUser user;
    public final CloseAllArguments arguments;

    public MultiReadSessionEndEvent(long timestamp, AnalyticsUser user, CloseAllArguments arguments) {
        this.timestamp = timestamp;
        this.user = user;
        this.arguments = arguments;
    }

    @NotNull
    @Override
    public AnalyticsArguments getArguments() {
        // This is returned as the general AnalyticsArguments type. The segments it yields depend
        // only on isCloseAllUsed.
        return arguments;
    }

    @NotNull
    @Override
    public AnalyticsUser getUser() {
        return user;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiReadSessionEndEvent)) {
            return false;
        }
        MultiReadSessionEndEvent other = (MultiReadSessionEndEvent) o;
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        return Intrinsics.areEqual(arguments, other.arguments);
    }

    @Override
    public int hashCode() {
        // The timestamp is folded with the usual long hash (high 32 bits XOR low 32 bits) and
        // multiplied by 31, then passed with user to HashCombiner.combineHash. The arguments hash
        // is added last. Example: timestamp 1 contributes 31 before the user is mixed in.
        int result = HashCombiner.combineHash(user, (int) (timestamp ^ timestamp >>> 32) * 31, 31);
        return arguments.hashCode() + result;
    }

    @Override
    public String toString() {
        return "WelmeTiaSessionEndAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ", arguments=" + arguments + ")";
    }

    public static final class CloseAllArguments implements AnalyticsArguments {
        public final boolean isCloseAllUsed;
        public final boolean value;

        public CloseAllArguments(boolean isCloseAllUsed) {
            this.isCloseAllUsed = isCloseAllUsed;
            this.value = this.isCloseAllUsed;
        }

        @NotNull
        @Override
        public Iterable<String> getSegments() {
            if (isCloseAllUsed) {
                // When close-all was used, the only segment is "all". Otherwise the list of
                // segments is empty.
                return Collections.singletonList("all");
            }
            return EmptyList.INSTANCE;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CloseAllArguments)) {
                return false;
            }
            CloseAllArguments other = (CloseAllArguments) o;
            // Only the flag is compared, so any two instances built with the same boolean are
            // equal.
            return isCloseAllUsed == other.isCloseAllUsed;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which
            // keeps hashing consistent with equals on the flag.
            return isCloseAllUsed ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return BooleanAppender.append(")", new StringBuilder("Arguments(isCloseAllUsed="), isCloseAllUsed);
        }
    }
}
