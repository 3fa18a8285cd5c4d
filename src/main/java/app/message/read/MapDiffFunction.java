/*
 * Two-argument callback that turns a pair of boxed Long ids into one action for the fragment held
 * as receiver, the variant picking both the action and the receiver's type.
 */
package app.message.read;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account.AccountLabelResolver;
import app.account.AccountStatuses;
import app.account.AccountSyncer;
import app.account.DataAccountManager;
import app.account.DeletedStateFilter;
import app.mail.data.Account2;
import app.mail.data.AccountData;
import app.mail.data.AccountState;
import app.analytics2.AnalyticsUser;
import app.avatar3.DataAccountAvatarHandle;
import app.database.ForwardingRowMapper;
import app.mailbox.AccountDatabases;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.sync7.DataSynchronizerOps;
import app.token.TokenProvider;
import analytics.AnalyticsEventHelper;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Variant 0 forwards an attachment click and variant 1 a thread click.
 */
public final class MapDiffFunction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object receiver;

    public MapDiffFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.receiver;
        switch (this.variant) {
            case 0:
                // Argument order matters: first is the message id, second the attachment id.
                long attachmentMessageId = ((Long) first).longValue();
                long attachmentId = ((Long) second).longValue();
                ((MessageDetailFragment) target).sendAction(new MessageEvent.AttachmentClicked(attachmentMessageId, attachmentId));
                return kotlin.Unit.INSTANCE;
            // The default label shares the case 1 body, so any variant other than 0, say 2 or -1,
            // also dispatches a thread click and casts the receiver to AbstractMessagesFragment.
            default:
            case 1:
                // First is the message id and second the thread id; swapped arguments would
                // dispatch the wrong ids without any error.
                long messageId = ((Long) first).longValue();
                long threadId = ((Long) second).longValue();
                ((AbstractMessagesFragment) target).dispatchAction(new MessageListAction.MessageItemThreadClicked(messageId, threadId));
                return kotlin.Unit.INSTANCE;
        }
    }
}
