/*
 * Stores a search-history response. Each item's query, timestamp and search parameters become
 * preload rows, which are upserted together with the response revision through one transaction
 * object that is flushed once at the end.
 */
package preload

import app.db.SearchHistoryUpserter
import app.db.UpsertRevisionsQuery
import app.preload.PreloadSearchHistoryItemData
import core.database.executeWrite
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListEntity

class LoadSearchHistory(private val connect: RevisionSync) {

	suspend operator fun invoke(responseData: SearchHistoryListEntity) {
		connect.jobs.flowResults().let { transaction ->
			val dataList = responseData.items.map {
				val parameters = it.parameters
				// Flattens the nested parameters object, so each row holds the item's own query
				// and timestamp alongside every filter field.
				PreloadSearchHistoryItemData(
						it.query,
						it.timestamp,
						parameters.from,
						parameters.to,
						parameters.subject,
						parameters.body,
						parameters.attachment,
						parameters.query,
						parameters.hasAttachments,
						parameters.unread,
						parameters.flagged,
						parameters.dateFrom,
						parameters.dateTo,
						parameters.folderIds,
						parameters.labelIds,
				)
			}
			executeWrite(SearchHistoryUpserter(dataList), transaction)
			// Search history revision is stored under id 7
			val dataItem = mapOf(7L to responseData.revision)
			executeWrite(UpsertRevisionsQuery(dataItem), transaction)
			// The flush comes after both writes, so the rows and the revision go out together.
			transaction.flushAsync()
		}
	}
}
