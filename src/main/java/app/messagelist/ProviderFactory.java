/*
 * A no-argument supplier whose index picks one of three things to produce from its source object.
 * It can look up a BundleListener view model on a WebPageFragment, build a new EventListAdapter
 * for a DataUsageFragment, or return the tail of a ListWrapper.ObjectMapList's list. The source
 * must have the type that its index expects, or the cast throws ClassCastException when invoke
 * runs.
 */
package app.messagelist;

import app.soldatro.BundleListener;
import app.data.revision.ListWrapper;
import app.list.EventListAdapter;
import app.mail.handler.MultiFunction3;
import app.webpage.WebPageFragment;
import settings.datausage.DataUsageFragment;

import java.util.List;

public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object source;

    public ProviderFactory(int index, Object source) {
        super();
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 1: {
                WebPageFragment fragment = (WebPageFragment) this.source;
                kotlin.reflect.KClass ref = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BundleListener.class);
                return (BundleListener) fragment.findViewModel(ref);
            }
            case 2: {
                DataUsageFragment fragment = (DataUsageFragment) this.source;
                return new EventListAdapter(new MultiFunction3(4, fragment), null, null, null, null, null, null, null, null, 510);
            }
            // Every index other than 1 and 2, including 0, lands here.
            default: {
                ListWrapper.ObjectMapList wrapper = (ListWrapper.ObjectMapList) this.source;
                // Returns the items after the first count, skipping one more when includeCurrent
                // is set. For example, count 3 with includeCurrent and 6 items gives items 4 and
                // 5. Once start reaches the list size, kotlin.collections.EmptyList.INSTANCE is returned.
                int start = wrapper.prefixSize + (wrapper.containsInitialObject ? 1 : 0);
                List list = wrapper.list;
                if (start < list.size()) {
                    // subList returns a view backed by wrapper.list, so later changes to that list
                    // show through, and structural changes can invalidate the view.
                    return list.subList(start, list.size());
                } else {
                    return kotlin.collections.EmptyList.INSTANCE;
                }
            }
        }
    }
}
