/*
 * Holds one model download's logging details in final fields and reports them through the
 * EventMetadata getters under that class's names. getEventCount returns failureStatusCode,
 * getModelName returns tfliteSchemaVersion, isSuccessful returns shouldLogExactDownloadTime, and
 * isDownloadRequired returns shouldLogRoughDownloadTime. equals, hashCode and toString cover all
 * seven fields in the same order, and equals reads the other object only through those getters.
 */
package app.model.download;

import app.text.IntAppender;

import com.google.mlkit.common.sdkinternal.ModelType;

public final class RemoteModelLoggingOptions extends EventMetadata {
    public final ErrorCode errorCode;
    public final String tfliteSchemaVersion;
    public final boolean shouldLogRoughDownloadTime;
    public final boolean shouldLogExactDownloadTime;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final int failureStatusCode;

    /**
     * No argument is checked: a null errorCode, modelType or downloadStatus is stored, and it
     * fails only later when equals, hashCode or toString dereferences it.
     */
    public RemoteModelLoggingOptions(ErrorCode errorCode,
                                     boolean shouldLogRoughDownloadTime,
                                     boolean shouldLogExactDownloadTime,
                                     ModelType modelType,
                                     DownloadStatus downloadStatus,
                                     int failureStatusCode) {
        this.errorCode = errorCode;
        // Fixed at "NA" rather than taken from a parameter. So getModelName returns "NA" for every
        // instance, and equals matches only an EventMetadata whose getModelName is also "NA".
        this.tfliteSchemaVersion = "NA";
        this.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
        this.shouldLogExactDownloadTime = shouldLogExactDownloadTime;
        this.modelType = modelType;
        this.downloadStatus = downloadStatus;
        this.failureStatusCode = failureStatusCode;
    }

    @Override
    public final int getEventCount() {
        return failureStatusCode;
    }

    @Override
    public final ModelType getModelType() {
        return modelType;
    }

    @Override
    public final ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public final DownloadStatus getStatus() {
        return downloadStatus;
    }

    @Override
    public final String getModelName() {
        return tfliteSchemaVersion;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        // Any EventMetadata subtype qualifies, not just this class, because the comparison goes
        // through getters. Two objects of different classes with the same getter values compare
        // equal.
        if (!(object instanceof EventMetadata)) return false;
        EventMetadata other = (EventMetadata) object;
        return this.errorCode.equals(other.getErrorCode())
                && this.tfliteSchemaVersion.equals(other.getModelName())
                && this.shouldLogRoughDownloadTime == other.isDownloadRequired()
                && this.shouldLogExactDownloadTime == other.isSuccessful()
                && this.modelType.equals(other.getModelType())
                && this.downloadStatus.equals(other.getStatus())
                && this.failureStatusCode == other.getEventCount();
    }

    @Override
    public final boolean isSuccessful() {
        return shouldLogExactDownloadTime;
    }

    @Override
    public final boolean isDownloadRequired() {
        return shouldLogRoughDownloadTime;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field in equals order, with int
        // overflow wrapping silently. Booleans contribute 1231 for true and 1237 for false, so
        // flipping shouldLogRoughDownloadTime alone yields a different final hash.
        int h = errorCode.hashCode() ^ 1000003;
        h = h * 1000003 ^ tfliteSchemaVersion.hashCode();
        h = h * 1000003 ^ (shouldLogRoughDownloadTime ? 1231 : 1237);
        h = h * 1000003 ^ (shouldLogExactDownloadTime ? 1231 : 1237);
        h = h * 1000003 ^ modelType.hashCode();
        h = h * 1000003 ^ downloadStatus.hashCode();
        h = h * 1000003 ^ failureStatusCode;
        return h;
    }

    @Override
    public final String toString() {
        // The three object fields are converted first, so a null among them throws before any text
        // is built.
        String a = errorCode.toString();
        String b = modelType.toString();
        String c = downloadStatus.toString();
        StringBuilder sb = new StringBuilder("RemoteModelLoggingOptions{errorCode=");
        sb.append(a);
        sb.append(", tfliteSchemaVersion=");
        sb.append(tfliteSchemaVersion);
        sb.append(", shouldLogRoughDownloadTime=");
        sb.append(shouldLogRoughDownloadTime);
        sb.append(", shouldLogExactDownloadTime=");
        sb.append(shouldLogExactDownloadTime);
        sb.append(", modelType=");
        sb.append(b);
        sb.append(", downloadStatus=");
        sb.append(c);
        sb.append(", failureStatusCode=");
        // The builder, failureStatusCode and the closing "}" go to IntAppender.appendAndFinish,
        // whose result is returned as the string.
        return IntAppender.appendAndFinish(sb, failureStatusCode, "}");
    }
}
