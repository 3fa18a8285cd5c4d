/*
 * Serves two unrelated jobs picked by mode. In mode 0 it clears the presenter's isNavigating flag.
 * In any other mode it builds an AnalyticsScreen for a compose fragment from the account id and
 * compose origin stored in the fragment's arguments bundle, translating the origin's ordinal into
 * a screen type number.
 */
package app.messagelist;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import app.analytics2.MessageComposeScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.compose.ComposeOrigin;
import app.compose.MessageComposeFragment;
import app.compose.OriginArguments;

public final class FolderOriginProvider implements r5.a_2 {
    /**
     * Fixes what source must be: a presenter for 0, a MessageComposeFragment for any other value;
     * a mismatch fails with a ClassCastException in c().
     */
    public final int mode;
    public final Object source;

    public FolderOriginProvider(int n, Object object) {
        this.mode = n;
        this.source = object;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            default: {
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) this.source;
                // The account id and the origin are both read from the Bundle returned by U(); a
                // missing account_id yields getLong's default rather than an error.
                long l = messageComposeFragment.U().getLong("account_id");
                SelectionState.Account2 account2 = new SelectionState.Account2(l);
                Bundle bundle = messageComposeFragment.U();
                Parcelable parcelable;
                // From API 33 the origin is read through OriginArguments.getOrigin; older releases
                // read the "origin" key with getParcelable, so both branches must stay in step
                // when the argument changes.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) OriginArguments.getOrigin(bundle);
                } else {
                    parcelable = bundle.getParcelable("origin");
                }
                // A missing origin stops the build with an exception instead of falling back to
                // some default screen.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for origin");
                }
                // maps the compose origin to its analytics screen type
                int screenType;
                // The numbers do not follow ordinal order: for example, ordinal 3 gives 1 and
                // ordinal 8 gives 19. Each case must therefore be kept as written. An ordinal
                // above 20 reaches default and throws, so a new origin needs its own case.
                switch (((ComposeOrigin) parcelable).ordinal()) {
                    default: {
                        throw new c5.i(0);
                    }
                    case 0: {
                        screenType = 3;
                        break;
                    }
                    case 1: {
                        screenType = 4;
                        break;
                    }
                    case 2: {
                        screenType = 6;
                        break;
                    }
                    case 3: {
                        screenType = 1;
                        break;
                    }
                    case 4: {
                        screenType = 13;
                        break;
                    }
                    case 5: {
                        screenType = 14;
                        break;
                    }
                    case 6: {
                        screenType = 15;
                        break;
                    }
                    case 7: {
                        screenType = 16;
                        break;
                    }
                    case 8: {
                        screenType = 19;
                        break;
                    }
                    case 9: {
                        screenType = 17;
                        break;
                    }
                    case 10: {
                        screenType = 18;
                        break;
                    }
                    case 11: {
                        screenType = 12;
                        break;
                    }
                    case 12: {
                        screenType = 20;
                        break;
                    }
                    case 13: {
                        screenType = 11;
                        break;
                    }
                    case 14: {
                        screenType = 2;
                        break;
                    }
                    case 15: {
                        screenType = 9;
                        break;
                    }
                    case 16: {
                        screenType = 10;
                        break;
                    }
                    case 17: {
                        screenType = 8;
                        break;
                    }
                    case 18: {
                        screenType = 7;
                        break;
                    }
                    case 19: {
                        screenType = 5;
                        break;
                    }
                    case 20: {
                        screenType = 21;
                        break;
                    }
                }
                MessageComposeScreenKey screenKey = new MessageComposeScreenKey(screenType);
                return new AnalyticsScreen(account2, screenKey);
            }
            // Mode 0 only clears isNavigating; RefreshResultCollector calls c() on such a provider
            // after a failed operation.
            case 0: {
                ((AbstractMessageListPresenter) this.source).isNavigating = false;
                return c5.z_2.a;
            }
        }
    }
}
