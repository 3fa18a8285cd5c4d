package app.revisions

import account.lookup.RevisionChangeMapper
import app.sync.revision.Revision
import app.sync.revision.RevisionsResult
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffEntity

/**
 * Turns a revision diff response into the domain result, the way the mailbox poll reads its diffs.
 */
object Converter {

    fun RevisionDiffEntity.convert(): RevisionsResult {
        val list = mutableListOf<Revision>()
        diffList.forEachIndexed { i, diff ->
            val key = diff.marker
            // A change stays open while its key runs on into the next change.
            val final = key == null || diff.markerSequenceEnd == true ||
                (i < diffList.lastIndex && diffList[i + 1].marker != key)
            list.add(Revision(diff.revision, RevisionChangeMapper.convertChanges(diff), final))
        }
        if (list.isEmpty()) {
            return RevisionsResult.NoRevisionsResult.INSTANCE
        }
        return RevisionsResult.NewRevisionsResult(list)
    }
}
