package app.revision.poller

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The least time between two polls that ask the backend to check the revision; the same two
 * minutes as the sync timeout (TimeoutConstants.DEFAULT_TIMEOUT).
 */
internal val backendCheckInterval: Duration = 2.toDuration(DurationUnit.MINUTES)
