/*
 * A Function1 that, whatever its kind, casts its argument to ComposeRouter and calls openOrReset
 * with the stored target, which must be a Screen.
 */
package app.dispatch.ops;

import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import preload.DataPreload;
import com.github.terrakok.cicerone.Screen;

public final class FilterAction2 implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public FilterAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Default and case 0 share one body, so the kind value has no effect.
            default:
            case 0:
                ((ComposeRouter) obj).openOrReset((Screen) this.target);
                return Unit.INSTANCE;
        }
    }
}
