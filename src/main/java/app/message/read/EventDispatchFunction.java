/*
 * Single-argument callback that either forwards its input to a fragment or builds a view model
 * from it, with the variant picking which. Variant 0 wraps a web view render state into an event
 * for a MessageDetailFragment, and variant 1 wraps a draft id into a close action for an
 * AbstractMessagesFragment. Any other variant treats the input as a SavedStateHandle and creates
 * the attachment preview view model from the fragment's factory, the attachment key in its
 * arguments and a compose router.
 */
package app.message.read;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.attachment3.AttachmentKey;
import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.TypeArgs;
import ui.base.BaseFragment;
import ui.base.ViewModelFactory;
import app.bodyread.WebViewHost;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;

public final class EventDispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final BaseFragment fragment;

    public EventDispatchFunction(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        ComposeRouter composeRouter = null;
        BaseFragment baseFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ((MessageDetailFragment) baseFragment).sendAction(new MessageEvent.BodyRenderStateChanged((WebViewHost.RenderState) input));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((AbstractMessagesFragment) baseFragment).dispatchAction(new MessageListAction.SelsaTiaDraftItemCloseClicked(((Long) input).longValue()));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) input;
                AttachmentPreviewFragment attachmentPreviewFragment = (AttachmentPreviewFragment) baseFragment;
                ViewModelFactory viewModelFactory = attachmentPreviewFragment.viewModelFactory;
                AttachmentOutlookViewModel.AttachmentOutlookViewModelFactory attachmentOutlookViewModelFactory = (AttachmentOutlookViewModel.AttachmentOutlookViewModelFactory) (viewModelFactory == null ? null : viewModelFactory);
                Bundle arguments = attachmentPreviewFragment.requireArguments();
                Parcelable parcelable;
                // From TIRAMISU on the typed Parcelable lookup goes through TypeArgs; older
                // releases read the "type" argument directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) TypeArgs.getParcelable(arguments);
                } else {
                    parcelable = arguments.getParcelable("type");
                }
                // The fragment must be created with its "type" argument set, or this throws
                // IllegalStateException.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for type");
                }
                AttachmentKey attachmentKey = (AttachmentKey) parcelable;
                app.attachments3.ParentLookupProvider componentResolver = new app.attachments3.ParentLookupProvider(attachmentPreviewFragment);
                // A fresh lazy is built on each call and read at once, so the resolver runs every
                // time this branch runs.
                RouterOwner routerOwner = (RouterOwner) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, componentResolver).getValue();
                if (routerOwner != null) {
                    composeRouter = routerOwner.getRouter();
                }
                // If no router owner is found or it yields no router, checkNotNull throws before
                // the factory is called.
                kotlin.jvm.internal.Intrinsics.checkNotNull(composeRouter);
                return attachmentOutlookViewModelFactory.create(handle, attachmentKey, composeRouter);
        }
    }
}
