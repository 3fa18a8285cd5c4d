/*
 * One Function0 that does one of three jobs chosen by index, with source cast to the type that job
 * needs. Index 0 builds a CaiAddEntityJsonAdapter from the repository's settings, and 1 resolves a
 * color through the fragment's context. Any other index reports whether scrollY minus the action
 * bar's y plus its height exceeds the content layout's y.
 */
package app.cai;

import app.message.read.MessageDetailFragment;

import net.calrarex.mail.data.rest.cai.entity.CaiAddEntityJsonAdapter;

import kotlin.jvm.functions.Function0;

public final class CaiAddEntityAdapterProvider implements Function0 {

    public final int index;
    public final Object source;

    public CaiAddEntityAdapterProvider(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A source of the wrong type for its index fails with ClassCastException.
        switch (this.index) {
            case 0:
                CaiRepositoryImpl repository = (CaiRepositoryImpl) this.source;
                return new CaiAddEntityJsonAdapter(repository.settings);
            case 1:
                MessageDetailFragment fragment = (MessageDetailFragment) this.source;
                // requireContext throws IllegalStateException if the fragment is not attached.
                return Integer.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), 2131100646));
            default:
                app.binding.ScrollHostPlaceholder host = (app.binding.ScrollHostPlaceholder) this.source;
                float scrollY = host.scrollView.getScrollY();
                android.view.View contentView = host.actionBar;
                // For example, scrollY 50, bar y 0 and height 56 give 106, so the result is true
                // when the layout's y is below 106.
                float threshold = scrollY - contentView.getY() + (float) contentView.getHeight();
                return Boolean.valueOf(threshold > host.contentLayout.getY());
        }
    }
}
