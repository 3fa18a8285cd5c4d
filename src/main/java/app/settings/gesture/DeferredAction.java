package app.settings.gesture;

import kotlin.Unit;
import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * Zero-argument callback picked by kind. 0 sends BackEvent to a SettingsFragment. 1 builds an
 * adapter from a MailRestApi client. Any other kind returns a dimension in pixels, boxed as
 * Integer.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                final SettingsFragment settingsFragment = (SettingsFragment) obj;
                settingsFragment.sendAction(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return new AttachmentCloneEntityJsonAdapter(((MailRestApi) obj).client);
            default:
                int defaultZero = MessageItemView.DEFAULT_ZERO;
                return Integer.valueOf(((MessageItemView) obj).getContext().getResources().getDimensionPixelSize(2131166107));
        }
    }
}
