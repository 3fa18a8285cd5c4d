package draftsync

import app.html.HtmlBody
import app.mail.EventBatch
import java.util.Optional

/**
 * The retriever that reloads the draft of this state and diffs it against it, bodies built by
 * [bodyFactory].
 */
@Suppress("UNCHECKED_CAST")
fun Optional<EventBatch>.getResultFetchForMessageDraftStateUpdatable(bodyFactory: Function1<String, Any?>) =
    app.data.revision.getResultFetchForMessageDraftStateUpdatable(this, bodyFactory as (String) -> HtmlBody?)
