package app.translator;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 47, m = "downloadModel-IoAF18A$core_productionRelease")
public final class GoogleMlKitDownloadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitDownloadContinuation(MlKitTranslator translator, ContinuationImpl continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        obj = this.translator.downloadModel(this);
        // The suspension marker is passed through unchanged. Any finished value is wrapped in Result
        // before it reaches the caller.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result<>(obj);
    }
}
