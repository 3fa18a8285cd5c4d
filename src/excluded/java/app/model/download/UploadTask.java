/*
 * A Runnable whose job is picked by its constructor, which fixes mode and fills four shared fields
 * whose types differ per mode. Mode 0 tags a MetadataRecorder's LogEvent with a DownloadType,
 * builds an EventMetadata from the model name and hash through the BarcodeDetectorHost, stores it
 * on the recorder and notifies the host's modelRegistry. Mode 1 asks a ServiceConnector's service
 * to bundle an EventParcel, then passes the resulting bytes, or null, to a callback through the
 * analytics utilities.
 */
package app.model.download;

import android.os.RemoteException;

import app.analytics6.AnalyticsHost;
import app.analytics6.AnalyticsService;
import app.analytics6.AnalyticsUtils;
import app.analytics6.EventParcel;
import app.analytics6.Logger;
import app.analytics6.ServiceConnector;

public final class UploadTask implements Runnable {
    // 0: record the download event, 1: send the event to the bundling service.
    public final int mode;
    /**
     * In mode 0, owner, holder and source hold the BarcodeDetectorHost, MetadataRecorder and
     * DownloadType, and tag holds the model hash. In mode 1, they hold the EventParcel, callback
     * and ServiceConnector, and tag holds the class name.
     */
    public final Object owner;
    public final Object holder;
    public final Object source;
    public final String tag;

    public UploadTask(BarcodeDetectorHost host, MetadataRecorder recorder, DownloadType downloadType, String modelHash) {
        this.mode = 0;
        this.owner = host;
        this.holder = recorder;
        this.source = downloadType;
        this.tag = modelHash;
    }

    public UploadTask(ServiceConnector connection, EventParcel event, String className, com.google.android.gms.internal.measurement.h0_2 callback) {
        this.mode = 1;
        this.owner = event;
        this.tag = className;
        this.holder = callback;
        this.source = connection;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final BarcodeDetectorHost host = (BarcodeDetectorHost) this.owner;

                final MetadataRecorder recorder = (MetadataRecorder) this.holder;

                final LogEvent logEvent = recorder.clock;
                logEvent.downloadType = (DownloadType) this.source;
                ModelInfo modelInfo = logEvent.modelInfo;

                // Falls back to "NA" when modelInfo or its name is null or empty: a name of ""
                // gives "NA", while "m1" is used as is.
                String byName = "NA";
                if (modelInfo != null) {
                    String modelName = modelInfo.modelName;
                    if (modelName != null && !modelName.isEmpty()) {
                        byName = modelName;
                    }
                }

                final EventMetadata builder = host.createEventBuilder(byName, tag);
                // Set before notify, so the registry receives a recorder that already carries the
                // new event.
                recorder.pendingEvent = builder;

                host.modelRegistry.notify(recorder);
                break;
            }
            default: {
                final ServiceConnector owner = (ServiceConnector) this.source;
                final AnalyticsHost hostA = owner.host;

                // Stays null unless bundleEvent returns. So a missing service or a RemoteException
                // leads the finally block to send null to the callback.
                byte[] byHandle = null;

                try {
                    AnalyticsService f = owner.service;
                    if (f != null) {
                        byHandle = f.bundleEvent(tag, (EventParcel) this.owner);
                        owner.onServiceCallDone();
                    } else {
                        Logger logger = hostA.logger;
                        AnalyticsHost.checkLogger(logger);
                        logger.errorLog.logMessage("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    Logger logger = hostA.logger;
                    AnalyticsHost.checkLogger(logger);
                    logger.errorLog.logWithValue("Failed to send event to the service to bundle", e);
                } finally {
                    AnalyticsUtils n = hostA.utils;
                    AnalyticsHost.checkUtils(n);
                    n.sendBytes((com.google.android.gms.internal.measurement.h0_2) this.holder, byHandle);
                }

                break;
            }
        }
    }
}
