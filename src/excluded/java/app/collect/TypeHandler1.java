package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

/**
 * Singleton handler for MessageOne values. INSTANCE is assigned before the static block runs,
 * because static initializers execute in source order.
 */
public final class TypeHandler1 implements ObjectEncoder {
    public static final TypeHandler1 INSTANCE = new TypeHandler1();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a MessageOne fails here with ClassCastException.
        MessageOne messageOne = (MessageOne) value;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
        throw null;
    }
}
