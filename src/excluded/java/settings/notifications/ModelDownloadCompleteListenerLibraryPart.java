package settings.notifications;

import B2.N_2;

import com.google.mlkit.common.sdkinternal.s_2;

import java.util.Objects;

import app.model.download.I7_2;
import app.model.download.M7_2;
import app.model.download.P7_2;
import app.model.download.X4_2;
import app.model.download.Y4_2;
import app.model.download.j5_2;
import app.model.download.k5_2;
import app.model.download.q5_2;

/**
 * The part of settings/notifications/ModelDownloadCompleteListener.java that is ML Kit's own code
 * (a model download event logger R8 merged into the app's holder). Records a
 * REMOTE_MODEL_IS_DOWNLOADED event carrying the task's Boolean result, marked CUSTOM.
 */
public final class ModelDownloadCompleteListenerLibraryPart implements B2.f_2 {

    public final Object target;

    public ModelDownloadCompleteListenerLibraryPart(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(B2.k_2 task) {
        x4.e_2 modelManager = (x4.e_2) this.target;
        Boolean bool = (Boolean) task.k();
        // The task must yield a non-null Boolean; a null result throws here before anything is
        // logged.
        Objects.requireNonNull(bool);
        k5_2 metadata = new k5_2();
        X4_2 attributeData = new X4_2();
        attributeData.a = q5_2.CUSTOM;
        attributeData.b = bool;
        metadata.d = new Y4_2(attributeData);
        P7_2 recorder = new P7_2(metadata);
        j5_2 eventType = j5_2.REMOTE_MODEL_IS_DOWNLOADED;
        M7_2 logger = modelManager.b;
        N_2 nameTask = logger.e;
        // Uses the resolved name when available, otherwise falls back to the library lookup.
        String name = nameTask.o() ? (String) nameTask.k() : c2.k_2.c.a(logger.g);
        s_2.INSTANCE.execute(new I7_2(logger, recorder, eventType, name));
    }
}
