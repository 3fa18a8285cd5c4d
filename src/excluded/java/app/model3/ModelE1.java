/*
 * Singleton BiHandler whose static block nests four FieldTag maps, the innermost holding
 * FlagsContinuation(1) and the three outer ones holding TagValues numbered 2, 3 and 4 from the
 * inside out, and passes them to a_2.b.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelE1 implements BiHandler {

    public static final ModelE1 INSTANCE;

    static {
        INSTANCE = new ModelE1();
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)),
                        2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelE1Payload value = (ModelE1Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }
}
