/*
 * Keeps a MessageDetailFragment's web view content offset by the height of the view it listens to.
 * On each layout change the new height becomes the translationY of the translated content while
 * the host's isLoading flag is true, and of the original content otherwise. pendingTopOffset and
 * pendingBottomOffset remember the last value applied to each, so layouts with an unchanged height
 * skip the setter.
 */
package app.message.read;

import android.view.View;

import app.binding.MessageDetailBinding;

public final class LayoutChangeTranslationListener implements View.OnLayoutChangeListener {
    public final MessageDetailBinding binding;
    public final MessageDetailFragment host;

    public LayoutChangeTranslationListener(MessageDetailFragment host, MessageDetailBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View view, int l1, int t1, int r1, int b1, int l2, int t2, int r2, int b2) {
        // новая высота view
        final int newHeight = b1 - t1;
        final boolean isLoadingState = host.isLoading;
        // сдвигаем переведённое содержимое, если высота изменилась
        if (isLoadingState) {
            final Integer pending = host.pendingTopOffset;
            // The null check comes first so that the first layout does not unbox a null Integer.
            // For example, heights 120, 120 and 140 apply 120 and then 140.
            if (pending == null || newHeight != pending) {
                binding.webViewContainer.setTranslatedContentTranslationY(newHeight);
                host.pendingTopOffset = newHeight;
            }
            return;
        }
        // сдвигаем исходное содержимое, если высота изменилась
        if (!isLoadingState) {
            final Integer pending = host.pendingBottomOffset;
            if (pending == null || newHeight != pending) {
                binding.webViewContainer.setOriginalContentTranslationY(newHeight);
                host.pendingBottomOffset = newHeight;
            }
        }
    }
}
