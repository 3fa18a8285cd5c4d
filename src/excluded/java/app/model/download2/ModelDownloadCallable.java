/*
 * Decides whether a custom model download has finished, moves the file into place when it has, and
 * returns a Boolean. It first asks the handler's storage whether the model already exists locally
 * and returns true if so; a failed check is only logged. Otherwise it reads the pending download
 * id and destination path and checks the status bits. On success it records a SUCCEEDED event,
 * opens the downloaded file under the handler's lock and hands it to handler.k.a. handler.d() runs
 * when nothing is downloading, when the status is null and after every move attempt, but not when
 * the status lacks the success bit.
 */
package app.model.download2;

import android.app.DownloadManager;
import android.os.ParcelFileDescriptor;

import app.model.download.ModelState;
import app.model.download.DownloadError;
import app.model.download.DownloadStatus;

import common.Logger;
import common.StatusFlags;

import com.google.mlkit.common.sdkinternal.model.e_2;

import mlkit.MlKitException;
import remotemodel.CustomRemoteModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public final class ModelDownloadCallable implements Callable {
    public final ModelManager manager;
    public final CustomRemoteModel model;

    public ModelDownloadCallable(ModelManager manager, CustomRemoteModel model) {
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final Object call() throws MlKitException {
        ModelManager manager = this.manager;
        CustomRemoteModel remoteModel = model;
        e_2 handler = manager.getHandler(remoteModel);
        handler.getClass();
        Logger logger = e_2.m;
        boolean flag = false;
        try {
            // A true result returns at once, before any download state is read or cleared.
            if (handler.i_2.f(handler.e.getUniqueModelNameForPersist(), handler.f)) {
                return true;
            }
        } catch (MlKitException e2) {
            logger.debug("ModelDownloadManager",
                    "Failed to check if the model exist locally.");
        }

        Long id = handler.a();
        String path = handler.b();
        // Either value missing means there is no download to finish.
        if (id == null || path == null) {
            logger.debug("ModelDownloadManager", "No new model is downloading.");
            handler.d();
            return false;
        }
        Integer val = handler.c();
        logger.debug("ModelDownloadManager", "Download Status code: ".concat(String.valueOf(val)));
        if (val != null) {
            // 8 is DownloadManager.STATUS_SUCCESSFUL
            if (StatusFlags.hasFlag(val, 8)) {
                logger.debug("ModelDownloadManager", "Model downloaded successfully");
                // The success event is recorded before the file is opened, so it is sent even when
                // opening or moving fails afterwards.
                handler.g
                        .b(ModelState.create(), handler.e, DownloadError.NO_ERROR,
                                true, handler.f, DownloadStatus.SUCCEEDED);
                ParcelFileDescriptor descriptor;
                synchronized (handler) {
                    DownloadManager downloadManager = handler.d;
                    // The id is read again under the handler's lock instead of reusing id from
                    // above.
                    Long id2 = handler.a();
                    if (downloadManager != null && id2 != null) {
                        try {
                            descriptor = downloadManager.openDownloadedFile(id2);
                        } catch (FileNotFoundException e) {
                            logger.error("ModelDownloadManager",
                                    "Downloaded file is not found");
                            descriptor = null;
                        }
                    } else {
                        descriptor = null;
                    }
                }
                File model = null;
                if (descriptor == null) {
                    handler.d();
                } else {
                    logger.debug("ModelDownloadManager",
                            "moving downloaded model from external storage to private folder.");
                    // The finally clears the download state even when moving throws; the exception
                    // then leaves call.
                    try {
                        model = handler.k.a(descriptor, path, handler.e);
                    } finally {
                        handler.d();
                    }
                }
                // flag stays false when handler.k.a returns null, so the caller sees false
                // although the success event was already sent.
                if (model != null) {
                    flag = true;
                }
                return flag;
            }
            // A non-null status without bit 8, such as 2, returns false and leaves the download
            // state in place for a later check.
            return false;
        }
        // A null status also clears the download state before returning false.
        handler.d();
        return false;
    }
}
