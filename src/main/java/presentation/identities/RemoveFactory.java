/*
 * Adapts several call sites to one Kotlin zero-argument lambda, picking the branch by the tag
 * given at construction and casting the payload to suit. Tag 0 builds the identities list adapter
 * that IdentitiesFragment creates lazily, tags 1 and 2 read a dimension in pixels, tag 5 builds a
 * JSON adapter from the client's moshi instance, tag 6 sends NavigateBackAction, and every other
 * tag sends CancelAction to a SettingsFragment.
 */
package presentation.identities;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.list.EventListAdapter;

import androidx.viewbinding.ViewBinding;

import app.auth.sync.ResultHandler;

import drabevex.NavigateBackAction;
import drabevex.DrabeVexFragment;

import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import app.settings8.CancelAction;
import app.settings8.SettingsFragment;

import auth.token.TokenApiClient;

import app.coroutine.ContextProvider;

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
                // Clicks from the adapter go through ResultHandler tag 1 with this fragment.
                return new EventListAdapter(new ResultHandler(1, (IdentitiesFragment) obj), null, null, null, null, null,
                        null, null, null, 510);
            case 1:
                {
                    return ((ActionableAccountAttachmentView) obj).getContext().getResources()
                            .getDimensionPixelSize(2131165325);
                }
            case 2:
                // The context comes from the binding's views.
                return ContextProvider.getContext((ViewBinding) obj).getResources().getDimensionPixelSize(2131166703);
            case 5:
                return new AcquireMailSessionTokenBodyJsonAdapter(((TokenApiClient) obj).moshi);
            case 6:
                {
                    NavigateBackAction action = NavigateBackAction.INSTANCE;
                    ((DrabeVexFragment) obj).sendAction(action);
                    return Unit.INSTANCE;
                }
            // Tags 3, 4 and any other unmatched value land here, so the payload must be a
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
