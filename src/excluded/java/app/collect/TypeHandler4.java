package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.tag.ClassTagFactory;
import app.transport.ChainBuilder;

/**
 * Singleton handler for MessageFour values. INSTANCE is assigned before the static block runs,
 * because static initializers execute in source order.
 */
public final class TypeHandler4 implements ObjectEncoder {
    public static final TypeHandler4 INSTANCE = new TypeHandler4();

    static {
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.chain(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a MessageFour fails here with ClassCastException.
        MessageFour messageFour = (MessageFour) value;
        ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
        throw null;
    }
}
