package service

/**
 * The server settings the REST clients are built with: baseUrl is the address (scheme and host,
 * no trailing "/") that a client's paths are appended to where the code does not name its host.
 */
class DataPreload(val baseUrl: String)
