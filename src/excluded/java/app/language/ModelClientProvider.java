/*
 * Kotlin Function0 that returns the y4.d_2 registered in the shared MlKitContext. The lookup runs
 * while holding the class object's monitor, so concurrent lookups are serialized.
 */
package app.language;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import kotlin.jvm.functions.Function0;

public final class ModelClientProvider implements Function0 {
    @Override
    public final Object invoke() {
        Class<y4.d_2> modelManagerClass = y4.d_2.class;
        y4.d_2 modelManager;
        synchronized (modelManagerClass) {
            modelManager = MlKitContext.getInstance().get(modelManagerClass);
        }
        return modelManager;
    }
}
