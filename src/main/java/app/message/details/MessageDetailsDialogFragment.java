/*
 * Shows a message's details in a bottom sheet backed by MessageDetailsViewModel, set up through
 * the base sheet's hooks. Injection supplies the language manager. The factory builds the view
 * model from the parcelled message and the current language. createBinding inflates a frame that
 * holds one RecyclerView, and onViewCreated wires the adapter into it. Each rendered state
 * replaces the adapter's list, and the one handled effect, an address click, is forwarded as an
 * action to the parent read screen.
 */
package app.message.details;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.analytics5.AnalyticsScreen;
import app.binding.FrameRecyclerBinding;
import app.di.AppInjector;
import app.mail.Message2;
import app.message.read.MessageDetailFragment;
import app.message.read.MessageEvent;
import app.model2.ApplicationLanguage;

import detailslist.ItemsAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import language.LanguageManager;

import messagedetails.MessageDetailsViewState;

import net.calrarex.mail.R;

import ui.base.BaseBottomSheet;
import ui.base.ViewEvent;
import ui.base.ViewState;

/**
 * Bottom sheet with the details of one message (its "message" argument, a Message2): the
 * addresses by role and the date, listed by detailslist.ItemsAdapter. MessageDetailFragment shows
 * it on its child fragment manager for ViewEvent.ShowDetails.
 */
public final class MessageDetailsDialogFragment extends BaseBottomSheet {
    public LanguageManager languageManager;

    public ItemsAdapter adapter;

    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageDetailsViewModel.class);

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        // The factory below dereferences languageManager, so this injection must have run before
        // any view model is created.
        appComponent.inject(this);
    }

    @Override
    public final KClass getViewModelKey() {
        // onViewCreated casts getViewModel() to MessageDetailsViewModel, which relies on this key
        // naming that class.
        return this.viewModelClass;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Returns null, so the sheet supplies no AnalyticsScreen.
        return null;
    }

    /**
     * The view model is built from the "message" argument and the app language of the moment.
     */
    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return handle -> {
            Bundle arguments = requireArguments();
            // From Android 13 (TIRAMISU) the typed getParcelable overload is used; older versions
            // fall back to the untyped call with a cast.
            Message2 message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments.getParcelable("message", Message2.class) : (Message2) arguments.getParcelable("message");
            // A missing "message" argument fails at once instead of building a view model without
            // a message.
            if (message == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The language is read once here, and the view model builds its rows only in its
            // constructor, so a later locale change does not reformat the date.
            ApplicationLanguage language = this.languageManager.getLocaleState().getValue();
            return new MessageDetailsViewModel(handle, message, language);
        };
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_message_details, container, false);
        int id = R.id.message_details_list;
        // findChildViewById returns null when the inflated layout lacks the list, and that case
        // throws below with the resource name.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new FrameRecyclerBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before super attaches the state observer, which renders at once.
        this.adapter = new ItemsAdapter((MessageDetailsViewModel) getViewModel());
        // getBinding returns what createBinding built, hence the FrameRecyclerBinding cast.
        RecyclerView recyclerView = ((FrameRecyclerBinding) getBinding()).recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void renderState(ViewState state) {
        // Every state carries the whole element list, so each render replaces the adapter's list
        // as a whole.
        this.adapter.submitList(((MessageDetailsViewState) state).elementList);
    }

    /**
     * The email menu is the read screen's: the request goes to the parent MessageDetailFragment's
     * view model.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        // RequestEmailMenu is the only effect handled; any other event throws.
        if (!(event instanceof MessageDetailsEffect.RequestEmailMenu)) {
            throw new NoWhenBranchMatchedException();
        }
        Fragment parent = getParentFragment();
        // When the sheet is hosted by any other parent, the click does nothing.
        if (parent instanceof MessageDetailFragment) {
            ((MessageDetailFragment) parent).sendAction(new MessageEvent.EmailMenuRequested(((MessageDetailsEffect.RequestEmailMenu) event).email));
        }
    }
}
