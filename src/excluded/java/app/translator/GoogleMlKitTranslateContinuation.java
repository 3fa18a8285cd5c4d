package app.translator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 28, m = "translate")
public final class GoogleMlKitTranslateContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitTranslateContinuation(MlKitTranslator translator, ContinuationImpl continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The fragment is passed as null, so translateText has to rely on this frame rather than
        // on its argument when resuming.
        return this.translator.translateText(null, this);
    }
}
