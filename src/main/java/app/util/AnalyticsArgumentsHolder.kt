package app.util

/** A sender address the account offers, with its display name and kind. */
data class AnalyticsArgumentsHolder(
    val email: String,
    val name: String?,
    val type: AddressType,
)
