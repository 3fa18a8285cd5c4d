/*
 * Suspend-style contract to read and write a tutorial status per MessageAction; each method takes
 * a continuation and returns an Object result.
 */
package app.tutorial2;

import app.model.MessageAction;
import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public interface TutorialStatusManager {
    Object getTutorialStatus(MessageAction messageAction, kotlin.coroutines.Continuation<? super TutorialStatus> continuation);

    Object setTutorialStatus(MessageAction messageAction, TutorialStatus tutorialStatus, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
