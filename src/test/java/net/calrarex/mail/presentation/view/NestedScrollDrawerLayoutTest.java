/*
 * Places a drawer layout inside a root padded 200 pixels from the top and registers a 100 by 100
 * view as its scrollable view. It then sends ACTION_DOWN events straight to onInterceptTouchEvent
 * and reads the handlingTouchEvents field after each. The two events differ only in y, so they
 * show which window position the layout treats as the scrollable view once the padding moves the
 * drawer down.
 */
package net.calrarex.mail.presentation.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The drawer leaves touches on its scrollable list to the list, also when a bar sits above the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NestedScrollDrawerLayoutTest {

    @Test
    public void aTouchOnTheScrollableViewIsLeftToItBelowABar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setPadding(0, 200, 0, 0); // the bar above the drawer
        NestedScrollDrawerLayout drawer = new NestedScrollDrawerLayout(activity, null);
        FrameLayout content = new FrameLayout(activity);
        View list = new View(activity);
        content.addView(list, new FrameLayout.LayoutParams(100, 100));
        drawer.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(drawer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        // Runs pending main-looper work for 100 milliseconds, so layout has run before the
        // scrollable view is set and touched.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        drawer.setScrollableView(list);

        // y 50 is within the list's height measured from the drawer's top, but lies above the
        // drawer's 200 pixel offset in the window. This event must leave the field false.
        drawer.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertFalse("a touch on the list goes to the drawer", drawer.handlingTouchEvents);
        // y 250 is 50 pixels below the padding, the same spot as before once the 200 pixel offset
        // is subtracted. This event must set the field true.
        drawer.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 250, 0));
        assertTrue("a touch below the list is left to the list", drawer.handlingTouchEvents);
    }
}
