package app.collect;

import app.descriptor.ClassTagFactory;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Handler for ValueMessage requests. It registers a single tag, with no appended levels.
 */
public final class ValueMessageHandler implements ObjectEncoder {
    public static final ValueMessageHandler INSTANCE = new ValueMessageHandler();

    @Override
    public final void encode(Object request, Object context) {
        // Both casts throw ClassCastException on the wrong argument types.
        ValueMessage r = (ValueMessage) request;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized.
        net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(
                ClassTagFactory.create(DataBodyProcessor.class, new ComposeScreenPresenter(1)));
    }
}
