/*
 * Displays pinned messages in a RecyclerView list whose updates are computed by
 * PinnedMessageDiffCallback. onCreateViewHolder inflates the row layout, looks up every required
 * child by resource id and wraps them in a binding and a holder. onBindViewHolder fills the texts
 * and avatar. It picks typefaces by read state and the card background by marked state, and
 * toggles the forwarded and replied indicators. It then shifts start margins so the subject and
 * the forwarded indicator leave room for those indicators. Taps on the card go to primaryListener
 * and taps on the action view to secondaryListener, each receiving the message id. The payload
 * overload of onBindViewHolder is not overridden, so rows that receive a payload are bound fully
 * again through this method.
 */
package pinnedmessages2;

import app.binding.ItemPinnedMessageBinding;
import kotlin.Lazy;
import app.database.IdentityUpdateFunction;
import app.db.messages.PinnedMessageWriter;
import app.format2.FormattedText;

import app.layout.ViewInflater;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.widget.ViewUtils;

import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class PinnedMessagesAdapter extends ListAdapter<PinnedMessageItem, PinnedMessageViewHolder> {
    /**
     * Receives the message id when a row's card is tapped.
     */
    public final IdentityUpdateFunction primaryListener;
    /**
     * Receives the message id when a row's action view is tapped.
     */
    public final PinnedMessageWriter secondaryListener;

    /**
     * The secondary listener comes first in the parameter list and the primary second.
     */
    public PinnedMessagesAdapter(PinnedMessageWriter secondaryListener, IdentityUpdateFunction primaryListener) {
        super(new PinnedMessageDiffCallback());
        this.primaryListener   = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public final PinnedMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558568, parent, false);
        // missingId always holds the id about to be looked up, so the error below names the first
        // child that could not be found.
        int missingId = 2131361929;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, 2131361929);
        if (avatarView != null) {
            missingId = 2131362005;
            AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362005);
            if (actionView != null) {
                missingId = 2131362177;
                AppCompatTextView forwardedView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362177);
                if (forwardedView != null) {
                    missingId = 2131362315;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362315);
                    if (cardView != null) {
                        missingId = 2131362434;
                        AppCompatTextView peerView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362434);
                        if (peerView != null) {
                            missingId = 2131362494;
                            AppCompatTextView repliedView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362494);
                            if (repliedView != null) {
                                missingId = 2131362588;
                                AppCompatTextView snippetView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362588);
                                if (snippetView != null) {
                                    missingId = 2131362624;
                                    AppCompatTextView subjectView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362624);
                                    if (subjectView != null) {
                                        // The inflated root must be a ConstraintLayout; any other
                                        // root type fails this cast.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ItemPinnedMessageBinding binding = new ItemPinnedMessageBinding(root, avatarView,
                                                actionView, forwardedView, cardView, peerView, repliedView, snippetView,
                                                subjectView);
                                        return new PinnedMessageViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message carries the resource name of the absent child, which points at the
        // layout that lacks it.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(PinnedMessageViewHolder holder, int i) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        PinnedMessageItem item = getItem(i);
        ItemPinnedMessageBinding binding = holder.binding;

        binding.avatarView.setData(item.avatarItem);

        FormattedText.applyTo(item.peer, binding.peerView);
        // A read row uses selectedTypeface for both peer and subject, while an unread row uses
        // separate title and subtitle typefaces.
        binding.peerView.setTypeface(item.isRead ? (Typeface) ((Lazy) holder.selectedTypeface).getValue() : (Typeface) ((Lazy) holder.defaultTitleTypeface).getValue());

        AppCompatTextView subjectView = binding.subjectView;
        FormattedText.applyTo(item.subject, subjectView);
        subjectView.setTypeface(item.isRead ? (Typeface) ((Lazy) holder.selectedTypeface).getValue() : (Typeface) ((Lazy) holder.defaultSubtitleTypeface).getValue());

        FormattedText.applyTo(item.snippet, binding.snippetView);

        // A marked row's card gets selectedBackground, otherwise defaultBackground; each is
        // created once per holder and then reused.
        Drawable background = item.isMarked ? (Drawable) ((Lazy) holder.selectedBackground).getValue() : (Drawable) ((Lazy) holder.defaultBackground).getValue();
        View cardView = binding.cardView;
        cardView.setBackground(background);

        View forwardedView = binding.forwardedView;
        // isForwarded is passed to ViewUtils.setVisibilityAnimated for the forwarded indicator,
        // and the margin code below reads that view's visibility.
        ViewUtils.setVisibilityAnimated(false, forwardedView, item.isForwarded, null, 24);

        // Start margins leave room for the forwarded and replied indicators that are shown
        Object marginSize = holder.marginSize;
        View repliedView = binding.repliedView;
        // This reads the replied indicator's state from the
        // previous bind, because it is only updated further down. The subject's start margin is
        // computed again after that update.
        int start = !item.isForwarded && repliedView.getVisibility() != View.VISIBLE ? 0 : ((Number) ((Lazy) marginSize).getValue()).intValue();
        // top, end and bottom are copied from the current params so that only the start margin
        // changes. Params that are not MarginLayoutParams yield 0 for each.
        ViewGroup.LayoutParams topSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams topParams = topSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) topSource : null;
        int top = topParams != null ? topParams.topMargin : 0;
        ViewGroup.LayoutParams endSource = subjectView.getLayoutParams();
        int end = endSource instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) endSource).getMarginEnd() : 0;
        ViewGroup.LayoutParams bottomSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams bottomParams = bottomSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) bottomSource : null;
        int bottom = bottomParams != null ? bottomParams.bottomMargin : 0;
        ViewGroup.LayoutParams subjectSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams subjectParams = subjectSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) subjectSource : null;
        if (subjectParams != null) {
            subjectParams.setMargins(start, top, end, bottom);
        } else {
            subjectParams = null;
        }
        // Setting the params back makes the view lay itself out again with the new margin.
        subjectView.setLayoutParams(subjectParams);

        // The replied indicator is brought up to date only now, after the first subject margin
        // pass.
        ViewUtils.setVisibilityAnimated(false, repliedView, item.isReplied, null, 24);
        // The forwarded indicator is pushed in by marginSize when the row is replied and sits at 0
        // otherwise.
        int forwardedStart = item.isReplied ? ((Number) ((Lazy) marginSize).getValue()).intValue() : 0;
        // The subject's start margin is recomputed from current state: marginSize when the row is
        // replied or the forwarded view reports VISIBLE, else 0. For example, isReplied false with
        // forwardedView hidden gives 0.
        int subjectStart = !item.isReplied && forwardedView.getVisibility() != View.VISIBLE ? 0 : ((Number) ((Lazy) marginSize).getValue()).intValue();

        // As for the subject, the forwarded view's top, end and bottom margins are kept and only
        // its start is replaced.
        ViewGroup.LayoutParams forwardedTopSource = forwardedView.getLayoutParams();
        ViewGroup.MarginLayoutParams forwardedTopParams = forwardedTopSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) forwardedTopSource : null;
        int forwardedTop = forwardedTopParams != null ? forwardedTopParams.topMargin : 0;
        ViewGroup.LayoutParams forwardedEndSource = forwardedView.getLayoutParams();
        int forwardedEnd = forwardedEndSource instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) forwardedEndSource).getMarginEnd() : 0;
        ViewGroup.LayoutParams forwardedBottomSource = forwardedView.getLayoutParams();
        ViewGroup.MarginLayoutParams forwardedBottomParams = forwardedBottomSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) forwardedBottomSource : null;
        int forwardedBottom = forwardedBottomParams != null ? forwardedBottomParams.bottomMargin : 0;
        ViewGroup.LayoutParams forwardedSource = forwardedView.getLayoutParams();
        ViewGroup.MarginLayoutParams forwardedParams = forwardedSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) forwardedSource : null;
        if (forwardedParams != null) {
            forwardedParams.setMargins(forwardedStart, forwardedTop, forwardedEnd, forwardedBottom);
        } else {
            forwardedParams = null;
        }
        forwardedView.setLayoutParams(forwardedParams);

        // This second pass overwrites the start margin set by the first pass with subjectStart,
        // while keeping the subject's other margins.
        ViewGroup.LayoutParams subjectTopSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams subjectTopParams = subjectTopSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) subjectTopSource : null;
        int subjectTop = subjectTopParams != null ? subjectTopParams.topMargin : 0;
        ViewGroup.LayoutParams subjectEndSource = subjectView.getLayoutParams();
        int subjectEnd = subjectEndSource instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) subjectEndSource).getMarginEnd() : 0;
        int subjectBottom = 0;
        ViewGroup.LayoutParams subjectBottomSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams subjectBottomParams = subjectBottomSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) subjectBottomSource : null;
        if (subjectBottomParams != null) {
            subjectBottom = subjectBottomParams.bottomMargin;
        }
        ViewGroup.MarginLayoutParams updatedParams = null;
        ViewGroup.LayoutParams updatedSource = subjectView.getLayoutParams();
        ViewGroup.MarginLayoutParams updatedCandidate = updatedSource instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) updatedSource : null;
        if (updatedCandidate != null) {
            updatedCandidate.setMargins(subjectStart, subjectTop, subjectEnd, subjectBottom);
            updatedParams = updatedCandidate;
        }
        subjectView.setLayoutParams(updatedParams);

        // A new listener is created on every bind and captures the item bound now. After the
        // holder is recycled, a tap therefore reports the current row's id, not a previous one.
        cardView.setOnClickListener(new PrimaryClickListener(this, item));

        // The action view's tap goes to secondaryListener with the same item.
        binding.actionView.setOnClickListener(new SecondaryClickListener(this, item));
    }
}
