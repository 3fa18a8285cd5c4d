/*
 * Passes the write message straight to the receiver's c.
 */
package app.datastore

import app.datastore.M_2
import app.datastore.l_2

suspend fun <T> l_2<T>.writeActor(msg: M_2.a_2<T>) {
    c(msg)
}
