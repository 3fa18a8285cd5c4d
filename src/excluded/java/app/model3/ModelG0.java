/*
 * Singleton BiHandler whose static block assigns INSTANCE and then passes four nested FieldTag
 * maps, tagged 2, 3 and 4 from the inside out around FlagsContinuation(1), to a_2.b.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelG0 implements BiHandler {

    public static final ModelG0 INSTANCE;

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelG0Payload value = (ModelG0Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }

    static {
        // If a_2.b throws here, class initialization fails, and INSTANCE can't be used even though
        // it was assigned first.
        INSTANCE = new ModelG0();
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)),
                        2)), 3)), 4)));
    }

}
