package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Handler for RecordMessage requests. Its static block registers the deepest chain in this
 * package.
 */
public final class RecordMessageHandler implements ObjectEncoder {
    public static final RecordMessageHandler INSTANCE = new RecordMessageHandler();

    @Override
    public final void encode(Object request, Object context) {
        // Both casts throw ClassCastException on the wrong argument types.
        RecordMessage r = (RecordMessage) request;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It nests seven DataBodyProcessor tags around
        // ComposeScreenPresenter(1), appending 2 through 7 outward.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)),
                        2)), 3)), 4)), 5)), 6)), 7)));
    }
}
