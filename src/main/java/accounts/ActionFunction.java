/*
 * Single-method callback that picks its behaviour from caseId, which also fixes the receiver's
 * type; a mismatched receiver or argument fails with ClassCastException. Case 0 receives the
 * settings load result that LoadFunction starts, case 1 sets an attachment view's optional view
 * and compact mode, and cases 2 and 5 send search actions. Case 3 compares identities, and every
 * id not listed, case 4 included, falls to the paste handler.
 */
package accounts;

import android.view.View;

import app.di.factories.BaseAttachmentView;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.settings.notificationrule2.ContactClickedAction;
import app.settings.notificationrule2.SearchFragment;
import app.settings.notificationrule2.SearchTextChangedAction;
import app.updatable.Updatable;

public final class ActionFunction implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object receiver;

    public ActionFunction(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        boolean z = false;
        switch (this.caseId) {
            case 0:
                AccountListViewModel viewModel = (AccountListViewModel) this.receiver;
                // A failed result, or a value that is not Updatable, is thrown here and caught
                // below, which turns it into an ObserveGeneralSettingsErrorAlert instead of a
                // crash.
                Object value = app.common.ResultBoxingKt.unboxResult(object);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    // The settings are stored first, then observed, and the Disposable is kept so
                    // that LoadFunction can dispose it when the account changes.
                    viewModel.subscription = (viewModel.settingsState = (Updatable) value).observe(new LogoutCallback(viewModel));
                } catch (Throwable exception) {
                    viewModel.eventLiveData.i(new ObserveGeneralSettingsErrorAlert());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // true hides the optional view (GONE) and false shows it.
                boolean z1 = ((Boolean) object).booleanValue();
                BaseAttachmentView baseAttachmentView0 = (BaseAttachmentView) this.receiver;
                int defaultValue = BaseAttachmentView.DEFAULT_VALUE;
                View view0 = baseAttachmentView0.getBaseViewBinding().optionalView;
                // Only true also turns on compact mode, and
                // false leaves isCompact unchanged.
                if (z1) {
                    view0.setVisibility(View.GONE);
                } else {
                    view0.setVisibility(View.VISIBLE);
                }
                if (((Boolean) object).booleanValue()) {
                    ((BaseAttachmentView) this.receiver).isCompact = true;
                    ((BaseAttachmentView) this.receiver).updateIconTint();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                SearchTextChangedAction queryAction = new SearchTextChangedAction((String) object);
                ((SearchFragment) this.receiver).sendAction(queryAction);
                return kotlin.Unit.INSTANCE;
            case 3:
                // This compares references, not equals, so an equal but distinct object still
                // gives true.
                if (object != this.receiver) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 5:
                // A contact row click in SearchFragment's list; the id is the contact's email.
                ContactClickedAction clickAction = new ContactClickedAction((String) object);
                ((SearchFragment) this.receiver).sendAction(clickAction);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.core.view.ContentInfoCompat contentInfo0 = (androidx.core.view.ContentInfoCompat) object;
                // Pasted content goes to the compose screen wrapped in ComposeEvent.ImePasted.
                ComposeEvent.ImePasted imePasted = new ComposeEvent.ImePasted(contentInfo0);
                ((MessageComposeFragment) this.receiver).sendAction(imePasted);
                return kotlin.Unit.INSTANCE;
        }
    }
}
