package app.mail.facade

/** A draft body update's prepared body: the plain text and its search terms. */
data class PrepareData(
    val plainBody: String,
    val tokenizedBody: String
)
