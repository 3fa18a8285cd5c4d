/*
 * Contract for reassigning ids across pending changes and queued user requests, with one id source
 * for changes and one for requests.
 */
package app.modification;

import java.util.List;

import app.draft.conflict.AttachmentIdSource;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public interface IdCorrector {
    IdModificationCorrection correct(List<? extends Change> changeList, List<? extends UserRequest> userRequestList, AttachmentIdSource changeAttachmentIdSource, AttachmentIdSource userRequestIdSource);
}
