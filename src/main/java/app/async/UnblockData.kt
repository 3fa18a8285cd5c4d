/*
 * Lets code in this package name async.UnblockData by the short name.
 */
package app.async

typealias UnblockData = async.UnblockData
