/*
 * One Function0 that does one of three jobs chosen by index, with source cast to the type that job
 * needs. Index 0 builds a CaiUpdateBodyJsonAdapter from the repository's settings, and 1 reads a
 * dimension in pixels from the fragment's resources.
 */
package app.cai;

import app.message.read.MessageDetailFragment;

import kotlin.Unit;

import net.calrarex.mail.data.rest.cai.entity.CaiUpdateBodyJsonAdapter;

import kotlin.jvm.functions.Function0;

import settings.lanlator.LanlatorFragment;
import settings.lanlator.ResultUnit;

public final class CaiUpdateBodyAdapterProvider implements Function0 {

    public final int index;
    public final Object source;

    public CaiUpdateBodyAdapterProvider(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A source of the wrong type for its index fails with ClassCastException; for example,
        // index 2 with a MessageDetailFragment fails at the LanlatorFragment cast.
        switch (this.index) {
            case 0:
                CaiRepositoryImpl repository = (CaiRepositoryImpl) this.source;
                return new CaiUpdateBodyJsonAdapter(repository.settings);
            case 1:
                MessageDetailFragment fragment = (MessageDetailFragment) this.source;
                // The value is returned boxed, because invoke's return type is Object.
                return Integer.valueOf(fragment.getResources().getDimensionPixelSize(2131166845));
            default:
                // Any index other than 0 and 1 sends ResultUnit.INSTANCE to the fragment and
                // returns Unit.INSTANCE.
                ResultUnit result = ResultUnit.INSTANCE;
                LanlatorFragment lanlatorFragment = (LanlatorFragment) this.source;
                lanlatorFragment.sendAction(result);
                return Unit.INSTANCE;
        }
    }
}
