/*
 * Singleton BiHandler whose static block assigns INSTANCE and then hands three nested FieldTag
 * maps, tagged 2 and 3 around FlagsContinuation(1), to a_2.b once at class load.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelC0 implements BiHandler {

    public static final ModelC0 INSTANCE;

    static {
        INSTANCE = new ModelC0();
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
            PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelC0Payload value = (ModelC0Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }
}
