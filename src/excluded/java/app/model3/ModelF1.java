/*
 * Singleton BiHandler whose static block nests five FieldTag maps, the innermost holding
 * FlagsContinuation(1) and the four outer ones holding TagValues numbered 2 through 5 from the
 * inside out, and passes them to a_2.b.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelF1 implements BiHandler {

    public static final ModelF1 INSTANCE = new ModelF1();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)),
                        2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelF1Payload value = (ModelF1Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }

}
