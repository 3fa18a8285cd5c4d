package requests

import app.lifecycle2.EventFilter
import app.lifecycle2.NotDestroyedFilter

/** Which intent actions an alert's callback takes: [default] lets every supported action through. */
object IntentActionRequest {
    @JvmField
    val default: EventFilter = NotDestroyedFilter()
}
