/*
 * Passes a saved message list entity, together with the requests it answers, to the loader's
 * saveMessages.
 */
package app.loader3

import app.search3.SearchRequest
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity

internal class LoadMessageChunkSuccess (
    private val loader: LoaderActor,
    private val requests: List<SearchRequest.MessageRequest>
) {
    suspend fun run(savedEntity: MessageListByIdEntity) {
        loader.saveMessages(savedEntity, requests)
    }
}
