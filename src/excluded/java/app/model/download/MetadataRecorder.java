/*
 * Holds a replaceable pendingEvent, which starts as an empty EventDetails, and a LogEvent.
 * create() supplies a new LogEvent for that slot.
 */
package app.model.download;

public final class MetadataRecorder {

    public EventDetails pendingEvent;
    public final LogEvent clock;

    public MetadataRecorder(LogEvent clock) {
        this.pendingEvent = new EventDetails();
        this.clock = clock;
        SdkInitializer.initialize();
    }

    public static MetadataRecorder create() {
        return new MetadataRecorder(new LogEvent());
    }
}
