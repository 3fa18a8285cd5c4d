/*
 * Wraps one untyped value and reads it as whatever type the called member needs: a data actor for
 * sending requests, a settings context for parsing settings JSON, or a value type built from a
 * string.
 */
package tordevo

import android.util.Log
import app.settings.SettingsContext
import app.sync8.DataActor
import app.values.ValueType
import app.values.ValueTypes
import net.calrarex.mail.data.mail.userrequest.UserRequest
import org.json.JSONException
import org.json.JSONObject

// mapMember holds a DataActor, a SettingsContext or a ValueType, depending on which member is used.
class ParseResult(
    val mapMember: Any
) {

    suspend fun runRequests(requests: List<UserRequest>) {
        // The cast runs before the empty check, so even an empty list needs a DataActor here.
        val dataActor = mapMember as DataActor
        if (requests.isEmpty()) {
            return
        }

        // All requests share one results flow, which is completed only after every request has
        // been sent.
        val flow = dataActor.fetchFlow.flowResults()
        for (r in requests) {
            r.send(flow, dataActor.sqlBuilder)
        }
        flow.complete()
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsResult {
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 gets the modern transform; any other version, such as 2 or 4, is logged
        // and parsed with the legacy one.
        val transform: RemoveIfPredicate = when (settingsVersion) {
            3 -> ModernSettingsTransform()
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version $settingsVersion. " +
                            "Using default settings values.",
                    null
                )
                LegacySettingsTransform()
            }
        }

        return transform.parse(mapMember as SettingsContext, json)
    }

    companion object {
        @JvmStatic
        fun fromString(context: String?): ParseResult {
            // Exactly one character selects a type: "a" goes to ValueTypes.fromChar('a'), while
            // null, "" or "ab" give UNINITIALIZED.
            val marker = if (context != null && context.isNotEmpty() && context.length <= 1) {
                ValueTypes.fromChar(context[0])
            } else {
                ValueType.UNINITIALIZED
            }

            return ParseResult(marker)
        }
    }
}
