package app.dispatch.ops;

import app.bodyread.WebViewHost;
import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import com.github.terrakok.cicerone.Screen;

import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

/**
 * Kind 0 forwards resetTo. Every other kind updates the original render state.
 */
public final class WebViewAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public WebViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).resetTo((Screen) this.target);
                return Unit.INSTANCE;
            default:
                // The argument must be a WebViewHost.RenderState. Whatever onOriginalStateChanged
                // returns is passed back to the caller.
                return WebViewContainer.onOriginalStateChanged((WebViewContainer) this.target, (WebViewHost.RenderState) obj);
        }
    }
}
