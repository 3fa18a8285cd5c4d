package app.imn;

import androidx.annotation.NonNull;

import java.util.Set;

import app.identity.IdentityRepository;

/**
 * The display fields enabled by default are subject, sender and snippet, built once when the class
 * initializes.
 */
public final class ImnDisplayDefaults {
    @NonNull
    public static final Set<IdentityRepository.Field> defaultFields;

    static {
        Set<IdentityRepository.Field> fields = kotlin.collections.ArraysKt.t(new IdentityRepository.Field[]{
                IdentityRepository.Field.IMN_DISPLAY_SUBJECT,
                IdentityRepository.Field.IMN_DISPLAY_SENDER,
                IdentityRepository.Field.IMN_DISPLAY_SNIPPET});

        defaultFields = fields;
    }

}
