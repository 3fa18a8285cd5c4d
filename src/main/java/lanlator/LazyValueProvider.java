package lanlator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.factory3.MailRestApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveBodyJsonAdapter;

import notificationdisplay.GoBackAction;
import notificationdisplay.SettingsNotificationDisplayFragment;

/**
 * kind picks what invoke returns and the type interactor must have: 1 the enabled tab indicator
 * colour (a Context), 2 the draft save request adapter (MailRestApi), 3 the notification display
 * screen's toolbar back (SettingsNotificationDisplayFragment).
 */
public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final Object interactor;

    public LazyValueProvider(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The enabled indicator has the colour of the selected tab text.
                return ContextCompat.getColor((Context) interactor, R.color.color_tab_indicator);
            case 2:
                return new DraftSaveBodyJsonAdapter(((MailRestApi) interactor).client);
            default:
                ((SettingsNotificationDisplayFragment) interactor).sendAction(GoBackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
