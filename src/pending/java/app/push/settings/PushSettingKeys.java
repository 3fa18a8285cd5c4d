package app.push.settings;

import app.identity.IdentityRepository;
import kotlin.collections.SetsKt;

import java.util.HashSet;

/**
 * Five identity setting keys grouped as push settings: notification enabled and time, and IMN
 * subject, sender and snippet display.
 */
public final class PushSettingKeys {
    public static final HashSet keys = SetsKt.c(new IdentityRepository.IdentitySettingKey[]{
        IdentityRepository.IdentitySettingKey.NOTIFICATION_ENABLED, IdentityRepository.IdentitySettingKey.NOTIFICATION_TIME,
            IdentityRepository.IdentitySettingKey.IMN_DISPLAY_SUBJECT,
            IdentityRepository.IdentitySettingKey.IMN_DISPLAY_SENDER, IdentityRepository.IdentitySettingKey.IMN_DISPLAY_SNIPPET});
}
