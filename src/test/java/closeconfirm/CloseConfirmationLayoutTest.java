/*
 * Under Robolectric, the close confirmation layout must inflate to a FrameLayout holding a
 * RecyclerView under the id the fragment binds.
 */
package closeconfirm;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class CloseConfirmationLayoutTest {

    /** The ids as CloseConfirmationFragment inflates and binds them: the layout and its RecyclerView. */
    @Test
    public void theLayoutHoldsTheListTheFragmentBinds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), 2131951627);
        // With a parent and attachToRoot false, the root takes its layout params from a
        // FrameLayout but is not added to it.
        View view = LayoutInflater.from(context).inflate(2131558463, new FrameLayout(context), false);
        assertTrue(view instanceof FrameLayout);
        // findChildViewById searches only below the root, so the root itself cannot satisfy this
        // check.
        assertTrue(ViewBindings.findChildViewById(view, 2131362006) instanceof RecyclerView);
    }
}
