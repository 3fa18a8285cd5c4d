/*
 * Declares the single correction step: given a change and the pending request queue, it may
 * rewrite the queue and reports the outcome.
 */
package app.correction;

import app.draft.Change;
import app.draft.conflict.AttachmentIdSource;
import kotlin.jvm.functions.Function0;

import java.util.LinkedList;

public abstract class UserRequestCorrector<C extends Change, D> {


    public abstract IdChangeCorrection correct(Change change, LinkedList userRequests, AttachmentIdSource attachmentIdSource, Function0 generateNewId);
}
