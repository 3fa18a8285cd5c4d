package app.token

/**
 * The token request was answered with a 404, so asking again will not help.
 */
class RetryLimitExhausted : Exception("Token request retry limit exhausted")
