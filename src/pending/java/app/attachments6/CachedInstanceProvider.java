package app.attachments6;

import G4.f_2;
import G4.g_2;
import app.data.revision.DefaultLanguage;
import translation.model.Language;

public final class CachedInstanceProvider implements g_2 {

    public static final class InstanceHolder {

        public static final CachedInstanceProvider INSTANCE = new CachedInstanceProvider();

    }

    @Override
    public Object get() {
        // DefaultLanguage.value is read on every call, so a later reassignment of that field is
        // what gets returned.
        Language language = DefaultLanguage.value;
        f_2.b(language);
        return language;
    }
}
