package app.background

import app.sync7.DataSynchronizerOps
import kotlinx.coroutines.flow.Flow

/** The synchronizer's count of unsent user requests: the request store version it reports through delayUserRequest. */
internal val DataSynchronizerOps.unsentUserRequestCount: Flow<Long> get() = timestampFlow
