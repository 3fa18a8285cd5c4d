package app.list;

import account.webview.AccountWebViewFragment;
import account.webview.CloseClickedAction;
import app.async.EmailAddress;
import app.binding.TitleSubtitleBinding2;
import com.squareup.moshi.Moshi;
import kotlin.Unit;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

public final class ServiceSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which of the four computations invoke() performs.
    public final int kind;
    public final Object source;

    public ServiceSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 loads the info row's font from the binding's context. Kind 1 is the web view
            // screen's navigation button and reports CloseClickedAction. Kind 2 joins an
            // EmailAddress. Any other kind expects a Moshi and builds the broker event codec.
            case 0:
                return androidx.core.content.res.ResourcesCompat.getFont(((TitleSubtitleBinding2) this.source).getRoot().getContext(), 2131296259);
            case 1:
                ((AccountWebViewFragment) this.source).sendAction(CloseClickedAction.instance);
                return Unit.INSTANCE;
            case 2:
                EmailAddress emailAddress = (EmailAddress) this.source;
                return emailAddress.login + "@" + emailAddress.domain;
            default:
                return ((Moshi) this.source).adapter(Event.class);
        }
    }
}
