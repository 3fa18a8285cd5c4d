package app.model.download;

/**
 * Abstract source of download logging settings; ResultDispatcher reads only
 * getShouldLogRoughDownloadTime.
 */
public abstract class LoggingOptionsBase {
    public abstract int getFailureStatusCode();
    public abstract String getTfliteSchemaVersion();
    public abstract boolean getShouldLogRoughDownloadTime();
}
