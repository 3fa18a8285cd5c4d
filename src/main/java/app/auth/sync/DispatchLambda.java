/*
 * Implements a parameterless Kotlin function whose body is chosen at invoke time by an integer
 * selector. The data field holds the one captured object, and the chosen branch casts it to the
 * type it expects. The settings fragment in this package builds one with selector 0 and itself as
 * data, and uses it as the action bar's navigation click listener. Other branches send a singleton
 * action to a fragment, build an adapter, a view dimension or an analytics screen, or return a
 * request body. If the selector and data don't match, invoke fails with ClassCastException;
 * construction does not check them.
 */
package app.auth.sync;

import com.squareup.moshi.Moshi;

import account.webview.AccountDestination;
import account.webview.AccountWebViewFragment;
import account.webview.BundleTypeReader;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.settings.notification.NotificationsSettingsFragment;

import app.translation2.TranslationLanguageAdapter;
import app.translation.picker.TranslationLanguagePickerFragment;

import auth.token.TokenApiClient;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterMoveBody;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddBody;
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import app.analytics2.GenericAnalyticsScreenKey;

// The selector picks which of several no-argument lambdas this instance stands for.
public final class DispatchLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Values 0 to 7 pick a named case, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int selector;
    /**
     * Captured object for the chosen branch. Its runtime type must match the cast that branch
     * performs.
     */
    public final Object data;

    public DispatchLambda(int selector, Object data) {
        super();
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Back on the gestures settings screen. The action cases return Unit.INSTANCE rather than
                // a value.
                BackEvent action = BackEvent.INSTANCE;
                ((SettingsFragment) this.data).sendAction(action);
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultInt = ActionableAccountAttachmentView.DEFAULT_INT;
                // Reads the dimension in pixels from the view's own context resources, so the
                // result follows that context's configuration. It is returned boxed as an Integer.
                return ((ActionableAccountAttachmentView) this.data).getContext().getResources().getDimensionPixelSize(2131165326);
            }
            case 2: {
                app.settings.notification.BackClicked action = app.settings.notification.BackClicked.INSTANCE;
                ((NotificationsSettingsFragment) this.data).sendAction(action);
                return Unit.INSTANCE;
            }
            case 3: {
                FilterMoveBody body = (FilterMoveBody) this.data;
                // Returns the same body when expectedRevision and expectModification are both
                // already null. Otherwise it returns a copy built with null in the first and third
                // positions, and every other field is carried over.
                return body.expectedRevision == null && body.expectModification == null ? body : body.copy(null, body.revisionMarker, null, body.id, body.position);
            }
            case 4: {
                SelectionState.None selection = SelectionState.None.INSTANCE;
                Bundle bundle = ((AccountWebViewFragment) this.data).requireArguments();
                String string;
                Parcelable type;
                // On API 33 and above the Parcelable is read through BundleTypeReader. Older
                // releases use the untyped getParcelable with the key "type".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    type = (Parcelable) BundleTypeReader.readType(bundle);
                } else {
                    type = bundle.getParcelable("type");
                }
                // A missing type argument throws instead of falling back to some default screen.
                if (type == null) {
                    throw new IllegalStateException("Value is null for type");
                }
                AccountDestination destination = (AccountDestination) type;
                // Maps each destination to one key segment: RecoveryAction to recovery,
                // RegistrationAction to registration, and any UrlAction to login_url_action. Any
                // other subtype throws NoWhenBranchMatchedException.
                if (destination.equals(AccountDestination.RecoveryAction.instance)) {
                    string = "recovery";
                } else if (destination.equals(AccountDestination.RegistrationAction.instance)) {
                    string = "registration";
                } else {
                    if (!(destination instanceof AccountDestination.UrlAction)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    string = "login_url_action";
                }
                // The key is a one-element list, for example [registration], paired with
                // SelectionState.None.
                List list = Collections.singletonList(string);
                GenericAnalyticsScreenKey key = new GenericAnalyticsScreenKey(list);
                return new AnalyticsScreen(selection, key);
            }
            case 5: {
                SearchHistoryAddBody body = (SearchHistoryAddBody) this.data;
                // Uses the same rule as the filter body. The body is returned unchanged when both
                // markers are null; otherwise it is copied with the first and third positions null
                // and all search fields carried over.
                return body.expectedRevision == null && body.expectModification == null ? body : body.copy(null, body.revisionMarker, null, body.phrase, body.phraseBody, body.phraseSubject, body.phraseSender, body.phraseRecipient, body.phraseAttachmentName, body.withAttachments, body.withIcon, body.unread, body.timeSince, body.timeBefore, body.folderIncludeList, body.folderExcludeList);
            }
            case 6: {
                // Builds a fresh adapter on each invoke, using the client's Moshi instance.
                Moshi moshi = ((TokenApiClient) this.data).json;
                return new AcquireAnalyticsTokenEntityJsonAdapter(moshi);
            }
            case 7: {
                // Item clicks from the language adapter go to ResultHandler selector 4. It wraps
                // the id in TranslationLanguageItemClicked and sends it to this same picker
                // fragment.
                ResultHandler handler = new ResultHandler(4, (TranslationLanguagePickerFragment) this.data);
                return new TranslationLanguageAdapter(handler);
            }
            default: {
                // Any unmatched selector sends SaveAction to the app.settings8 SettingsFragment.
                // That is a different class from this package's SettingsFragment, which case 0
                // uses.
                app.settings8.SaveAction action = app.settings8.SaveAction.INSTANCE;
                ((app.settings8.SettingsFragment) this.data).sendAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
