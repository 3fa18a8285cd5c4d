package app.collect;

import app.chain.ChainBuilder;
import app.descriptor.ClassTagFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Handler for InputMessage requests. Its static block registers a four-level ClassTagFactory chain
 * with a_2.b.
 */
public final class InputMessageHandler implements ObjectEncoder {
    public static final InputMessageHandler INSTANCE = new InputMessageHandler();

    @Override
    public final void encode(Object request, Object context) {
        // The request must be an InputMessage and the context an ObjectEncoderContext, or a
        // ClassCastException is thrown here.
        InputMessage r = (InputMessage) request;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It nests four DataBodyProcessor tags around
        // ComposeScreenPresenter(1), appending 2, 3 and 4 between levels.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class,
                ChainBuilder.append(ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)), 2)), 3)), 4)));
    }
}
