/*
 * Single-argument callback whose integer variant picks both the work and the type the receiver is
 * cast to. Variant 0 maps a tapped link target to the matching menu-request event for a
 * MessageDetailFragment. Variant 1 swaps the folder source of a MenuViewModel when a result
 * arrives and re-subscribes to it. Any other variant fills an alert dialog builder for the logout
 * target held as receiver. Every branch returns kotlin.Unit, so callers use it only for its side
 * effects.
 */
package app.message.read;

import app.alert.AlertDialogFragment;
import app.bodyread.LinkTarget;
import app.logout.LogoutScope;
import app.logout.LogoutTarget;
import menu.MenuViewModel;
import app.updatable.Disposable;
import app.updatable.Updatable;
import filter.NumberUtils;

public final class ActionFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object receiver;

    public ActionFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        MessageEvent messageEvent;
        int titleRes;
        int messageRes;
        switch (this.variant) {
            case 0:
                // Each of the four LinkTarget kinds maps to exactly one MessageEvent; an unknown
                // subtype throws NoWhenBranchMatchedException instead of sending nothing.
                LinkTarget linkTarget = (LinkTarget) input;
                if (!(linkTarget instanceof LinkTarget.WebLink)) {
                    if (linkTarget instanceof LinkTarget.EmailLink) {
                        messageEvent = new MessageEvent.EmailMenuRequested(((LinkTarget.EmailLink) linkTarget).email);
                    } else if (linkTarget instanceof LinkTarget.PhoneLink) {
                        messageEvent = new MessageEvent.PhoneMenuRequested(((LinkTarget.PhoneLink) linkTarget).phoneNumber);
                    } else if (linkTarget instanceof LinkTarget.FileLink) {
                        messageEvent = new MessageEvent.FileMenuRequested(((LinkTarget.FileLink) linkTarget).fileId);
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    LinkTarget.WebLink webLink = (LinkTarget.WebLink) linkTarget;
                    // Web links carry both the raw link and its safe form into the event.
                    messageEvent = new MessageEvent.WebMenuRequested(webLink.link, webLink.safeLink);
                }
                ((MessageDetailFragment) this.receiver).sendAction(messageEvent);
                return kotlin.Unit.INSTANCE;
            case 1:
                Object value = app.common.ResultBoxingKt.unboxResult(input);
                // When the result holds a kotlin.Result.Failure value nothing changes. Only an Updatable
                // replaces the folder source.
                if (!(value instanceof kotlin.Result.Failure)) {
                    // Any unwrapped value that is neither a Failure nor an Updatable fails here
                    // with ClassCastException.
                    Updatable updatable = (Updatable) value;
                    MenuViewModel menuViewModel = (MenuViewModel) this.receiver;
                    // The old subscription is disposed before the new source is stored, so the
                    // view model never keeps two folder observers; on the first call the
                    // subscription is null and nothing is disposed.
                    Disposable disposable = menuViewModel.foldersSubscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    menuViewModel.foldersLiveData = updatable;
                    // The observer is a ResultHandlerFunction with variant 3, which falls into its
                    // default branch and reconciles the selected folder and menu state each time
                    // the folder list changes.
                    menuViewModel.foldersSubscription = updatable.observe(new ResultHandlerFunction(3, menuViewModel));
                }
                return kotlin.Unit.INSTANCE;
            default:
                AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = (AlertDialogFragment.AlertDialogBuilder) input;
                LogoutTarget logoutTarget = (LogoutTarget) this.receiver;
                // A prompt target builds a vertical three-button dialog whose title depends on
                // scope: AllScope gets its own title, and any other scope picks one of two titles
                // by the synchronized account count.
                if (logoutTarget instanceof LogoutTarget.PromptTarget) {
                    LogoutScope logoutScope = ((LogoutTarget.PromptTarget) logoutTarget).scope;
                    if (!(logoutScope instanceof LogoutScope.AllScope)) {
                        LogoutScope.AllSynchronizedScope synchronizedScope;
                        if (logoutScope instanceof LogoutScope.AllSynchronizedScope) {
                            synchronizedScope = (LogoutScope.AllSynchronizedScope) logoutScope;
                        } else {
                            synchronizedScope = null;
                        }
                        // Scopes other than AllSynchronizedScope pass null into orZero; an
                        // AllSynchronizedScope with accountCount 3 takes the first title, one with
                        // accountCount 1 the second.
                        if (NumberUtils.orZero(synchronizedScope != null ? Integer.valueOf(synchronizedScope.accountCount) : null) > 1) {
                            titleRes = 2131886113;
                        } else {
                            titleRes = 2131886114;
                        }
                    } else {
                        titleRes = 2131886112;
                    }
                    alertDialogBuilder.setTitleResource(titleRes);
                    // Each button gets a label resource and a string key; they are added as keep
                    // data, delete data, then cancel.
                    alertDialogBuilder.addButton(2131886111, "account_logout_keep_data");
                    alertDialogBuilder.addButton(2131886108, "account_logout_delete_data");
                    alertDialogBuilder.addButton(2131886107, "cancel");
                    alertDialogBuilder.vertical = true;
                } else if (logoutTarget instanceof LogoutTarget.ErrorTarget) {
                    LogoutScope logoutScope = ((LogoutTarget.ErrorTarget) logoutTarget).scope;
                    LogoutScope.AllSynchronizedScope synchronizedScope;
                    if (logoutScope instanceof LogoutScope.AllSynchronizedScope) {
                        synchronizedScope = (LogoutScope.AllSynchronizedScope) logoutScope;
                    } else {
                        synchronizedScope = null;
                    }
                    if (NumberUtils.orZero(synchronizedScope != null ? Integer.valueOf(synchronizedScope.accountCount) : null) > 1) {
                        messageRes = 2131886109;
                    } else {
                        messageRes = 2131886110;
                    }
                    alertDialogBuilder.setMessageResource(messageRes);
                    alertDialogBuilder.addButton(2131886150, "ok");
                } else {
                    // Any other LogoutTarget subtype throws before the shared settings below are
                    // applied.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Both target kinds end here: the dialog is made cancellable and the target's
                // scope, not the whole target, is put into the callback bundle under
                // account_logout_target.
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.callbackBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("account_logout_target", logoutTarget.getScope()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
