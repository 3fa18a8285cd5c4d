package app.continuations;

import app.model2.ApplicationLanguage;
import kotlin.jvm.functions.Function1;

/**
 * Maps an ApplicationLanguage to its ISO 639-1 code; SupportedLanguages builds its code set with
 * it. The id is the one its caller constructs it with.
 */
public final class EmptyResultHandler implements Function1<Object, String> {
    public final int classId;

    public EmptyResultHandler(int classId) {
        this.classId = classId;
    }

    @Override
    public String invoke(Object language) {
        return ((ApplicationLanguage) language).code;
    }
}
