/*
 * Supplies an analytics token by trying an in-memory copy first, then key-value storage, then a
 * network request keyed by the CAI value. Lookups and invalidation run under one mutex, so a
 * caller waiting on the lock reuses a token cached by the call before it instead of fetching
 * again.
 */
package analytics.broker

import app.cai2.CaiManager
import app.keyvaluestorage.KeyValueStorageMapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByCaiBody
import exceptions.ApiErrorException
import app.api.ApiResult.ApiResultValue
import auth.token.DataTokenRestApi

class AnalyticsTokenProvider(
    private val tokenStorage: KeyValueStorageMapper,
    private val tokenApi: DataTokenRestApi,
    private val caiProvider: CaiManager
): TokenHolder {

    private val mutex: Mutex = Mutex()

    private var cachedToken: String? = null

    override suspend fun getToken(): String? {
        return mutex.withLock {
            cachedToken ?: run {
                // A stored token wins over a request, and each path sets cachedToken itself.
                return@run loadStoredToken() ?: requestToken()
            }
        }
    }

    override suspend fun invalidate() {
        mutex.withLock {
            // Storage is cleared as well as memory so the next getToken cannot reload the old
            // token.
            tokenStorage.removeImmediately("ukr_net_broker_analytics_general_token_holder.token")
            cachedToken = null
        }
    }

    private suspend fun requestToken(): String? {
        val cai = caiProvider.getCai()
        val path = AcquireAnalyticsTokenByCaiBody(cai)
        val result = tokenApi.acquireAnalyticsTokenByCai(path)
        // An error result is thrown as ApiErrorException out of getToken, leaving nothing cached
        // or stored.
        val token = when(val entity = result.value) {
            is ApiResultValue.Success -> entity.value.token
            is ApiResultValue.Error -> throw ApiErrorException(entity.value)
        }

        // Joining keeps the lock until the write finishes, so an invalidate queued behind this
        // call removes the new token afterwards.
        tokenStorage.putStringAsync(
            "ukr_net_broker_analytics_general_token_holder.token",
            token
        ).join()

        return token
            .also {
                cachedToken = it
            }
    }

    private suspend fun loadStoredToken(): String? {
        return tokenStorage.getString(
            "ukr_net_broker_analytics_general_token_holder.token",
            null
        )?.also {
            cachedToken = it
        }
    }

}
