package app.translator;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory", f = "GoogleMlKitTextTranslatorFactory.kt", l = {88, 98}, m = "createIfDownloaded")
public final class GoogleMlKitCreateIfDownloadedContinuation extends ContinuationImpl {
    public Serializable translator;
    public Pair loader;
    public Object result;
    public int state;
    public Object context;
    public final MlKitTranslatorFactory factory;

    public GoogleMlKitCreateIfDownloadedContinuation(MlKitTranslatorFactory factory, ContinuationImpl continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters translateChunk with null languages. translator, loader and context carry the
        // state, and result keeps the value this frame resumed with.
        return this.factory.translateChunk(null, null, this);
    }
}
