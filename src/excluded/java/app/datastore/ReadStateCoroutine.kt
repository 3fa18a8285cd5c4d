package app.datastore

import app.datastore.J_2
import app.datastore.N_2
import app.datastore.Y_2
import app.datastore.l_2

// A final cached state is returned as is; a failure of h() is reported as N_2 at position -1.
suspend fun <T> l_2<T>.readState(): Y_2<T> {
    if (h.a() is J_2) {
        return h.a()
    } else {
        try {
            h()
        } catch (e: Throwable) {
            return N_2(e, -1)
        }
        // Only reached when h() completed without throwing.
        return e(false)
    }
}
