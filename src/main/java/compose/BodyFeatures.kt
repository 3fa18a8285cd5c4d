package compose

import app.sync7.DataSynchronizerOps
import cache2.CacheKey
import config.ConfigValue
import config.Setup
import mail.body.BodyFeatureState

/**
 * The signature of the mailbox config as a body feature. A missing config or a disabled signature
 * gives Disabled.
 */
internal suspend fun DataSynchronizerOps.getBodyFeatures(): BodyFeatureState {
    val config = cacheRead(CacheKey.ConfigKey.INSTANCE, Setup.SignatureSetup.INSTANCE).orElse(null) as? ConfigValue<*>
    val signature = config?.value
    return if (signature != null && signature.isEnabled) {
        BodyFeatureState.Enabled(signature.value, signature.position)
    } else {
        BodyFeatureState.Disabled.instance
    }
}
