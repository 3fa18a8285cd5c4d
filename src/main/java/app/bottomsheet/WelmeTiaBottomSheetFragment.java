/*
 * Shows a full-height bottom sheet that hosts a messages pager together with its own nested
 * navigation. Launcher.show builds the arguments and hands over optional routes. onCreate builds
 * the navigation handler from routes saved in an earlier instance state, onViewCreated places the
 * pager on first creation and asks the view model to restore the handed-over routes, and
 * onSaveInstanceState writes the handler's back stack for the next recreation. The navigator is
 * attached in onResume and detached in onPause once the view model has supplied a holder through
 * an effect. Results go back to the caller under the "multi_read_message_bottom_sheet" request
 * key.
 */
package app.bottomsheet;

import accounts.LoadFunction;

import app.analytics5.AnalyticsScreen;
import app.binding.RoundedClipBinding;
import app.di.AppInjector;
import app.di.factories.MessageAttachmentProvider;
import app.di.factories.MessageAttachmentViewProvider;
import app.foldermove.ApplyConditionArgs;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.message.read.BundleExtras;
import app.messages.FilterConditionBundle;
import app.messages.FilterOptionBundle;
import app.messages.MessageOrigin;
import app.messages.MessagesPagerFragment;
import app.ui.compat.BackCallbackAdapter;
import app.ui.compat.DialogKeyAdapter;

import kotlin.Pair;

import navigation.MainNavigationHandler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import route.Route;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseBottomSheet;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.calrarex.mail.presentation.view.RoundedCornerClipLayout;

public final class WelmeTiaBottomSheetFragment extends BaseBottomSheet {

    /**
     * Returned by getViewModelKey; the class is resolved once per fragment instance.
     */
    public final kotlin.reflect.KClass viewModel = Reflection.getOrCreateKotlinClass(MultiReadViewModel.class);
    /**
     * Back handling for the dialog. onCreateDialog gives it to the back callback on API 33 and
     * later, and to the key listener on older releases.
     */
    public final MessageAttachmentProvider backPressHandler = new MessageAttachmentProvider(1, this);
    /**
     * Navigation handler built in onCreate; its back stack is what onSaveInstanceState writes out.
     */
    public MainNavigationHandler contentAdapter;
    /**
     * Set by Launcher before the sheet is shown, read once in onViewCreated and then cleared. It
     * is a plain field and is not written to the instance state, so it does not survive
     * recreation.
     */
    public Bundle pendingRoutes;
    /**
     * Set when the view model sends a NavigatorHolderAvailable effect. Until then it is null, and
     * onResume and onPause do nothing with it.
     */
    public com.github.terrakok.cicerone.NavigatorHolder sheetCallbacks;

