/*
 * Binds one message row. The holder takes a pair binding, uses its first element as the
 * RecyclerView item view and gives its second element a background delegate. The delegate lazily
 * loads one drawable for each of four row states and stores it with the identity hash of the
 * Context it came from. Each getter reuses its drawable while called with the same Context;
 * otherwise it reloads from a drawable resource and falls back to a ColorDrawable when that
 * resource yields null.
 */
package app.mail.list;

import app.binding.MessageItemPairBinding;
import androidx.core.content.ContextCompat;
import kotlin.Pair;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

public final class MessageItemViewHolder extends RecyclerView.ViewHolder {

    public final MessageItemPairBinding binding;

    public MessageItemViewHolder(MessageItemPairBinding binding) {
        // binding.first becomes itemView, so it is the view the RecyclerView lays out and
        // recycles.
        super(binding.first);
        this.binding = binding;
        // Each holder gets its own cache instance, so drawables carry across rebinds of this
        // holder but are not shared between holders.
        AbstractMessageItemView.BackgroundDelegate delegate = new ContextDrawableCache();
        binding.second.setBackgroundDelegate(delegate);
    }

    /**
     * Cache for resources, which are used to set backgrounds for message item views.
     * Each cached drawable is bound to the context it was loaded from.
     */
    public static final class ContextDrawableCache implements AbstractMessageItemView.BackgroundDelegate {

        /**
         * Each cache pairs a drawable with the identityHashCode of its Context and stays null
         * until its getter first runs.
         */
        public Pair<? extends Drawable, Integer> defaultCache;
        /**
         * Each field belongs to one getter only: unseenCache to getUnreadBackground, openedCache
         * to getSelectedBackground, replyCache to getMaliciousBackground.
         */
        public Pair<? extends Drawable, Integer> unseenCache;
        public Pair<? extends Drawable, Integer> openedCache;
        public Pair<? extends Drawable, Integer> replyCache;

        @Override
        public Drawable getReadBackground(Context context) {
            // The cache is keyed by Context identity, not equals. Calls with context A reuse the
            // stored drawable, a call with B reloads and replaces it, and a later call with A
            // reloads again.
            int identityHash = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> cache = this.defaultCache;
            // A pair whose drawable is null forces a reload.
            if(cache != null && identityHash == cache.getSecond() && cache.getFirst() != null) {
                return cache.getFirst();
            }
            Drawable item = context.getDrawable(2131230898);
            // Fall back to a plain color when the drawable is missing
            if(item == null) {
                int color = ContextCompat.getColor(context, 2131100455);
                item = new ColorDrawable(color);
            }
            // Only the most recent Context is remembered, replacing any earlier pair.
            this.defaultCache = new Pair<>(item, identityHash);
            return item;
        }

        @Override
        public Drawable getSelectedBackground(Context context) {
            // Same lookup as getReadBackground, with its own cache field and resource ids.
            int identityHash = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> cache = this.openedCache;
            if(cache != null && identityHash == cache.getSecond() && cache.getFirst() != null) {
                return cache.getFirst();
            }
            Drawable item = context.getDrawable(2131230897);
            if(item == null) {
                int color = ContextCompat.getColor(context, 2131100454);
                item = new ColorDrawable(color);
            }
            // Overwrites the previous pair, as in getReadBackground.
            this.openedCache = new Pair<>(item, identityHash);
            return item;
        }

        @Override
        public Drawable getMaliciousBackground(Context context) {
            int identityHash = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> cache = this.replyCache;
            if(cache != null && identityHash == cache.getSecond() && cache.getFirst() != null) {
                return cache.getFirst();
            }
            Drawable item = context.getDrawable(2131230896);
            if(item == null) {
                int color = ContextCompat.getColor(context, 2131100453);
                item = new ColorDrawable(color);
            }
            this.replyCache = new Pair<>(item, identityHash);
            return item;
        }

        @Override
        public Drawable getUnreadBackground(Context context) {
            int identityHash = System.identityHashCode(context);
            Pair<? extends Drawable, Integer> cache = this.unseenCache;
            if(cache != null && identityHash == cache.getSecond() && cache.getFirst() != null) {
                return cache.getFirst();
            }
            Drawable item = context.getDrawable(2131230899);
            if(item == null) {
                int color = ContextCompat.getColor(context, 2131100456);
                item = new ColorDrawable(color);
            }
            this.unseenCache = new Pair<>(item, identityHash);
            return item;
        }

    }

}
