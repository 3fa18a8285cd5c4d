/*
 * Abstract read-only view of an event's count, model type, model name, status, error code, success
 * flag and download-required flag. createDefault returns a preset EventMetadataBuilder, which
 * callers adjust before building.
 */
package app.model.download;

import com.google.mlkit.common.sdkinternal.k_2;

public abstract class EventMetadata {

    public abstract int getEventCount();

    public abstract k_2 getModelType();

    public abstract String getModelName();

    public abstract DownloadStatus getStatus();

    public abstract ModelErrorCode getErrorCode();

    public abstract boolean isSuccessful();

    public abstract boolean isDownloadRequired();

    /**
     * Presets successful and downloadRequired to false, modelType to UNKNOWN, NO_ERROR,
     * UNKNOWN_STATUS and statusCode 0, and ORs in flag bits 1, 2 and 4.
     */
    public static EventMetadataBuilder createDefault() {
        EventMetadataBuilder builder = new EventMetadataBuilder();
        builder.successful = false;
        builder.setFlags = (byte) (builder.setFlags | 1);
        builder.downloadRequired = false;
        k_2 modelType = k_2.UNKNOWN;
        builder.modelType = modelType;
        builder.errorCode = ModelErrorCode.NO_ERROR;
        builder.status = DownloadStatus.UNKNOWN_STATUS;
        builder.statusCode = 0;
        builder.setFlags = (byte) (builder.setFlags | 2);
        builder.setFlags = (byte) (builder.setFlags | 4);
        return builder;
    }
}
