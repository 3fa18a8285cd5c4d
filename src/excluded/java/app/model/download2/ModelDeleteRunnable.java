/*
 * Deletes the stored files of a custom remote model and reports through the callback: fail with an
 * MlKitException wrapping any RuntimeException from the deletion, otherwise succeed with null.
 */
package app.model.download2;

import tasks.ModelCallback;

import common.Preconditions;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.c_2;

import mlkit.MlKitException;
import remotemodel.CustomRemoteModel;
import remotemodel.RemoteModelInfo;

public final class ModelDeleteRunnable implements Runnable {
    public final ModelManager manager;
    public final CustomRemoteModel model;
    public final ModelCallback callback;

    public ModelDeleteRunnable(ModelManager manager, CustomRemoteModel model, ModelCallback callback) {
        this.manager = manager;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ModelManager manager = this.manager;
        RemoteModelInfo modelInfo = model;
        ModelCallback callback = this.callback;
        // This sits outside the try, so a null manager throws out of run instead of reaching
        // callback.fail.
        manager.getClass();
        try {
            c_2 helper = new c_2(manager.context);
            ModelType modelType = ModelType.CUSTOM;
            String modelName = modelInfo.getModelName();
            Preconditions.checkNotEmpty(modelName);
            // Both d calls, first with false and then with true, run under the helper's lock, so
            // no other block synchronized on this helper runs between them.
            synchronized (helper) {
                c_2.a(helper.d(modelName, modelType, false));
                c_2.a(helper.d(modelName, modelType, true));
            }
        } catch (RuntimeException e) {
            callback.fail(new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
            return;
        }
        // succeed sits outside the try, so an exception thrown by it is never turned into a fail
        // call.
        callback.succeed(null);
    }
}
