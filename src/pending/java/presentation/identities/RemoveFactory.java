package presentation.identities;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.list.EventListAdapter;

import androidx.viewbinding.ViewBinding;

import app.auth.sync.ResultHandler;

import drabevex.NavigateBackAction;
import drabevex.DrabeVexFragment;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryRemoveBody;
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import app.settings8.CancelAction;
import app.settings8.SettingsFragment;

import auth.token.TokenApiClient;

import app.coroutine.ContextProvider;

/**
 * Runs one of several unrelated actions, chosen by tag. Each tag expects its own payload type, so
 * a mismatched pair fails with ClassCastException.
 */
public final class RemoveFactory implements Function0 {
    public final int tag;
    public final Object payload;

    public RemoveFactory(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.payload;
        switch (this.tag) {
            case 0:
                // Builds the identities list adapter. IdentitiesFragment creates it lazily with
                // this tag.
                return new EventListAdapter(new ResultHandler(1, (IdentitiesFragment) obj), null, null, null, null, null,
                        null, null, null, 510);
            case 1:
                {
                    return ((ActionableAccountAttachmentView) obj).getContext().getResources()
                            .getDimensionPixelSize(2131165325);
                }
            case 2:
                return ContextProvider.getContext((ViewBinding) obj).getResources().getDimensionPixelSize(2131166703);
            case 3:
                {
                    FilterRemoveBody body = (FilterRemoveBody) obj;
                    // Clears authToken and authSign and keeps filterId, options and flags. When
                    // both are already null, the same instance is returned.
                    return body.authToken != null || body.authSign != null
                            ? body.copy(null, body.filterId, null, body.options, body.flags) : body;
                }
            case 4:
                {
                    SearchHistoryRemoveBody body = (SearchHistoryRemoveBody) obj;
                    // Same rule for search history: account and queries are kept, the auth fields
                    // are dropped, and no copy is made when both are null.
                    if (body.authToken != null || body.authSign != null) {
                        List<String> queries = body.queries;
                        body = body.copy(null, body.account, null, queries);
                    }
                    return body;
                }
            case 5:
                return new AcquireMailSessionTokenBodyJsonAdapter(((TokenApiClient) obj).moshi);
            case 6:
                {
                    NavigateBackAction action = NavigateBackAction.INSTANCE;
                    ((DrabeVexFragment) obj).sendAction(action);
                    return Unit.INSTANCE;
                }
            // Tag 7 and any other unlisted tag land here, so the payload must be a
            // SettingsFragment.
            default:
                {
                    CancelAction action = CancelAction.INSTANCE;
                    ((SettingsFragment) obj).sendAction(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
