package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

/**
 * Singleton handler for MessageTwo values. INSTANCE is assigned before the static block runs,
 * because static initializers execute in source order.
 */
public final class TypeHandler2 implements ObjectEncoder {
    public static final TypeHandler2 INSTANCE = new TypeHandler2();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a MessageTwo fails here with ClassCastException.
        MessageTwo messageTwo = (MessageTwo) value;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
        throw null;
    }
}
