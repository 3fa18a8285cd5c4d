/*
 * Continuation for the factory's create path that keeps a translator, settings, a NetworkState and
 * a context between suspensions. On resume it saves the value, sets the sign bit of state, and
 * calls translateSegment again. That is the TranslationBackend method that yields a
 * TextTranslator.
 */
package app.translator;

import app.model2.NetworkState;
import i5.d_2;
import i5.f_2;

import java.io.Serializable;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory", f = "GoogleMlKitTextTranslatorFactory.kt", l = {44, 45, 57, 67}, m = "create")
public final class GoogleMlKitCreateContinuation extends d_2 {
    public Serializable translator;
    public Object settings;
    public NetworkState options;
    public Object result;
    public int state;
    public Object context;
    public final MlKitTranslatorFactory factory;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.factory.translateSegment(null, null, this);
    }

    public GoogleMlKitCreateContinuation(MlKitTranslatorFactory factory, d_2 continuation) {
        super(continuation);
        this.factory = factory;
    }
}
