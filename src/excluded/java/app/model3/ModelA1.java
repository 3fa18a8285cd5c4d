/*
 * Singleton BiHandler that copies a payload's identifiedLanguage into a HandlerContext under one
 * static FieldDescriptor, which is built once at class load from a FieldTag map holding
 * FlagsContinuation(1).
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.FieldDescriptor;
import app.handler.HandlerContext;
import fieldmaps.FieldMaps;

import java.io.IOException;

public final class ModelA1 implements BiHandler {

    public static final ModelA1 INSTANCE = new ModelA1();
    public static final FieldDescriptor identifiedLanguage;

    static {
        identifiedLanguage = new FieldDescriptor("identifiedLanguage",
                FieldMaps.wrap(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1))));
    }

    @Override
    public final void handle(Object obj, Object obj2) throws IOException {
        // A wrong non-null type for either argument makes its cast throw ClassCastException before
        // anything is put.
        ModelA1Payload value = (ModelA1Payload) obj;
        HandlerContext context = (HandlerContext) obj2;
        IdentifiedLanguage identifiedLanguage = value.identifiedLanguage;
        context.put(ModelA1.identifiedLanguage, identifiedLanguage);

    }

}
