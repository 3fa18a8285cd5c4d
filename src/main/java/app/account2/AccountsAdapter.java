/*
 * Adapter for the accounts list, built on ListAdapter with AccountItemDiffCallback. A full bind
 * sets the avatar, email, action button and state without animation and attaches fresh click
 * listeners. A bind with payloads applies only the changed fields of each AccountItemPayload,
 * animating state and button visibility. Row taps reach actionHandler through
 * AccountClickListener, and action button taps reach accountListener through
 * AccountActionClickListener. onCreateViewHolder builds the row binding by hand and stops with an
 * exception when the layout lacks a required view.
 */
package app.account2;

import app.binding.ItemAccountsBinding;

import app.layout.ViewInflater;

import app.database.MailDbCallbacks;

import app.dialog.event.DispatchFunction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.format2.FormattedText;

import java.util.Iterator;
import java.util.List;

import app.ui.compat.TextViewUtils;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

import app.ui.widget.ViewUtils;

import app.model2.DeltaValue;

import avatar4.AvatarItem;
import app.binding.AccountItemBinding;

public final class AccountsAdapter extends ListAdapter {
    /**
     * Receives the account id when the row itself is tapped.
     */
    @NonNull
    public final DispatchFunction actionHandler;
    /**
     * Receives the account id when the row's action button is tapped.
     */
    @NonNull
    public final MailDbCallbacks accountListener;

    public AccountsAdapter(@NonNull DispatchFunction actionHandler,
            @NonNull MailDbCallbacks accountListener) {
        super(new AccountItemDiffCallback());

        this.actionHandler = actionHandler;
        this.accountListener = accountListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // getItem reads ListAdapter's current list, so position must fall within the list last
        // submitted.
        Object item = getItem(position);
        AccountItem accountItem = (AccountItem) item;

        ItemAccountsBinding binding = viewHolder.binding;

        binding.avatarView.setData(accountItem.avatarItem);
        binding.emailView.setText(accountItem.email);

        AppCompatButton actionButton = binding.actionButton;
        // A null actionButtonText hides the button with GONE, so it takes no layout space;
        // otherwise its text is applied and it is shown.
        if (accountItem.actionButtonText != null) {
            FormattedText.ResourceIdText resourceIdText = accountItem.actionButtonText;
            FormattedText.applyTo(resourceIdText, actionButton);

            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }

        // Passes animate false, so a full bind moves the views straight to the new state; only
        // payload updates animate.
        viewHolder.bindState(binding, accountItem.state, false);

        // New listeners are made on every bind so they capture this row's item; a recycled holder
        // would otherwise keep reporting the previous item's id.
        View.OnClickListener rootListener = new AccountClickListener(0, this, accountItem);
        binding.root.setOnClickListener(rootListener);

        View.OnClickListener actionListener = new AccountActionClickListener(this, accountItem);
        actionButton.setOnClickListener(actionListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        Object payloadsObject = payloads;
        // An empty list arrives when the diff gave no payload, for example when only the action
        // text changed, and the row is then rebound in full.
        if (((List) payloadsObject).isEmpty()) {
            this.onBindViewHolder(viewHolder, position);
        } else {
            Iterator<?> iterator = ((List) payloadsObject).iterator();
            // Several payloads can queue up before the row is rebound. They are applied in order,
            // so the latest changed delta for each field wins.
            while (iterator.hasNext()) {
                Object payload = iterator.next();
                AccountItemPayload itemPayload = (AccountItemPayload) payload;

                DeltaValue<AvatarItem> avatarItemDelta = itemPayload.avatarItem;
                boolean isAvatarChanged = avatarItemDelta.isChanged;

                ItemAccountsBinding binding = viewHolder.binding;
                if (isAvatarChanged) {
                    AvatarItem avatarItem = avatarItemDelta.value;
                    binding.avatarView.setData(avatarItem);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }

                DeltaValue<AccountState> stateDelta = itemPayload.state;
                if (stateDelta.isChanged) {
                    AccountState state = stateDelta.value;
                    // State changes from payloads animate, unlike in the full bind.
                    viewHolder.bindState(binding, state, true);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }

                DeltaValue<FormattedText> textDelta = itemPayload.actionButtonText;
                // A text change only arrives here together with an avatar or state change, since
                // no payload is built for a text-only change.
                if (textDelta.isChanged) {
                    FormattedText formattedText = textDelta.value;

                    if (formattedText != null) {
                        AppCompatButton actionButton = binding.actionButton;
                        int visibility = actionButton.getVisibility();
                        View rootView = viewHolder.itemView;
                        Context context = rootView.getContext();
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;

                        // If the button is already showing, only its text is replaced through
                        // TextViewUtils.setText. If it was hidden, the text is set first and the
                        // button is then animated in, so it never appears with stale text.
                        if (visibility == View.VISIBLE) {
                            CharSequence text = formattedText.format(context, emptyList);
                            TextViewUtils.setText(actionButton, text);
                        } else {
                            CharSequence text = formattedText.format(context, emptyList);
                            actionButton.setText(text);

                            ViewUtils.setVisibilityAnimated(true, actionButton, true, null, 24);
                        }
                    } else {
                        // A null new text animates the button out.
                        AppCompatButton actionButton = binding.actionButton;
                        ViewUtils.setVisibilityAnimated(true, actionButton, false, null, 24);
                    }

                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflated = ViewInflater.inflate(parent, 2131558543, parent, false);

        // id is reassigned before each lookup, so when a lookup returns null it still names the
        // missing view; for example, a layout without emailView reaches the throw with id equal to
        // R.id.emailView.
        int id = R.id.actionButton;
        AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
        if (actionButton != null) {
            id = R.id.avatarBackgroundView;
            AppCompatImageView avatarBackgroundView =
                    (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
            if (avatarBackgroundView != null) {
                id = R.id.avatarFrameView;
                ShapeableImageView avatarFrameView =
                        (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
                if (avatarFrameView != null) {
                    id = R.id.avatarView;
                    AvatarView avatarView = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
                    if (avatarView != null) {
                        id = R.id.emailView;
                        AppCompatTextView emailView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                inflated, id);
                        if (emailView != null) {
                            id = R.id.progressView;
                            CircularProgressIndicator progressView =
                                    (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflated, id);
                            if (progressView != null) {
                                // The inflated root itself must be a ConstraintLayout, or this
                                // cast fails with ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) inflated;
                                ItemAccountsBinding binding = new ItemAccountsBinding(root,
                                        actionButton,
                                        avatarBackgroundView,
                                        avatarFrameView,
                                        avatarView,
                                        emailView,
                                        progressView);

                                return new AccountViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // The message carries the full resource name of the first missing view, resolved from the
        // id left by the chain above.
        String resourceName = inflated.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

}
