/*
 * One Function0 that does one of three jobs chosen by index, with source cast to the type that job
 * needs. Index 0 builds a CaiAddBodyJsonAdapter from the repository's settings, and 1 reads a
 * dimension in pixels from the fragment. Any other index reports whether scrollY minus the logo's
 * y plus its height exceeds the content's y.
 */
package app.cai;

import app.message.read.MessageDetailFragment;

import net.calrarex.mail.data.rest.cai.entity.CaiAddBodyJsonAdapter;

import kotlin.jvm.functions.Function0;

public final class CaiAddBodyAdapterProvider implements Function0 {

    public final int index;
    public final Object source;

    public CaiAddBodyAdapterProvider(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A source of the wrong type for its index fails with ClassCastException.
        switch (this.index) {
            case 0:
                CaiRepositoryImpl repository = (CaiRepositoryImpl) this.source;
                return new CaiAddBodyJsonAdapter(repository.settings);
            case 1:
                MessageDetailFragment fragment = (MessageDetailFragment) this.source;
                return Integer.valueOf(fragment.getResources().getDimensionPixelSize(2131166079));
            default:
                app.binding.ScrollHost host = (app.binding.ScrollHost) this.source;
                float scrollY = host.scrollView.getScrollY();
                android.view.View contentView = host.logoView;
                // For example, scrollY 100, logo y 20 and height 40 give 120, so the result is
                // true when the content's y is below 120.
                float threshold = scrollY - contentView.getY() + (float) contentView.getHeight();
                return Boolean.valueOf(threshold > host.content.getY());
        }
    }
}
