/*
 * Default set of IMN display fields, holding the subject, sender and snippet keys. It is built
 * once when the class is first loaded and shared by every reader.
 */
package app.imn;

import androidx.annotation.NonNull;

import java.util.Set;

import app.identity.IdentityRepository;

public final class ImnDisplayDefaults {
    @NonNull
    public static final Set<IdentityRepository.SettingKey> defaultFields;

    static {
        Set<IdentityRepository.SettingKey> fields = kotlin.collections.ArraysKt.toSet(new IdentityRepository.SettingKey[]{
                IdentityRepository.SettingKey.IMN_DISPLAY_SUBJECT,
                IdentityRepository.SettingKey.IMN_DISPLAY_SENDER,
                IdentityRepository.SettingKey.IMN_DISPLAY_SNIPPET});

        defaultFields = fields;
    }

}
