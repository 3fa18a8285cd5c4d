/*
 * Merges change and user request lists, with an attachment id source, into a ModificationMerge.
 */
package mail.modification.merge;

import app.draft.conflict.AttachmentIdSource;

import java.util.List;

public interface ModificationMerger {

	ModificationMerge merge(List changeList, List userRequestList, AttachmentIdSource attachmentIdSource);
}
