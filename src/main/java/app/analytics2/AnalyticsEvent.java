package app.analytics2;

/**
 * An analytics event: its arguments, the user it belongs to and its timestamp.
 */
public interface AnalyticsEvent<A extends AnalyticsArguments> {

    /** Returns the arguments object for this event. */
    public A getArguments();

    /** Returns user info for this event. */
    public AnalyticsUser getUser();

    /** Returns the timestamp associated with this event. */
    public long getTimestamp();
}
