/*
 * Continuation for the factory's create-if-downloaded path that keeps a translator, a k_2 loader
 * and a context. On resume it stores the value, sets the sign bit of state, and re-enters
 * translateChunk with null languages and itself.
 */
package app.translator;

import app.common.k_2;
import i5.d_2;
import i5.f_2;

import java.io.Serializable;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslatorFactory", f = "GoogleMlKitTextTranslatorFactory.kt", l = {88, 98}, m = "createIfDownloaded")
public final class GoogleMlKitCreateIfDownloadedContinuation extends d_2 {
    public Serializable translator;
    public k_2 loader;
    public Object result;
    public int state;
    public Object context;
    public final MlKitTranslatorFactory factory;

    public GoogleMlKitCreateIfDownloadedContinuation(MlKitTranslatorFactory factory, d_2 continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.factory.translateChunk(null, null, this);
    }
}
