package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.tag.ClassTagFactory;

/**
 * INSTANCE is assigned before the static block runs, because static initializers execute in source
 * order.
 */
public final class TypeHandler7 implements ObjectEncoder {
    public static final TypeHandler7 INSTANCE = new TypeHandler7();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any non-MessageSeven value fails here with ClassCastException.
        MessageSeven messageSeven = (MessageSeven) value;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
        throw null;
    }
}
