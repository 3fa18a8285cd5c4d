/*
 * Singleton BiHandler that copies a payload's identifiedLanguages list into a HandlerContext under
 * the static FieldDescriptor identifiedLanguages, whose FieldTag map holds FlagsContinuation(1).
 */
package app.model3;

import app.handler.BiHandler;
import app.handler.FieldDescriptor;
import app.handler.HandlerContext;
import fieldmaps.FieldMaps;

import java.io.IOException;

public final class ModelB1 implements BiHandler {

    public static final ModelB1 INSTANCE;
    public static final FieldDescriptor identifiedLanguages;

    @Override
    public final void handle(Object obj, Object obj2) throws IOException {
        ModelB1Payload value = (ModelB1Payload) obj;
        HandlerContext context = (HandlerContext) obj2;
        IdentifiedLanguageList languages = value.identifiedLanguages;
        context.put(identifiedLanguages, languages);

    }

    static {
        // This block sits below handle in the source, but it runs at class load, before any call
        // to handle can read identifiedLanguages.
        INSTANCE = new ModelB1();
        identifiedLanguages = new FieldDescriptor("identifiedLanguages",
                FieldMaps.wrap(PropertyMaps.mapOf(FieldTag.class, new FlagsContinuation(1))));
    }
}
