package analytics.broker2

import broker.client.BaseBrokerClient

/** A broker subscription's client, as the session hands it its session. */
typealias AnalyticsClient = BaseBrokerClient<*, *>
