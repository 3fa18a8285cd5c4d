package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Handler for SpanMessage requests. Its static block registers a two-level tag chain.
 */
public final class SpanMessageHandler implements ObjectEncoder {
    public static final SpanMessageHandler INSTANCE = new SpanMessageHandler();

    @Override
    public final void encode(Object request, Object context) {
        // Both casts throw ClassCastException on the wrong argument types.
        SpanMessage r = (SpanMessage) request;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It wraps ComposeScreenPresenter(1) in two
        // tags, appending 2 between them.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)));
    }
}
