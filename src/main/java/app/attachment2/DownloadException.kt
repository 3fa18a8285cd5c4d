package app.attachment2

/**
 * An attachment download ended without a file.
 */
class DownloadException(message: String) : Exception(message)
