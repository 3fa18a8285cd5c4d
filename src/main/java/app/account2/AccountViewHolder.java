/*
 * Holds one account row's views and switches them between the visual forms of AccountState. The
 * two icon drawables are created lazily on first use and kept for the holder's life, so a row that
 * never shows them never builds them. bindState is called with animate false from a full bind and
 * with animate true from a payload update.
 */
package app.account2;

import app.binding.ItemAccountsBinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.factory3.ForwardingSupplier;
import app.factory3.MixedSupplier;

import app.ui.widget.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.binding.AccountItemBinding;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ItemAccountsBinding binding;
    public final Object logoutIcon;
    public final Object lockedIcon;

    public AccountViewHolder(@NonNull ItemAccountsBinding binding) {
        super(binding.root);
        this.binding = binding;

        // NONE makes both lazies unsynchronized, so they must only be read from one thread at a
        // time.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        MixedSupplier supplier = new MixedSupplier(1, this);
        lockedIcon = kotlin.LazyKt.lazy(mode, supplier);

        ForwardingSupplier logoutSupplier = new ForwardingSupplier(1, this);
        logoutIcon = kotlin.LazyKt.lazy(mode, logoutSupplier);
    }

    public final void bindState(@NonNull ItemAccountsBinding binding, @NonNull AccountState state,
            boolean animate) {
        // Locked and Logout share one layout and differ only in the icon placed on the background
        // view.
        if (Intrinsics.areEqual(state, AccountState.Locked.INSTANCE)) {
            kotlin.Lazy lazyDrawable = (kotlin.Lazy) lockedIcon;
            Drawable drawable = (Drawable) lazyDrawable.getValue();

            binding.avatarBackgroundView.setImageDrawable(drawable);

            ViewUtils.setVisibilityAnimated(animate, binding.avatarFrameView, true, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.avatarBackgroundView, true, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.progressView, false, null, 24);
        } else if (Intrinsics.areEqual(state, AccountState.Logout.INSTANCE)) {
            kotlin.Lazy lazyDrawable = (kotlin.Lazy) logoutIcon;
            Drawable drawable = (Drawable) lazyDrawable.getValue();

            binding.avatarBackgroundView.setImageDrawable(drawable);

            ViewUtils.setVisibilityAnimated(animate, binding.avatarFrameView, true, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.avatarBackgroundView, true, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.progressView, false, null, 24);
        } else if (state instanceof AccountState.Preload) {
            AccountState.Preload preload = (AccountState.Preload) state;

            // Max is set before progress because ProgressBar clamps progress to the current max;
            // going from max 100 to Preload(150, 200) in the other order would show 100.
            binding.progressView.setMax(preload.maximalProgress);
            binding.progressView.setProgress(preload.currentProgress);

            ViewUtils.setVisibilityAnimated(animate, binding.avatarFrameView, true, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.avatarBackgroundView, false, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.progressView, true, null, 24);
        } else if (Intrinsics.areEqual(state, AccountState.Synchronized.INSTANCE)) {
            // A synchronized row hides all three overlay views; the avatar view itself is not
            // touched here.
            ViewUtils.setVisibilityAnimated(animate, binding.avatarFrameView, false, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.avatarBackgroundView, false, null, 24);
            ViewUtils.setVisibilityAnimated(animate, binding.progressView, false, null, 24);
        } else {
            // Thrown for any AccountState implementation other than the four handled above.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

}
