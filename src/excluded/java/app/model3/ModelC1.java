/*
 * Singleton BiHandler whose static block assigns INSTANCE and then passes two nested FieldTag
 * maps, the outer one holding TagValues 2 around FlagsContinuation(1), to a_2.b.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelC1 implements BiHandler {

    public static final ModelC1 INSTANCE;

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelC1Payload value = (ModelC1Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }
    static {
        INSTANCE = new ModelC1();
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class,
            TagValues.of(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)), 2)));
    }
}
