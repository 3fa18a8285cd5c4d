/*
 * Decides which country to report by throttling IP-based lookups and keeping the last result in
 * key-value storage as a semicolon-joined string. detect loads the stored state and queries the
 * location source only once the minimum interval since the last request has passed. It then
 * updates and saves the state, and matchCachedCountry decides whether the stored code is reported.
 * A failed lookup leaves the stored state untouched and falls back to it.
 */
package app.country

import app.api.ApiResult
import app.async.Clock
import app.geo.LocationSource
import app.keyvaluestorage.KeyValueStorageMapper
import app.model2.Country
import app.util.nonBlankOrNull
import kotlin.coroutines.cancellation.CancellationException

class CountryDetectorImpl(
    private val storage: KeyValueStorageMapper,
    private val minIntervalMillis: Long,
    private val countryTtlMillis: Long,
    private val maxAgeMillis: Long,
    private val locationService: LocationSource
) : CountryDetectorStep {
    data class CountryState(
        val lastRequestTime: Long,
        val lastCountryCode: String?,
        val countryDetectionTime: Long?,
    ) {
        companion object {
            val EMPTY = CountryState(
                lastRequestTime = 0L,
                countryDetectionTime = null,
                lastCountryCode = null,
            )
        }
    }

    override suspend fun detect(): Country? {
        val storedState = loadStoredState()
        val now = Clock.nowSeconds()

        // Inside the throttle window no lookup is made, and the stored state is judged as it is.
        if (now <= storedState.lastRequestTime + minIntervalMillis) {
            return matchCachedCountry(now, storedState)
        }

        val detected = detectCountryCode()
        // The state is not saved on failure, so lastRequestTime does not advance and the next call
        // tries the lookup again.
        if (detected.isFailure) {
            return matchCachedCountry(now, storedState)
        }

        val country = detected.getOrThrow()
        // Keeping the old detection time when the code repeats lets the same code build up
        // stability toward the TTL, while a new code restarts it at now; for example, first seen
        // at 100 and seen again at 200, it stays 100.
        val countryDetectionTime = if (country == null) {
            null
        } else if (country.code == storedState.lastCountryCode) {
            storedState.countryDetectionTime ?: now
        } else {
            now
        }

        val updatedState = CountryState(
            lastRequestTime = now,
            countryDetectionTime = countryDetectionTime,
            lastCountryCode = country?.code,
        )
        storeState(updatedState)
        return matchCachedCountry(now, updatedState)
    }

    // The stored country is only reported once it has stayed the same for longer than the TTL
    // and the last request is still recent enough.
    private fun matchCachedCountry(now: Long, state: CountryState): Country? {
        val storedCode = state.lastCountryCode ?: return null
        val storedDetectionTime = state.countryDetectionTime ?: return null
        // Example with TTL 50 and detection at 100: at now 150 nothing is reported, and at 151 the
        // code is reported.
        if (now <= storedDetectionTime + countryTtlMillis) {
            return null
        }
        if (now >= state.lastRequestTime + maxAgeMillis) {
            return null
        }
        return Country.entries.firstOrNull { it.code == storedCode.lowercase() }
    }

    private suspend fun loadStoredState(): CountryState {
        val raw = storage.getString(KEY_STATE, null) ?: return CountryState.EMPTY
        val fields = raw.splitToSequence(";").iterator()
        // Missing or unparsable fields fall back to 0 or null, so a short string such as "500"
        // loads as request time 500 with no code and no detection time.
        val requestTime = if (fields.hasNext()) fields.next().toLongOrNull() ?: 0L else 0L
        val countryCode = if (fields.hasNext()) fields.next().nonBlankOrNull() else null
        val detectionTime = if (fields.hasNext()) fields.next().toLongOrNull() else null
        return CountryState(requestTime, countryCode, detectionTime)
    }

    private suspend fun detectCountryCode(): Result<Country?> {
        return try {
            val response = locationService.getCountryByIp()
            when (val result = response.value) {
                is ApiResult.ApiResultValue.Success -> Result.success(
                    result.value.countryCodes?.let { codes ->
                        Country.entries.firstOrNull { it.code == codes.countryCode.lowercase() }
                    }
                )
                is ApiResult.ApiResultValue.Error -> Result.failure(Exception(result.value.toString()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun storeState(state: CountryState) {
        // Fields are written in the order loadStoredState reads them, with null values as empty
        // fields, and join waits until the write finishes.
        storage.putStringAsync(
            KEY_STATE,
            "${state.lastRequestTime.toString()};${state.lastCountryCode.orEmpty()};${state.countryDetectionTime?.toString().orEmpty()}"
        ).join()
    }

    companion object {
        private const val KEY_STATE = "country_detector.state"
    }
}
