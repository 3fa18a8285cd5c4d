package app.translator;

import app.model2.NetworkState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory", f = "GoogleMlKitTextTranslatorFactory.kt", l = {44, 45, 57, 67}, m = "create")
public final class GoogleMlKitCreateContinuation extends ContinuationImpl {
    public Serializable translator;
    public Object settings;
    public NetworkState options;
    public Object result;
    public int state;
    public Object context;
    public final MlKitTranslatorFactory factory;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Resumes through translateSegment with both languages null. translator, settings, options
        // and context keep what is needed after each pause.
        return this.factory.translateSegment(null, null, this);
    }

    public GoogleMlKitCreateContinuation(MlKitTranslatorFactory factory, ContinuationImpl continuation) {
        super(continuation);
        this.factory = factory;
    }
}
