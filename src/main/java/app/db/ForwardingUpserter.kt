package app.db

/**
 * A [ForwardingUpsert] built with named arguments, in the order of its constructor.
 */
fun ForwardingUpserter(
    requestId: Long?,
    email: String,
    active: Boolean?,
    verificationId: String?,
    verificationToken: String?
) = ForwardingUpsert(requestId, email, active, verificationId, verificationToken)
