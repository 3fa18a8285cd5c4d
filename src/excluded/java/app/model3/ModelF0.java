/*
 * Singleton BiHandler whose static block passes three nested FieldTag maps, with TagValues 2 and 3
 * around FlagsContinuation(1), to a_2.b. INSTANCE's initializer comes first, so INSTANCE is set
 * before that call.
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import tags.TagValues;

public final class ModelF0 implements BiHandler
{

    public static final ModelF0 INSTANCE = new ModelF0();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class,
            TagValues.of(PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        ModelF0Payload value = (ModelF0Payload) obj;
        HandlerContext handlerContext = (HandlerContext) obj2;
        throw new NullPointerException();
    }

}
