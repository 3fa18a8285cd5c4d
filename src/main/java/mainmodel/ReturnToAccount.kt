/*
 * A stateless singleton event; toString returns its name as fixed text.
 */
package mainmodel

import app.continuations.AbstractMailEvent

object ReturnToAccount : AbstractMailEvent() {
    override fun toString() = "ReturnToAccount"
}
