/*
 * Hands a successful by-id response, together with the draft requests it answers, to the loader's
 * saveMessages.
 */
package app.loader3

import app.search3.SearchRequest
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity

@Suppress("FunctionName")
class LoadDraftChunk3 (
    private val loader: MessageLoaderActor,
    private val ids: List<SearchRequest.DraftRequest>,
) {
    /**
     * Suspends until saveMessages returns, pairing this response with the ids given at
     * construction.
     */
    suspend operator fun invoke(entity: MessageListByIdEntity) {
        loader.saveMessages(entity, ids)
    }
}
