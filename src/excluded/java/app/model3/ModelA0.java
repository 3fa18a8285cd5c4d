package app.model3;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import tags.TagValues;

public final class ModelA0 implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ModelA0 INSTANCE = new ModelA0();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(PropertyMaps.mapOf(FieldTag.class, TagValues.of(
                PropertyMaps.mapOf(FieldTag.class, TagValues.of(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelA0Payload value = (ModelA0Payload) obj;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
