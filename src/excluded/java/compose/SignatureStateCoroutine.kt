/*
 * Reads the signature setup from the synchronizer cache and maps it to an enabled or disabled body
 * feature state, handed back as a Deferred.
 */
package compose

import app.sync7.DataSynchronizerOps
import app.views.resultNullableUnwrap
import cache2.CacheKey
import config.Setup
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mail.body.BodyFeatureState

/**
 * Reads the signature setting asynchronously and maps it to a body feature state.
 */
suspend fun getSignatureStateAsync(
    signatureFlow: DataSynchronizerOps
) = coroutineScope {
    // coroutineScope waits for this child, so the returned Deferred is already complete.
    async {

        val signatureConfig = signatureFlow.cacheRead(CacheKey.ConfigKey, Setup.SignatureSetup).resultNullableUnwrap()

        val signature = signatureConfig?.value

        // A missing config or value also yields Disabled.
        if (signature != null && signature.isEnabled) {
            BodyFeatureState.Enabled(signature.value, signature.position)
        } else {
            BodyFeatureState.Disabled
        }
    }
}
