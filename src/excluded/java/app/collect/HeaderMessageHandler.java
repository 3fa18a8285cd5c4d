package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Handler for HeaderMessage requests. Its static block registers a three-level ClassTagFactory
 * chain with a_2.b.
 */
public final class HeaderMessageHandler implements ObjectEncoder {
    public static final HeaderMessageHandler INSTANCE = new HeaderMessageHandler();

    @Override
    public final void encode(Object request, Object context) {
        // The request must be a HeaderMessage and the context an ObjectEncoderContext, or a
        // ClassCastException is thrown here.
        HeaderMessage r = (HeaderMessage) request;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It wraps ComposeScreenPresenter(1) in three
        // DataBodyProcessor tags, appending 2 and then 3 between levels.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)));
    }
}
