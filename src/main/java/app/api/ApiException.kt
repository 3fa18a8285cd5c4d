package app.api

/**
 * Thrown where a caller needs the value of a server call that answered with an error.
 */
class ApiException : Exception()
