/*
 * Records a user action, with a timestamp, the user and ActionArguments wrapping an
 * AnalyticsUserActionKey such as the compose attachment keys. The key's own segments become the
 * event's path unchanged, so the key alone decides where the action is filed. equals compares all
 * three fields, and hashCode mixes them to match.
 */
package app.analytics2;

public final class UserActionAnalyticsEvent implements AnalyticsEvent {
    public final long timestamp;

    public final AnalyticsUser user;
    public final ActionArguments arguments;

    public UserActionAnalyticsEvent(long j, AnalyticsUser analyticsUser, ActionArguments actionArguments) {
        this.timestamp = j;
        this.user = analyticsUser;
        this.arguments = actionArguments;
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
        if (!(obj instanceof UserActionAnalyticsEvent)) {
            return false;
        }
        UserActionAnalyticsEvent userActionAnalyticsEvent = (UserActionAnalyticsEvent) obj;
        return this.timestamp == userActionAnalyticsEvent.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.user, userActionAnalyticsEvent.user) && kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, userActionAnalyticsEvent.arguments);
    }

    public final int hashCode() {
        long j = this.timestamp;
        AnalyticsUser analyticsUser = this.user;
        // The action key's hash is used directly, which equals ActionArguments.hashCode. A null
        // user contributes 0.
        return this.arguments.actionKey.hashCode() + ((((int) (j ^ (j >>> 32))) * 31) + (analyticsUser == null ? 0 : analyticsUser.hashCode())) * 31;
    }

    public final String toString() {
        return "UserActionAnalyticsEvent(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
    }

    /**
     * A thin wrapper that lets any user action key be passed where AnalyticsArguments are
     * expected. It adds no segments of its own.
     */
    public static final class ActionArguments implements AnalyticsArguments {
        public final AnalyticsUserActionKey actionKey;

        public ActionArguments(AnalyticsUserActionKey analyticsUserActionKey) {
            this.actionKey = analyticsUserActionKey;
        }

        @Override // app.analytics2.AnalyticsArguments
        public final Iterable<String> getSegments() {
            // This delegates, so a key that throws for an unknown code, as the compose keys do,
            // throws here too.
            return this.actionKey.getSegments();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionArguments)) {
                return false;
            }
            // Equality rests entirely on the key's equals, so keys must define value equality for
            // events to compare as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.actionKey, ((ActionArguments) obj).actionKey);
        }

        public final int hashCode() {
            // This needs a non-null key, unlike equals, which accepts null through areEqual.
            return this.actionKey.hashCode();
        }

        public final String toString() {
            return "Arguments(actionKey=" + this.actionKey + ")";
        }
    }
}
