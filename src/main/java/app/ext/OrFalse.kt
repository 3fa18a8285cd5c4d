/*
 * Reads a null Boolean as false; true stays true.
 */
package app.ext

fun Boolean?.orFalse(): Boolean = this ?: false
