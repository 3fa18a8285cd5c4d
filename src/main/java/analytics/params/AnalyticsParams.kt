package analytics.params

/** The arguments a screen's analytics events carry. */
typealias AnalyticsParams = app.analytics2.AnalyticsArguments
