/*
 * Checks under Robolectric that setting a new count on a ThreadCounterView redraws it even though
 * its measured size stays the same.
 */
package net.calrarex.mail.presentation.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The thread counter beside a message row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadCounterViewTest {

    @Test
    public void aNewCountIsRedrawnWhenTheViewKeepsItsSize() {
        ThreadCounterView counter = new ThreadCounterView(RuntimeEnvironment.getApplication(), null);
        // An exact 200 px spec for both sides keeps the size fixed, so any invalidation must come
        // from the count itself.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        counter.measure(spec, spec);
        counter.layout(0, 0, 200, 200);
        // The flag is cleared after measure and layout so that the assertion sees only an
        // invalidation caused by setCount.
        shadowOf(counter).clearWasInvalidated();

        counter.setCount(3);

        assertTrue("the view is redrawn with the new count", shadowOf(counter).wasInvalidated());
    }
}
