package lanlator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.factory3.MailRestApi;
import app.settings.filter2.FilterSenderFragment;
import app.settings.filter2.SaveAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBodyJsonAdapter;

/**
 * kind picks what invoke returns and the type interactor must have: 1 the disabled tab indicator
 * colour (a Context), 2 the send draft request adapter (MailRestApi), 4 the sender condition
 * screen's toolbar back (FilterSenderFragment).
 */
public final class LazyActionProvider implements Function0 {
    public final int kind;
    public final Object interactor;

    public LazyActionProvider(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The disabled indicator has the colour of the disabled tab text.
                return ContextCompat.getColor((Context) interactor, R.color.color_tab_indicator_loading);
            case 2:
                return new SytaBexBodyJsonAdapter(((MailRestApi) interactor).client);
            default:
                // Like a back press, the toolbar back saves the condition and leaves.
                ((FilterSenderFragment) interactor).sendAction(SaveAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
