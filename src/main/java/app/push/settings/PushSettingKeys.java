/*
 * Lists the identity setting keys that concern push notifications: the enabled flag, the
 * notification time, and the three IMN display choices of subject, sender and snippet, held in a
 * HashSet for quick membership checks.
 */
package app.push.settings;

import app.identity.IdentityRepository;
import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class PushSettingKeys {
    public static final HashSet keys = SetsKt.hashSetOf(new IdentityRepository.SettingKey[]{
        IdentityRepository.SettingKey.NOTIFICATION_ENABLED, IdentityRepository.SettingKey.NOTIFICATION_TIME,
            IdentityRepository.SettingKey.IMN_DISPLAY_SUBJECT,
            IdentityRepository.SettingKey.IMN_DISPLAY_SENDER, IdentityRepository.SettingKey.IMN_DISPLAY_SNIPPET});
}
