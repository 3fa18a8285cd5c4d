/*
 * A Function1 whose kind selects one of four unrelated jobs on the target given at construction.
 * Kind 0 replays showSequence on a router. Kind 1 maps a message-id and data entry to a pair with
 * updated flags. Kind 2 reports a failed keyword-rule request. Any other kind binds a
 * notification-count query and returns its result. The constructor only stores both values, so the
 * target and argument must match the types the chosen kind casts them to, or invoke throws
 * ClassCastException.
 */
package app.dispatch.ops;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import app.draft.MessagesFlagsChanged;
import app.state2.KeywordRuleViewModel;
import app.state2.KeywordRuleViewState;
import app.state2.RequestFailedEvent;
import app.mail.data.MessageDynamicData;
import app.compose.nav.ComposeRouter;
import app.notification3.CountNotificationsQuery;
import app.query.CountedFactory;
import com.github.terrakok.cicerone.Screen;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public final class CacheUpdateAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public CacheUpdateAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).showSequence((Screen) this.target);
                return Unit.INSTANCE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                long messageId = ((Number) entry.getKey()).longValue();
                MessageDynamicData messageDynamicData = (MessageDynamicData) entry.getValue();
                // Example: flags 0b1010, mask 0b0011, new flags 0b0001 gives 0b1010 & 0b1100 =
                // 0b1000, then | 0b0001 = 0b1001. Bits in the new flags are set even when they lie
                // outside the mask.
                MessagesFlagsChanged flagsChanged = (MessagesFlagsChanged) this.target;
                // Clear the masked bits, then apply the new flags.
                return new kotlin.Pair<>(Long.valueOf(messageId), MessageDynamicData.copy$default(messageDynamicData, 0L, 0L, messageDynamicData.flags & ~flagsChanged.mask | flagsChanged.flags, (byte) 0, null, null, 0L, 503));
            case 2:
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                // throwOnFailure throws only for a failed result, so on success this case changes
                // nothing and just returns Unit.
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                } catch (Throwable unused) {
                    KeywordRuleViewModel keywordRuleViewModel = (KeywordRuleViewModel) this.target;
                    MutableLiveData stateLiveData = keywordRuleViewModel.stateLiveData;
                    KeywordRuleViewState keywordRuleViewState = (KeywordRuleViewState) stateLiveData.getValue();
                    // With no current state the loading flag is left as it is, but the failure
                    // event is still posted.
                    if (keywordRuleViewState != null) {
                        stateLiveData.setValue(KeywordRuleViewState.copyWithLoading(keywordRuleViewState, false));
                    }
                    keywordRuleViewModel.eventLiveData.i(RequestFailedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                CountNotificationsQuery countNotificationsQuery = (CountNotificationsQuery) this.target;
                // The account id goes to placeholder 1 and the message id to 2; the count the
                // statement selects is returned.
                sqlStatement.bindLong(1, countNotificationsQuery.accountId);
                return CountedFactory.create(sqlStatement, 2, countNotificationsQuery.messageId);
        }
    }
}
