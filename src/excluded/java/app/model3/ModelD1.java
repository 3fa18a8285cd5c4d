/*
 * Singleton BiHandler whose static block nests six FieldTag maps, the innermost holding
 * FlagsContinuation(1) and each of the five outer ones holding a TagValues wrapper numbered 2
 * through 6 from the inside out. The result goes to a_2.b.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelD1 implements BiHandler {

    public static final ModelD1 INSTANCE;

    static {
        INSTANCE = new ModelD1();
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)),
                        2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelD1Payload value = (ModelD1Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }
}
