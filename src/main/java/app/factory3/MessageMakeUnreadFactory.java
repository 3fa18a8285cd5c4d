/*
 * Runs one of three actions by class id when invoked, casting value to match: it builds the
 * make-unread JSON adapter, sends the back action to a KeywordsFragment and returns Unit, or reads
 * a pixel dimension from a MessageItemView's resources.
 */
package app.factory3;

import app.evvara.BackAction;
import app.evvara.KeywordsFragment;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeUnreadBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import app.evvara.KeywordsEvent;

public final class MessageMakeUnreadFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public MessageMakeUnreadFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0:
                return new MessageMakeUnreadBodyJsonAdapter(((MailRestApi) obj).client);
            case 1: {
                BackAction keywordsEvent = BackAction.instance;
                ((KeywordsFragment) obj).sendAction(keywordsEvent);
                return kotlin.Unit.INSTANCE;
            }
            // Ids 2 and above all take this path and return an int boxed as Object.
            default: {
                int defaultStyle = MessageItemView.DEFAULT_STYLE;
                return ((MessageItemView) obj).getContext().getResources().getDimensionPixelSize(2131166104);
            }
        }
    }
}
