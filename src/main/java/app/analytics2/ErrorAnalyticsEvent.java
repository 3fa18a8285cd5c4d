/*
 * Records an error, with a timestamp, an optional user and ErrorArguments holding a type string
 * and the Throwable. The arguments give two segments: the type, then the name
 * ParcelWriter.getExceptionChainName returns for the throwable. equals and hashCode both cover
 * timestamp, user and arguments, and the user may be null.
 */
package app.analytics2;

import app.flow.chunk.ParcelWriter;

public final class ErrorAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final ErrorArguments arguments;

    public ErrorAnalyticsEvent(long j, AnalyticsUser analyticsUser, ErrorArguments errorArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = errorArguments;
    }

    @Override
    public final AnalyticsArguments getArguments() {
        return this.arguments;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final AnalyticsUser getUser() {
        return this.user;
    }

    @Override // app.analytics2.AnalyticsEvent
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorAnalyticsEvent)) {
            return false;
        }
        ErrorAnalyticsEvent errorAnalyticsEvent = (ErrorAnalyticsEvent) obj;
        return this.timestamp == errorAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, errorAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, errorAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        AnalyticsUser analyticsUser = this.user;
        // A null user adds 0, so an error with no user still hashes. The timestamp is folded as
        // Long.hashCode does and scaled by 31 before the user is added.
        return this.arguments.hashCode() + ((((int) (j ^ (j >>> 32))) * 31) + (analyticsUser == null ? 0 : analyticsUser.hashCode())) * 31;
    }

    public final String toString() {
        return "ErrorAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    public static final class ErrorArguments implements AnalyticsArguments {
        public final String type;
        /**
         * Throwable does not override equals or hashCode, so two ErrorArguments match only when
         * they hold the very same exception instance, even if type and message agree.
         */
        public final Throwable throwable;

        public ErrorArguments(String str, Throwable th) {
            this.type = str;
            this.throwable = th;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            String exceptionChainName = ParcelWriter.getExceptionChainName(this.throwable);
            return kotlin.collections.CollectionsKt.listOf(new String[]{this.type, exceptionChainName});
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorArguments)) {
                return false;
            }
            ErrorArguments errorArguments = (ErrorArguments) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.type, errorArguments.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, errorArguments.throwable);
        }

        public final int hashCode() {
            // Both type and throwable are dereferenced, so hashing needs both non-null, though
            // equals accepts nulls through areEqual.
            return this.throwable.hashCode() + (this.type.hashCode() * 31);
        }

        public final String toString() {
            // This uses the throwable's own toString, so the log text includes the exception class
            // name and its message.
            return "Arguments(type=" + this.type + ", throwable=" + this.throwable + ")";
        }
    }
}
