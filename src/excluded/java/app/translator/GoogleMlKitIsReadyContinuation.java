package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 57, m = "isReady$core_productionRelease")
public final class GoogleMlKitIsReadyContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitIsReadyContinuation(MlKitTranslator translator, ContinuationImpl continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters isModelAvailable with this frame, after result holds the resumed value and the
        // sign bit of state is set.
        return this.translator.isModelAvailable(this);
    }
}
