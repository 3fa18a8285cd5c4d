package selbero.analytics

import app.events.EventName
import app.mail.analytics.AnalyticsSender

/** Sends the stored event under its name's segments; the response body is not read. */
internal suspend fun AnalyticsSender.send(name: EventName) {
    sendStats(name)?.close()
}
