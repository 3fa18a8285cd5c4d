/*
 * An immutable analytics event for a failed preload. It carries a timestamp, the user, and the
 * error text wrapped in PreloadFailArguments. equals compares all three parts, and the error
 * string becomes the event's only segment.
 */
package app.analytics2;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public final class PreloadFailEvent implements AnalyticsEvent {
    public final long timestamp;
    public final AnalyticsUser user;
    public final PreloadFailArguments arguments;

    public PreloadFailEvent(long timestamp, AnalyticsUser user, PreloadFailArguments arguments) {
        this.timestamp = timestamp;
        this.user = user;
        this.arguments = arguments;
    }

    @NotNull
    @Override
    public AnalyticsArguments getArguments() {
        // Returns the nested arguments object, whose only content is the error string.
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
        if (!(o instanceof PreloadFailEvent)) {
            return false;
        }
        PreloadFailEvent other = (PreloadFailEvent) o;
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        // Arguments are compared through PreloadFailArguments.equals, which compares only the
        // error string.
        return Intrinsics.areEqual(arguments, other.arguments);
    }

    @Override
    public int hashCode() {
        int result = HashCombiner.combineHash(user, (int) (timestamp ^ timestamp >>> 32) * 31, 31);
        // This adds error.hashCode directly, which is the same value PreloadFailArguments.hashCode
        // returns. The result therefore equals hashing the arguments object itself.
        return arguments.error.hashCode() + result;
    }

    @Override
    public String toString() {
        return "PreloadFailAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ", arguments=" + arguments + ")";
    }

    public static final class PreloadFailArguments implements AnalyticsArguments {
        public final String error;

        public PreloadFailArguments(String error) {
            this.error = error;
        }

        @NotNull
        @Override
        public Iterable<String> getSegments() {
            // The error text is the single segment, whatever its content.
            return Collections.singletonList(error);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreloadFailArguments)) {
                return false;
            }
            PreloadFailArguments other = (PreloadFailArguments) o;
            return Intrinsics.areEqual(error, other.error);
        }

        @Override
        public int hashCode() {
            // Hashing dereferences error, so error must be non-null, even though equals accepts
            // null through Intrinsics.areEqual.
            return error.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.append(new StringBuilder("Arguments(error="), error, ")");
        }
    }
}
