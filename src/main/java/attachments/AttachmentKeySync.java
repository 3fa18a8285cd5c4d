/*
 * Reacts to each new IndexMap of attachments for one message. It may flag the view model's limit
 * as exceeded, and when select mode is on it prunes saved selections that are no longer in the
 * map. It then rebuilds the item list and shows it. The limit check counts only while
 * pendingLimitCheck is set, and every call clears that flag at the end, so only the first map
 * after the flag is raised is judged against the limit.
 */
package attachments;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.index.IndexMap;
import app.index.IndexMap;
import attachments2.AttachmentsSelectionManager;
import attachments2.SelectedAttachmentId;

public final class AttachmentKeySync implements kotlin.jvm.functions.Function1 {
    public final int limit;
    public final AccountAttachmentsViewModel viewModel;
    public final long messageId;

    public AttachmentKeySync(int limit, long messageId, AccountAttachmentsViewModel viewModel) {
        this.limit = limit;
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object p1) {
        IndexMap indexMap = (IndexMap) p1;
        AccountAttachmentsViewModel thisViewModel = viewModel;

        // A size equal to the limit already counts: with limit 20, a map of exactly 20 entries
        // sets limitExceeded.
        if (indexMap.size() >= limit && thisViewModel.pendingLimitCheck) {
            thisViewModel.limitExceeded = true;
        }

        boolean isEnabled = thisViewModel.isSelectModeEnabled2();
        if (isEnabled) {
            AttachmentsSelectionManager getByOption = thisViewModel.getSelectionStore();
            Set set = indexMap.keySet();

            boolean modified = false;

            // drop selected attachments that are no longer present
            Map selectionMap = getByOption.selectionMap;
            Set entrySet = selectionMap.keySet();
            // Each selection's messageId field is looked up as a key of indexMap.map, and misses
            // are removed through the iterator so the selection map's key set shrinks in place;
            // saveSelection runs only if at least one entry went away.
            Iterator it = entrySet.iterator();

            while (it.hasNext()) {
                Object value = it.next();
                Long attachmentId = ((SelectedAttachmentId) value).messageId;

                boolean contains = indexMap.map.containsKey(attachmentId);

                if (!contains) {
                    it.remove();
                    modified = true;
                }
            }

            boolean changed = modified;
            if (changed) {
                getByOption.saveSelection();
            }
        }

        // The list is rebuilt on every call, in select mode or not, and after pruning, so the
        // shown items and the kept selection come from the same map.
        List list = thisViewModel.buildAttachmentItems(messageId, indexMap, true);

        boolean searchTermValid = thisViewModel.hasValidSearchTerm();
        thisViewModel.showItems(list, searchTermValid);

        thisViewModel.pendingLimitCheck = false;

        return kotlin.Unit.INSTANCE;
    }
}
