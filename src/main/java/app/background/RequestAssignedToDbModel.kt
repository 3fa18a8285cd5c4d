package app.background

/**
 * One account whose requests are kept in its own database; userId is that account's id.
 */
data class RequestAssignedToDbModel(val userId: Long?)
