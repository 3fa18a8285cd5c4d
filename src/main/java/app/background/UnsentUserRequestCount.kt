package app.background

import app.sync7.DataSynchronizerOps
import kotlinx.coroutines.flow.Flow

/**
 * The synchronizer's count of unsent user requests: the request store's version (its unsent
 * count), which the data actor hands on through cancelWrite each time it changes.
 */
@Suppress("UNCHECKED_CAST")
internal val DataSynchronizerOps.unsentUserRequestCount: Flow<Long> get() = scope as Flow<Long>
