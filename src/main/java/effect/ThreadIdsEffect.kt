package effect

/** The effect that reads the message counts of the given threads and maps them to what it modifies. */
typealias ThreadIdsEffect = app.userrequest2.UnreadCountsRequest
