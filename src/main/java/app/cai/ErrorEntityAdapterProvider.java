/*
 * One Function0 that does one of three jobs chosen by index, with source cast to the type that job
 * needs. Index 0 builds an ErrorEntityJsonAdapter from the repository's settings, and 1 reads a
 * dimension in pixels from the fragment's resources.
 */
package app.cai;

import app.message.read.MessageDetailFragment;

import kotlin.Unit;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;

import preload2.ErrorUnit;
import preload2.PreloadFragment;

import kotlin.jvm.functions.Function0;

public final class ErrorEntityAdapterProvider implements Function0 {

    public final int index;
    public final Object source;

    public ErrorEntityAdapterProvider(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A source of the wrong type for its index fails with ClassCastException; for example,
        // index 0 with a fragment fails at the CaiRepositoryImpl cast.
        switch (this.index) {
            case 0:
                CaiRepositoryImpl repository = (CaiRepositoryImpl) this.source;
                return new ErrorEntityJsonAdapter(repository.settings);
            case 1:
                MessageDetailFragment fragment = (MessageDetailFragment) this.source;
                // The value is returned boxed, because invoke's return type is Object.
                return Integer.valueOf(fragment.getResources().getDimensionPixelSize(2131166156));
            default:
                // Any index other than 0 and 1 sends ErrorUnit.INSTANCE to the fragment and
                // returns Unit.INSTANCE.
                ErrorUnit result = ErrorUnit.INSTANCE;
                PreloadFragment preloadFragment = (PreloadFragment) this.source;
                preloadFragment.sendAction(result);
                return Unit.INSTANCE;
        }
    }
}
