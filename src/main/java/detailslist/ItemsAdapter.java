/*
 * ListAdapter for the message details list, with four element kinds: spacers, titles, detail text
 * and address rows. getItemViewType maps each Element subtype to a number, onCreateViewHolder
 * builds the holder for that number, and onBindViewHolder casts the holder back by element type,
 * so all three must stay in step. Non-malicious address rows forward clicks and long clicks to the
 * view model's onAddressClicked, while malicious rows get the error color and no listeners. List
 * changes are diffed with ItemDiffCallback.
 */
package detailslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import bindings.ContactBinding;
import app.binding.TextPairBinding2;
import app.binding.TwoTextBinding;
import app.binding.TwoViewBinding;

import app.message.details.MessageDetailsViewModel;

import app.coroutine.ContextProvider;

import app.format2.FormattedText;
import app.format2.NameSplitter;

import messagedetails.MessageDetailsViewState;


import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class ItemsAdapter extends ListAdapter {
    /**
     * View model that the row click listeners call.
     */
    public final MessageDetailsViewModel presenter;

    public ItemsAdapter(MessageDetailsViewModel presenter) {
        super(new ItemDiffCallback());
        this.presenter = presenter;
    }

    /**
     * The numbers 1 to 4 only choose the layout and holder in onCreateViewHolder. An element
     * outside the four subtypes throws.
     */
    @Override
    public int getItemViewType(int position) {
        MessageDetailsViewState.Element item = (MessageDetailsViewState.Element) getItem(position);
        if (item instanceof MessageDetailsViewState.Element.Space) return 1;
        if (item instanceof MessageDetailsViewState.Element.Title) return 2;
        if (item instanceof MessageDetailsViewState.Element.Detail) return 3;
        if (item instanceof MessageDetailsViewState.Element.Address) return 4;
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                View view = layoutInflater.inflate(2131558563, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The root and the first view are the same view, so binding sets the height of the
                // whole spacer row.
                TwoViewBinding binding1 = new TwoViewBinding(view, view);
                return new BindingViewHolder.SpacerViewHolder(binding1);
            }
            case 2: {
                // Title rows get a SubtitleViewHolder and Detail rows a TitleViewHolder, and
                // onBindViewHolder casts to these same pairs.
                View view = layoutInflater.inflate(2131558564, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                AppCompatTextView textView = (AppCompatTextView) view;
                TextPairBinding2 binding2 = new TextPairBinding2(textView, textView);
                return new BindingViewHolder.SubtitleViewHolder(binding2);
            }
            case 3: {
                View view = layoutInflater.inflate(2131558562, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                AppCompatTextView textView = (AppCompatTextView) view;
                TwoTextBinding binding3 = new TwoTextBinding(textView, textView);
                return new BindingViewHolder.TitleViewHolder(binding3);
            }
            case 4: {
                View view = layoutInflater.inflate(2131558561, parent, false);
                // missingId moves on after each found child, so the thrown message names the first
                // absent one, checked in the order avatar, email, name.
                int missingId = 2131361929;
                AvatarView avatar = (AvatarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361929);
                if (avatar != null) {
                    missingId = 2131362103;
                    AppCompatTextView email = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362103);
                    if (email != null) {
                        missingId = 2131362359;
                        AppCompatTextView name = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362359);
                        if (name != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            ContactBinding binding4 = new ContactBinding(root, avatar, email, name);
                            BindingViewHolder.ContactViewHolder holder = new BindingViewHolder.ContactViewHolder(binding4);
                            // The animation predicate is set once per holder here, not on each
                            // bind.
                            binding4.avatar.setAnimationPredicate(NameSplitter.retryPolicy);
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                // Any number that getItemViewType does not produce ends here.
                throw new IllegalArgumentException("Unsupported item view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageDetailsViewState.Element item = (MessageDetailsViewState.Element) getItem(position);
        if (item instanceof MessageDetailsViewState.Element.Space) {
            BindingViewHolder.SpacerViewHolder spacerViewHolder = (BindingViewHolder.SpacerViewHolder) holder;
            MessageDetailsViewState.Element.Space model = (MessageDetailsViewState.Element.Space) item;
            // The height is one of two dimension resources, chosen by isSmall and read in pixels.
            spacerViewHolder.binding.firstView.getLayoutParams().height = ContextProvider
                    .getContext(spacerViewHolder.binding)
                    .getResources()
                    .getDimensionPixelSize(model.isSmall ? 2131166093 : 2131166092);
        } else if (item instanceof MessageDetailsViewState.Element.Title) {
            BindingViewHolder.SubtitleViewHolder subtitleViewHolder = (BindingViewHolder.SubtitleViewHolder) holder;
            MessageDetailsViewState.Element.Title model = (MessageDetailsViewState.Element.Title) item;
            AppCompatTextView rightTextView = subtitleViewHolder.binding.leftText;
            FormattedText.applyTo(model.text, rightTextView);
        } else if (item instanceof MessageDetailsViewState.Element.Detail) {
            BindingViewHolder.TitleViewHolder titleViewHolder = (BindingViewHolder.TitleViewHolder) holder;
            MessageDetailsViewState.Element.Detail model = (MessageDetailsViewState.Element.Detail) item;
            AppCompatTextView secondTextView = titleViewHolder.binding.firstText;
            FormattedText.applyTo(model.text, secondTextView);
        } else if (item instanceof MessageDetailsViewState.Element.Address) {
            BindingViewHolder.ContactViewHolder contactViewHolder = (BindingViewHolder.ContactViewHolder) holder;
            MessageDetailsViewState.Element.Address model = (MessageDetailsViewState.Element.Address) item;
            // Cleared first because a reused holder may still show the avatar of the row it bound
            // before.
            contactViewHolder.binding.avatar.clearImage();
            contactViewHolder.binding.avatar.setData(model.avatar);
            AppCompatTextView nameTextView = contactViewHolder.binding.name;
            AppCompatTextView emailTextView = contactViewHolder.binding.email;
            // The text style is set on every bind: malicious rows take the error color, and others
            // reapply their text appearances, so a holder reused after a malicious row is
            // restyled.
            if (model.isMalicious) {
                // One color resource is resolved and used for both name and email.
                int colorError = androidx.core.content.ContextCompat.getColor(ContextProvider.getContext(contactViewHolder.binding), 2131100659);
                nameTextView.setTextColor(colorError);
                emailTextView.setTextColor(colorError);
            } else {
                nameTextView.setTextAppearance(ContextProvider.getContext(contactViewHolder.binding), 2131951673);
                emailTextView.setTextAppearance(contactViewHolder.binding.getRoot().getContext(), 2131951725);
            }
            // A null name or email hides that view, and a non-null one makes it visible again,
            // since the reused holder may have hidden it earlier.
            if (model.name != null) {
                FormattedText.applyTo(model.name, nameTextView);
                nameTextView.setVisibility(View.VISIBLE);
            } else {
                nameTextView.setVisibility(View.GONE);
            }
            if (model.email != null) {
                FormattedText.applyTo(model.email, emailTextView);
                emailTextView.setVisibility(View.VISIBLE);
            } else {
                emailTextView.setVisibility(View.GONE);
            }

            // Each bind creates new listeners that capture the current model, so the id sent
            // matches the shown row. Malicious rows have both listeners cleared so a reused holder
            // keeps none from an earlier row.
            if (!model.isMalicious) {
                holder.itemView.setOnClickListener(new ItemClickListener(this, model));
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, model));
            } else {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
            }
        } else {
            // Reached only by an Element subtype outside the four handled above.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
