/*
 * Puts the keypad in a ConstraintLayout under a landscape 640 by 360 dp configuration with
 * multi-window mode on. It then runs main-looper tasks one at a time and checks three things: the
 * keypad's maximum width, that no layout is pending, and that the looper has drained.
 */
package net.calrarex.mail.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pin keypad in a landscape window of a split screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w640dp-h360dp-land")
public class NumericKeyBoardViewTest {

    @Test
    public void inLandscapeMultiWindowTheKeypadIsNarrowedOnceAndLayoutSettles() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity).setInMultiWindowMode(true);
        ConstraintLayout root = new ConstraintLayout(activity);
        NumericKeyBoardView keypad = new NumericKeyBoardView(activity, null);
        // The keypad gets a fixed 100 pixel height and a MATCH_PARENT width; the test checks only
        // the width cap.
        root.addView(keypad, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        activity.setContentView(root);
        // A bounded run of the main looper's tasks: an endless relayout would never leave it idle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // The expected cap halves the root's measured width with integer division, then scales by
        // 1.4 and truncates. For example, a root 1001 pixels wide gives 500, then 700.
        assertEquals((int) ((root.getMeasuredWidth() / 2) * 1.4D), ((ConstraintLayout.LayoutParams) keypad.getLayoutParams()).matchConstraintMaxWidth);
        // Together with the idle check, this fails if the keypad keeps requesting a new layout
        // after each pass.
        assertFalse("the keypad asks for layout again after each layout", keypad.isLayoutRequested());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
