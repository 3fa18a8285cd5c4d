package app.messagelist;

import app.data.revision.ListWrapper;
import app.format2.StringMatcher;
import app.webpage.WebPageFragment;

/**
 * Three suppliers behind one class, chosen by index. source must be the type its case casts to, or
 * a ClassCastException follows.
 */
public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object source;

    public ValueProvider(int index, Object source) {
        super();
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        Object source = this.source;
        switch (this.index) {
            case 0: {
                AbstractMessageListPresenter viewModel = (AbstractMessageListPresenter) source;
                boolean isResumed = !viewModel.isPaused();
                long paused = viewModel.getPausedMillis();
                // A resumed presenter always yields true. No recorded pause counts as 0.
                if (!isResumed) {
                    // ready once paused for at least the retry delay
                    if (paused >= SyncTimings.RETRY_DELAY) {
                        result = true;
                    }
                } else {
                    result = true;
                }

                return result;
            }
            case 1: {
                // Looks up the StringMatcher view model through the fragment.
                kotlin.reflect.KClass ref = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StringMatcher.class);
                return (StringMatcher) ((WebPageFragment) source).findViewModel(ref);
            }
            default: {
                // Returns the first count items; for example, count 3 of 5 gives items 0 to 2. A
                // count above the list size throws IndexOutOfBoundsException from subList, and 0
                // or below returns kotlin.collections.EmptyList.INSTANCE.
                ListWrapper.ObjectMapList wrapper = (ListWrapper.ObjectMapList) source;
                int count = wrapper.prefixSize;
                return count > 0 ? wrapper.list.subList(0, count) : kotlin.collections.EmptyList.INSTANCE;
            }
        }
    }
}
