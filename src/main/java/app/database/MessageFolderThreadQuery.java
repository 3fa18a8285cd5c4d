/*
 * Collects message ids for lookup by content id, search terms, folder or thread. The constructor
 * normalizes the optional filters, and read builds the list of SQL lookups that MailQueryFunction
 * case 1 then runs with this query.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.MessageIdSelectFilter;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MessageFolderThreadQuery extends DatabaseQuery<java.util.List<Long>> {
   public final List<Long> messageIds;
   public final MessageIdSelectFilter searchTerms;
   public final Long folderId;
   public final Long threadId;
   public final Set<Long> folderIds;
   public final Set<Long> extraFolderIds;

   public MessageFolderThreadQuery(List<Long> messageIds, MessageIdSelectFilter searchTerms, Job requestContext) {
      this(messageIds, searchTerms, null, null, null, null, requestContext, 0);
   }

   public MessageFolderThreadQuery(List<Long> messageIds, MessageIdSelectFilter searchTerms, Long folderId, Long threadId, List<Long> folderIds, List<Long> extraFolderIds, Job requestContext, int flag) {
      super(requestContext);
      // Each set bit clears one optional argument: 4 the folder id, 8 the thread id, 16 the folder
      // list, 32 the extra folder list; the short constructor passes nulls with flag 0.
      if ((flag & 4) != 0) {
         folderId = null;
      }

      if ((flag & 8) != 0) {
         threadId = null;
      }

      if ((flag & 16) != 0) {
         folderIds = null;
      }

      if ((flag & 32) != 0) {
         extraFolderIds = null;
      }
      
      Set<Long> extraSet = null;
      this.messageIds = messageIds;
      this.searchTerms = searchTerms;
      this.folderId = folderId;
      this.threadId = threadId;
      Set<Long> folderSet;
      // Lists become sets, dropping duplicates, e.g. [3, 3, 5] becomes {3, 5}; a null list becomes
      // the empty set, so neither set field is ever null.
      if (folderIds != null) {
         folderSet = CollectionsKt.toSet(folderIds);
      } else {
         folderSet = null;
      }

      Set<Long> fallback = EmptySet.INSTANCE;
      if (folderSet == null) {
         folderSet = fallback;
      }

      this.folderIds = folderSet;
      if (extraFolderIds != null) {
         extraSet = CollectionsKt.toSet(extraFolderIds);
      }

      if (extraSet != null) {
         fallback = extraSet;
      }

      this.extraFolderIds = fallback;
   }

   @Override
   public final java.util.List<Long> read(DatabaseReader databaseReader) {
      java.util.List statements = CollectionsKt.createListBuilder();
      // The content id lookup always comes first, followed by one statement per query name derived
      // from the search terms.
      statements.add("\n        SELECT id FROM message WHERE content_id = ?;\n    ");
      Iterator queryNames = MessageMapper.createQueryNames(this.searchTerms).iterator();

      while(queryNames.hasNext()) {
         String queryName = (String)queryNames.next();
         statements.add(queryName);
      }

      // The folder lookup is prepared only when a folder filter exists, either a single id or a
      // non-empty folder set.
      if (this.folderId != null || !this.folderIds.isEmpty()) {
         statements.add("\n        SELECT folder FROM message WHERE id = ?;\n    ");
      }

      // The thread lookup is prepared only when a thread id is given.
      if (this.threadId != null) {
         statements.add("\n        SELECT thread FROM message WHERE id = ?;\n    ");
      }

      List<String> sqlList = CollectionsKt.build(statements);
      // The prepared statements go to MailQueryFunction case 1, and its result is returned as the
      // id list.
      return (List) databaseReader.executeForMap(sqlList, new MailQueryFunction(1, this));
   }
}
