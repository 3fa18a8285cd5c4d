package push

import app.account.DataAccountManagerApi
import app.api.ApiResult
import network.await
import app.core.util.mapOrFallback
import app.mail.data.AccountType
import com.squareup.moshi.Moshi
import service.DataPreload
import net.calrarex.mail.core.rest.entity.ErrorEntity
import http.toRequestBody
import net.calrarex.mail.data.rest.push.entity.SetConfigurationBody
import net.calrarex.mail.data.rest.push.entity.SubscribeAndroidBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Service for managing push notification subscriptions.
 * Handles subscribing an Android device to push notifications and
 * setting the push notification configuration.
 */
class PushSubscriptionService(
    private val accountManager: DataAccountManagerApi,
    private val endpoints: DataPreload,
    private val json: Moshi,
    private val httpClient: OkHttpClient
) : DataPushRestApi {

    // The Moshi instance, for the adapter factories that read it from Java.
    @JvmField
    val converter: Moshi = json

    /**
     * Adapters are built once on first use and reused for every request.
     */
    private val configAdapter by lazy {
        json.adapter(SetConfigurationBody::class.java)
    }
    
    private val subscribeAdapter by lazy {
        json.adapter(SubscribeAndroidBody::class.java)
    }
    
    /**
     * Both calls parse their error responses with this one ErrorEntity adapter.
     */
    private val responseAdapter by lazy {
        json.adapter(ErrorEntity::class.java)
    }

    /**
     * Subscribes an Android device to push notifications.
     * 
     * @param accountId the account identifier for authentication
     * @param fcmToken the device push token
     */
    override suspend fun subscribeAndroid(accountId: Long, fcmToken: String): ApiResult<Unit, ErrorEntity> {
        // Get authentication token for this account
        val authToken = accountManager.getAuthToken<String>(accountId, AccountType.PUSH)
        
        // Build request body with Android-specific settings
        val body = SubscribeAndroidBody(
            authToken,
            SubscribeAndroidBody.Android(fcmToken)
        )
        
        // Build HTTP request to push notification endpoint
        val endpoint = "${endpoints.baseUrl}/api/config/subscribe/android"
        
        // The account auth token goes in token and the device push token in android.device,
        // serialized together as one body.
        val request = Request.Builder()
            .url(endpoint)
            .method("POST", subscribeAdapter.toRequestBody(body))
            .build()
        
        // Execute request
        val httpCall = httpClient.newCall(request)
        // The await helper makes this function suspend for the round trip.
        val response = httpCall.await()
        
        // The outcome always comes from ApiResult.mapOrFallback with the shared response adapter.
        return ApiResult.mapOrFallback(response, responseAdapter)
    }

    /**
     * Sets push notification configuration on the server.
     * 
     * @param accountId the account identifier for authentication
     * @param settings notification settings
     */
    override suspend fun setConfiguration(accountId: Long, settings: SetConfigurationBody.Notification): ApiResult<Unit, ErrorEntity> {
        // Get authentication token for this account
        val authToken = accountManager.getAuthToken<String>(accountId, AccountType.PUSH)
        
        // Build request body with notification configuration
        val body = SetConfigurationBody(
            authToken,
            settings
        )
        
        // Build HTTP request to push notification config endpoint
        val endpoint = "${endpoints.baseUrl}/api/config/set"
        
        // This has the same shape as subscribeAndroid: a POST carrying the auth token and settings
        // in one body.
        val request = Request.Builder()
            .url(endpoint)
            .method("POST", configAdapter.toRequestBody(body))
            .build()
        
        // Execute request
        val httpCall = httpClient.newCall(request)
        val response = httpCall.await()
        
        // Returns the same result type as subscribeAndroid, so callers handle both calls alike.
        return ApiResult.mapOrFallback(response, responseAdapter)
    }
}
