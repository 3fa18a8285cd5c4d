/*
 * Wraps one inflated pinned-message row and sets up six lazily built values tied to this holder.
 * Each value comes from a supplier object that receives the holder and a small integer. Every
 * value uses LazyThreadSafetyMode.NONE, so it is computed on its first getValue and then reused
 * for the holder's lifetime without any locking.
 */
package pinnedmessages2;

import app.binding.ItemPinnedMessageBinding;

import accounts.SettingsResourceProvider;
import accounts.ThunkFunction;
import accounts.ThunkFunction2;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.di.factories.MessageAttachmentProvider;

import tutorial.overlay.AttachmentResourceSupplier;
import tutorial.overlay.AttachmentViewSupplier;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's binding plus per-holder backgrounds, typefaces and margin size. The adapter casts
 * each of these to Lazy and reads it with getValue(), so that type must be kept.
 */
public final class PinnedMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemPinnedMessageBinding binding;
    public final Object defaultBackground;
    public final Object selectedBackground;
    public final Object defaultTitleTypeface;
    public final Object defaultSubtitleTypeface;
    public final Object selectedTypeface;
    public final Object marginSize;

    public PinnedMessageViewHolder(ItemPinnedMessageBinding itemPinnedMessageBinding) {
        // The binding's root becomes the holder's itemView.
        super(itemPinnedMessageBinding.root);
        this.binding = itemPinnedMessageBinding;
        SettingsResourceProvider defaultBackgroundProvider = new SettingsResourceProvider(3, this);
        // NONE skips synchronization, so these values must not be read from several threads at
        // once.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        // Each Lazy is created here but not evaluated, so nothing is built until a bind first asks
        // for it.
        this.defaultBackground = LazyKt.lazy(lazyMode, defaultBackgroundProvider);
        this.selectedBackground = LazyKt.lazy(lazyMode, new AttachmentResourceSupplier(2, this));
        this.defaultTitleTypeface = LazyKt.lazy(lazyMode, new AttachmentViewSupplier(2, this));
        this.defaultSubtitleTypeface = LazyKt.lazy(lazyMode, new ThunkFunction(4, this));
        this.selectedTypeface = LazyKt.lazy(lazyMode, new ThunkFunction2(2, this));
        // The adapter reads marginSize as a Number and takes intValue from it.
        this.marginSize = LazyKt.lazy(lazyMode, new MessageAttachmentProvider(2, this));
    }
}
