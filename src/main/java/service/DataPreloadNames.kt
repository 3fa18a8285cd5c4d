package service

/**
 * The server settings that PollEndpointFetcher and UrlProxyClient take first, under the names those
 * clients give them.
 */
typealias ApiClient = DataPreload

typealias AppContext = DataPreload
