/*
 * Implements a parameterless Kotlin function that creates one object on demand. The selector
 * chooses what is made from data: a list adapter, a normalised filter body, a looked-up view
 * model, or a JSON adapter. The settings fragment wraps selector 0 in a lazy, so its adapter is
 * built only on first use.
 */
package app.auth.sync;

import app.format2.StringMatcher;

import app.list.EventListAdapter;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddBody;
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenBodyJsonAdapter;

import account.webview.AccountWebViewFragment;

import auth.token.TokenApiClient;

import app.verification.EmailVerificationClient;

import kotlin.jvm.internal.Reflection;

// The selector picks which of several providers this instance stands for.
public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 3 pick a named case, and any other value builds the error adapter.
     */
    public final int selector;
    public final Object data;

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Clicks in the adapter go through EventDispatcher selector 0, which sends them
                // back to this same fragment as ItemSelectedEvent.
                return new EventListAdapter(new EventDispatcher(0, (SettingsFragment) this.data), null, null, null, null, null, null, null, null, 510);
            case 1:
                FilterAddBody body = (FilterAddBody) this.data;
                // Same rule as in DispatchLambda: the body is returned unchanged when both markers
                // are null, and otherwise copied with null in the first and third positions.
                return body.expectedRevision == null && body.expectModification == null ? body : body.copy(null, body.revisionMarker, null, body.insertAt, body.filter, body.actionToken);
            case 2:
                // Looks up the fragment's view model by its Kotlin class and casts the result to
                // StringMatcher.
                return (StringMatcher) ((AccountWebViewFragment) this.data).findViewModel(Reflection.getOrCreateKotlinClass(StringMatcher.class));
            case 3:
                return new AcquireAccessTokenBodyJsonAdapter(((TokenApiClient) this.data).json);
            default:
                // Builds the error adapter from the verification client's serializer.
                return new ErrorEntityJsonAdapter(((EmailVerificationClient) this.data).jsonSerializer);
        }
    }

    public ProviderFactory(int i, Object data) {
        super();
        this.selector = i;
        this.data = data;
    }
}
