/*
 * Two-argument callback for two screens. Kind 0 turns a Long id into an event for MainActivity,
 * and every other kind sends a TranslationSettingsResultReceived pager action, built from a
 * Language and a TranslationMode, to a MessagesPagerFragment. target must match kind, because each
 * branch casts it.
 */
package app.continuations;

import kotlin.jvm.functions.Function2;
import app.messages.PagerAction;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.common.model.translation.TranslationMode;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import translation.model.Language;
import kotlin.Unit;

public final class PairDispatcher implements Function2 {

    public final int kind;
    public final Object target;

    public PairDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (kind) {

            case 0:
                // secondArg is ignored in this branch.
                long preloadAccountId = ((Long) firstArg).longValue();
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                // An id of exactly 901 sends the shared DataFileManager instance; every other id
                // undoes the operation of that snackbar.
                AbstractMailEvent action = (preloadAccountId == 901) ?
                    DataFileManager.INSTANCE :
                    new mainmodel.UndoOperation(preloadAccountId);
                ((MainActivity) target).sendEvent(action);
                return Unit.INSTANCE;

            default:
                // Any kind other than 0 lands here, so kinds 1 and 5 alike expect a pager fragment
                // target.
                PagerAction messagesAction = new PagerAction.TranslationSettingsResultReceived(
                    (Language) firstArg,
                    (TranslationMode) secondArg);

                ((MessagesPagerFragment) target).sendAction(messagesAction);

                return Unit.INSTANCE;
        }
    }
}
