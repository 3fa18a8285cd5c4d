/*
 * Walks each view yielded by an AllViewsCoroutine sequence started at the given view, and calls
 * preload on every callback in that view's deferred_view_field tag list. The class also serves as
 * a Provider whose instance comes from a static accessor.
 */
package app.view;

import app.R;
import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.collections.ListUtils;
import app.sequences.SequenceIterator;
import app.sequences.Sequences;
import app.views.AllViewsCoroutine;

import android.view.View;

import com.google.android.gms.internal.measurement.q6_2;

import java.util.List;

public final class ViewCallbackCleaner implements Provider {

	public static final void clearCallbacks(View view) {
		SequenceIterator allViews = Sequences.iterator(new AllViewsCoroutine(view, null));

		while (allViews.hasNext()) {
			View current = (View) allViews.next();
			ArrayBackedList callbacks = (ArrayBackedList) current.getTag(R.id.deferred_view_field);

			// A view with no list gets an empty one stored in its tag, so later passes find a list
			// and this pass runs nothing for that view.
			if (callbacks == null) {
				callbacks = new ArrayBackedList();
				current.setTag(R.id.deferred_view_field, callbacks);
			}

			// Invoked from the last registered callback to the first
			for (int i = ListUtils.lastIndex(callbacks.items); -1 < i; --i) {
				callbacks.items.get(i).preload();
			}

		}
	}


	@Override
	public Object provideInstance() {
		List list = Settings2.entries;
		return q6_2.X.get().e();
	}
}
