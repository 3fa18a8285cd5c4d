package app.attachment.db

import android.database.sqlite.SQLiteDoneException
import androidx.sqlite.db.SupportSQLiteStatement
import app.attachments6.ThreadsVersionUpgrade

/**
 * Binds the statement of the query it was made for (kind 5: an attachment's preview id in
 * ThreadsVersionUpgrade) and reads its single value; no matching row gives 0.
 */
class DynamicOnlyQuery(val kind: Int, private val query: Any) : (SupportSQLiteStatement) -> Long {

  override fun invoke(statement: SupportSQLiteStatement): Long {
    val previewQuery = query as ThreadsVersionUpgrade.AttachmentPreviewQuery
    statement.bindLong(1, previewQuery.messageId)
    statement.bindLong(2, previewQuery.attachmentId)
    return try {
      statement.simpleQueryForLong()
    } catch (e: SQLiteDoneException) {
      0L
    }
  }
}
