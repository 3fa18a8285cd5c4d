package app.model3;

import com.google.firebase.encoders.ObjectEncoder;
import app.handler.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import fieldmaps.FieldMaps;

import java.io.IOException;

public final class ModelA1 implements ObjectEncoder {

    public static final ModelA1 INSTANCE = new ModelA1();
    /**
     * Assigned once in the static block below, before outside callers can reach handle.
     */
    public static final FieldDescriptor identifiedLanguage;

    static {
        identifiedLanguage = new FieldDescriptor("identifiedLanguage",
                FieldMaps.wrap(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelA1Payload value = (ModelA1Payload) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        IdentifiedLanguage identifiedLanguage = value.identifiedLanguage;
        // Stores the payload's identifiedLanguage under this descriptor; no null check is made
        // here.
        context.put(ModelA1.identifiedLanguage, identifiedLanguage);

    }

}