    public static final class Launcher {
        /**
         * Skips showing when the manager already holds a fragment under this tag.
         */
        public static void show(FragmentManager fragmentManager, String tag, Bundle routes, MessageOrigin messageOrigin, long accountId, ItemFilter itemFilter, MessageFilterOption messageFilterOption, long currentMessageId, boolean awaitForMessages, Integer limit) {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                WelmeTiaBottomSheetFragment welmeTiaBottomSheetFragment = new WelmeTiaBottomSheetFragment();
                // A null limit is stored as a null entry. onViewCreated reads it with getInt,
                // which then yields 0, and 0 means no limit.
                welmeTiaBottomSheetFragment.setArguments(BundleKt.bundleOf(new Pair("origin", messageOrigin), new Pair("account_id", Long.valueOf(accountId)), new Pair("condition", itemFilter), new Pair("filter_option", messageFilterOption), new Pair("current_message_id", Long.valueOf(currentMessageId)), new Pair("await_for_messages", Boolean.valueOf(awaitForMessages)), new Pair("limit", limit)));
                // The routes are set on the field rather than put in the arguments, so only this
                // instance receives them.
                welmeTiaBottomSheetFragment.pendingRoutes = routes;
                welmeTiaBottomSheetFragment.show(fragmentManager, tag);
            }
        }
    }

    public final void inject(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, 2131952033);
        FragmentActivity router = requireActivity();
        FragmentManager fragmentManager = getChildFragmentManager();
        List list = null;
        // A saved state means the fragment is being recreated, and the routes written by
        // onSaveInstanceState are read back. A first creation starts with an empty route list.
        if (bundle != null) {
            Parcelable[] parcelables;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelables = (Parcelable[]) RouteArrayReader.getRoutes(bundle);
            } else {
                // Below API 33 the untyped array comes back as Parcelable[]. Each element is
                // copied into a Route[] so that the later cast to Route[] holds; an element of
                // another type would raise ArrayStoreException.
                Parcelable[] parcelableArray = bundle.getParcelableArray("routes");
                if (parcelableArray != null) {
                    int length = parcelableArray.length;
                    Route[] copiedRoutes = new Route[length];
                    for (int index = 0; index < length; index++) {
                        ((Object[]) copiedRoutes)[index] = parcelableArray[index];
                    }
                    parcelables = (Parcelable[]) copiedRoutes;
                } else {
                    parcelables = null;
                }
            }
            Route[] routes = (Route[]) parcelables;
            if (routes != null) {
                list = kotlin.collections.ArraysKt.toList(routes);
            }
        }
        // No saved state, or a missing array, gives the empty list.
        List routeList = list == null ? kotlin.collections.EmptyList.INSTANCE : list;
        MessageAttachmentViewProvider attachmentViewProvider = new MessageAttachmentViewProvider(1, this);
        LoadFunction contentAdapterDelegate = new LoadFunction(3, this);
        // The handler receives the activity, the child fragment manager, the starting routes and
        // two callbacks bound to this fragment.
        this.contentAdapter = new MainNavigationHandler(router, fragmentManager, routeList, attachmentViewProvider, contentAdapterDelegate);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is expected to be a BottomSheetDialog; otherwise the cast throws.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
        // The show listener expands the sheet to full height each time the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener(bottomSheet));
        int sdkInt = Build.VERSION.SDK_INT;
        MessageAttachmentProvider backPressHandler = this.backPressHandler;
        // On API 33 and later an on-back-invoked callback is registered on the dialog's
        // dispatcher; older releases route back key presses through the key listener. Both paths
        // wrap the same handler.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ApplyConditionArgs.registerBackCallback(bottomSheet.getOnBackInvokedDispatcher(), new BackCallbackAdapter(backPressHandler));
        } else {
            dialog.setOnKeyListener(new DialogKeyAdapter(backPressHandler));
        }
        return dialog;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the navigator here pairs with setting it in onResume, so the handler is
        // attached only between resume and pause.
        com.github.terrakok.cicerone.NavigatorHolder callbacks = this.sheetCallbacks;
        if (callbacks != null) {
            callbacks.removeNavigator();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.github.terrakok.cicerone.NavigatorHolder callbacks = this.sheetCallbacks;
        if (callbacks != null) {
            // A holder that arrives after onResume is not attached until the next resume.
            callbacks.setNavigator(this.contentAdapter);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the handler's current back stack. An empty stack saves an empty array, which
        // onCreate turns into an empty route list.
        super.onSaveInstanceState(outState);
        // Saved under "routes", the key onCreate reads back on recreation.
        outState.putParcelableArray("routes", (Route[]) this.contentAdapter.backStack.toArray(new Route[0]));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This runs only on first creation. After recreation the child fragment manager restores
        // the pager itself, and onCreate has already read the routes from saved state.
        if (bundle == null) {
            Parcelable parcelable;
            Parcelable parcelable2;
            Parcelable parcelable3;

            Bundle arguments = requireArguments();
            // Each argument is read with the typed getter on API 33 and later, and with the
            // untyped getter on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) BundleExtras.getOrigin(arguments);
            } else {
                parcelable = arguments.getParcelable("origin");
            }
            // Origin, condition and filter option are required and checked in that order. A
            // missing one throws IllegalStateException naming its key.
            if (parcelable != null) {
                MessageOrigin origin = (MessageOrigin) parcelable;
                long accountId = requireArguments().getLong("account_id");
                Bundle arguments2 = requireArguments();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable2 = (Parcelable) FilterConditionBundle.getCondition(arguments2);
                } else {
                    parcelable2 = arguments2.getParcelable("condition");
                }
                if (parcelable2 != null) {
                    ItemFilter condition = (ItemFilter) parcelable2;
                    Bundle arguments3 = requireArguments();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable3 = (Parcelable) FilterOptionBundle.getFilterOption(arguments3);
                    } else {
                        parcelable3 = arguments3.getParcelable("filter_option");
                    }
                    if (parcelable3 != null) {
                        MessageFilterOption filterOption = (MessageFilterOption) parcelable3;
                        long currentMessageId = requireArguments().getLong("current_message_id");
                        boolean awaitForMessages = requireArguments().getBoolean("await_for_messages");
                        // Example: a limit of 20 passes 20 to the pager. A limit of 0 or less,
                        // including a null or absent entry read as 0, passes null.
                        int limit = requireArguments().getInt("limit");
                        Integer limitValue = limit;
                        MessagesPagerFragment messagesPagerFragment = MessagesPagerFragment.Factory.newInstance(origin, accountId, condition, filterOption, currentMessageId, awaitForMessages, limit <= 0 ? null : limitValue, true);
                        FragmentManager fragmentManager = getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Replaces whatever is in the container with this ID, the same container
                        // that onCreateView requires.
                        transaction.replace(2131362178, messagesPagerFragment, null);
                        // commit is asynchronous, so the pager is attached after this method
                        // returns.
                        transaction.commit();
                        // Handed-over routes reach the view model as a RestoreStateRequired
                        // action.
                        Bundle bundle2 = this.pendingRoutes;
                        if (bundle2 != null) {
                            ArrayList routeList;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                routeList = RouteListReader.getRouteList(bundle2);
                            } else {
                                routeList = bundle2.getParcelableArrayList("routes");
                            }
                            if (routeList != null) {
                                sendAction(new MultiReadEvent.RestoreStateRequired(routeList));
                            }
                        }
                        // Cleared after use, so this instance sends the routes only once.
                        this.pendingRoutes = null;
                        return;
                    }
                    throw new IllegalStateException("Value is null for filter_option");
                }
                throw new IllegalStateException("Value is null for condition");
            }
            throw new IllegalStateException("Value is null for origin");
        }
    }

    public final AnalyticsScreen createScreenState() {
        // No analytics screen is reported for this sheet.
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModel;
    }

    /**
     * View states are not rendered here; the sheet reacts only to effects in onEvent.
     */
    public final void onState(ViewState state) {
    }

    public final void onEvent(ViewEvent event) {
        // Every event is cast to MultiReadEffect, so any other event type fails here.
        MultiReadEffect effect = (MultiReadEffect) event;
        if (effect.equals(MultiReadEffect.Dismiss.instance)) {
            dismiss();
            return;
        }
        // The result is published under the request key that ResultListener checks, in the
        // "result" entry it reads. The view model is then told through ResultSet.
        if (effect instanceof MultiReadEffect.SetResult) {
            MultiReadEffect.SetResult setResult = (MultiReadEffect.SetResult) effect;
            androidx.fragment.app.FragmentKt.setFragmentResult(this, "multi_read_message_bottom_sheet", BundleKt.bundleOf(new Pair<>("result", setResult.result)));
            sendAction(MultiReadEvent.ResultSet.instance);
        } else {
            // Any other effect subclass throws, which keeps the branches exhaustive.
            if (!(effect instanceof MultiReadEffect.NavigatorHolderAvailable)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The holder is only stored here; attaching it waits for the next onResume.
            this.sheetCallbacks = ((MultiReadEffect.NavigatorHolderAvailable) effect).navigatorHolder;
        }
    }

    public final ViewBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout must contain the fragment container that onViewCreated fills. If it is
        // missing, a NullPointerException names the missing ID.
        View root = inflater.inflate(2131558485, container, false);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, 2131362178);
        if (fragmentContainerView != null) {
            // The binding wraps the root view, which is cast to RoundedCornerClipLayout.
            return new RoundedClipBinding((RoundedCornerClipLayout) root);
        }
        String resourceName = root.getResources().getResourceName(2131362178);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    // The base sheet's hooks, served by the methods above under this sheet's names.
    @Override
    public final void setAppComponent(AppInjector appComponent) {
        inject(appComponent);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return createScreenState();
    }

    @Override
    public final void renderState(ViewState state) {
        onState(state);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        onEvent(event);
    }
}
