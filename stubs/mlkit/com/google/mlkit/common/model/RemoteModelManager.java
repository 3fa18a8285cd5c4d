/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. No model is fetched: a download completes at once and the model is recorded as
 * on the device, in memory, until it is deleted or the process ends.
 */
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteModelManager {

    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private final Set<RemoteModel> downloaded = new LinkedHashSet<>();

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        synchronized (downloaded) {
            downloaded.add(model);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        synchronized (downloaded) {
            downloaded.remove(model);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        synchronized (downloaded) {
            return Tasks.forResult(downloaded.contains(model));
        }
    }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> models = new LinkedHashSet<>();
        synchronized (downloaded) {
            for (RemoteModel model : downloaded) {
                if (type.isInstance(model)) {
                    models.add(type.cast(model));
                }
            }
        }
        return Tasks.forResult(models);
    }
}
