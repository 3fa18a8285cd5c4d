/*
 * Function0 that does one of five jobs chosen by kind, with target cast to the type each one
 * needs. Kind 0 sends the SelectedAccountScrolled singleton to an accounts list fragment and
 * returns Unit; the others return a value: two dimension sizes, a new push-token JSON adapter, or
 * a new EventListAdapter tied to a NormemexFragment.
 */
package accounts;

import normemex.NormemexFragment;
import normemex.ItemTextSaver;

import app.binding.IconCardBinding;

import app.list.EventListAdapter;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

import app.searchfolder.ActionFunction;

import auth.token.TokenApiClient;

import app.coroutine.ContextProvider;

public final class SettingsValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Any value other than 0 to 3 takes the default branch, which expects a NormemexFragment.
     */
    public final int kind;
    public final Object target;

    public SettingsValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Each call dispatches the same SelectedAccountScrolled singleton to the accounts
                    // list fragment.
                    SelectedAccountScrolled scrollDone = SelectedAccountScrolled.INSTANCE;
                    ((AccountsListFragment) target).sendAction(scrollDone);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int defaultInt = ActionableMessageAttachmentView.DEFAULT_INT;
                    // getDimensionPixelSize rounds the dimension to whole pixels, and the int is
                    // boxed as the result.
                    return ((ActionableMessageAttachmentView) target).getContext().getResources()
                            .getDimensionPixelSize(R.dimen.item_label_max_horizontal_margin);
                }
            case 2:
                // The whole-pixel size is widened to float, so this case returns a Float while the
                // previous one returns an Integer.
                return (float) ContextProvider.contextOf((IconCardBinding) target).getResources().getDimensionPixelSize(R.dimen.message_attachment_typeface_size);
            case 3:
                return new AcquirePushTokenEntityJsonAdapter(((TokenApiClient) target).json);
            default:
                {
                    NormemexFragment fragment;
                    // Each call builds a new adapter; the same fragment goes both into
                    // ActionFunction with kind 1 and into ItemTextSaver, the other slots are null,
                    // and 494 is passed through unchanged as the last argument.
                    return new EventListAdapter(new ActionFunction(1, fragment = (NormemexFragment) target), null, null, null, new ItemTextSaver(fragment), null, null,
                            null, null, 494);
                }
        }
    }
}
