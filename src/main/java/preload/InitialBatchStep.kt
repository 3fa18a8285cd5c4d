/*
 * Routes each response of one batch call to the matching owner update method, chosen by the type
 * of the parsed entity. A response's raw content is parsed by the endpoint at the same position in
 * the requests map's iteration order, so that order must match the order of the responses.
 * Entities of any other type match no branch and are dropped.
 */
package preload

import app.factory3.ApiEndpoint
import app.shared.contract.ResponseEntity
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexGetEntity
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity
import net.calrarex.mail.data.rest.mail.entity.config.ConfigGetEntity
import net.calrarex.mail.data.rest.mail.entity.filter.FilterListEntity
import net.calrarex.mail.data.rest.mail.entity.folder.FolderListEntity
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListActiveEntity
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityGetEntity
import net.calrarex.mail.data.rest.mail.entity.imn.ImnGetConfigEntity
import net.calrarex.mail.data.util.EmptyJsonObject

internal class InitialBatchStep(
    private val owner: DataPreload,
    private val requests: Map<Long, ApiEndpoint.MappedEndpoint<EmptyJsonObject, out ResponseEntity>>
) {

    /**
     * Yields one Unit per response, in response order.
     */
    suspend operator fun invoke(entity: BatchEntity): List<Unit> {
        // Each response is parsed by the endpoint of the request at the same position.
        val endpoints = requests.values.iterator()
        return entity.responses.map { json ->
            val mappedEndpoint = endpoints.next()
            when (val responseEntity = mappedEndpoint.parse(json.content)) {
                is ConfigGetEntity -> owner.updateConfig(responseEntity)
                is ImnGetConfigEntity -> owner.updateTelnoNor(responseEntity)
                is IdentityGetEntity -> owner.updateIdentity(responseEntity)
                is FilterListEntity -> owner.updateFilters(responseEntity)
                is FolderListEntity -> owner.updateFolders(responseEntity)
                is NormemexGetEntity -> owner.updateNormemex(responseEntity)
                is ForwardingListActiveEntity -> owner.updateForwarding(responseEntity)
            }
            Unit
        }
    }
}
