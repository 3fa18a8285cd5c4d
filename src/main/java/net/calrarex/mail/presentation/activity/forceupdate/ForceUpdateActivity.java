/*
 * Full-screen activity that hosts a fragment container for the forced update screen. onCreate
 * injects dependencies, turns on edge-to-edge drawing, inflates the layout and applies insets to
 * the container through a listener that is given a second view from the layout. It then registers
 * every fragment lifecycle callback taken from pendingFragments. When the activity is finishing,
 * onPause resets the injected session.
 */
package net.calrarex.mail.presentation.activity.forceupdate;

import androidx.activity.EdgeToEdge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.compat.ViewUtils;

import app.di.AppInjector;

import net.calrarex.mail.MailApplication;

import androidx.fragment.app.FragmentManager;

import iteration.BodyReadWebView;
import iteration.FolderRemoveContext;
import iteration.ChangeMapper2;

import ui.insets.ForceUpdateInsetsListener;

import app.facade.ApplicationFacade;

public final class ForceUpdateActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    public ApplicationFacade updateSession;

    public FolderRemoveContext pendingFragments;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    @SuppressLint({"RtlHardcoded"})
    public final void onCreate(Bundle bundle) {
        AppInjector activityComponent = ((MailApplication) getApplication()).appComponent;
        if (activityComponent == null) {
            activityComponent = null;
        }
        // Injection runs before super.onCreate so both fields are set before any saved fragments
        // are restored.
        activityComponent.inject(this);
        // Edge-to-edge is enabled before super.onCreate, so the system bars are drawn over the
        // content and insets are applied manually below.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(2131558428, null, false);
        int id = 2131362178;
        // The container is required; if it is absent, the code falls through to the exception at
        // the end that names the missing resource.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, 2131362178);
        if (fragmentContainerView != null) {
            // This view is not checked for null and is passed to the insets listener as found.
            View insetsView = ViewBindings.findChildViewById(inflate, 2131362360);
            FrameLayout frameLayout = (FrameLayout) inflate;
            setContentView(frameLayout);
            ViewUtils.applyInsets(fragmentContainerView, new ForceUpdateInsetsListener(insetsView));
            FolderRemoveContext folderRemoveContext = this.pendingFragments;
            if (folderRemoveContext == null) {
                folderRemoveContext = null;
            }
            ChangeMapper2 it = folderRemoveContext.callbacks();
            // The loop pulls callbacks until the finished flag is set, and onCreate returns from
            // inside it once the last one is registered.
            while (true) {
                BodyReadWebView bodyReadWebView = (BodyReadWebView) it;
                if (!bodyReadWebView.finished) {
                    FragmentManager.FragmentLifecycleCallbacks callbacks = (FragmentManager.FragmentLifecycleCallbacks) bodyReadWebView.next();
                    // Passing true registers the callbacks for child fragments as well as
                    // top-level ones.
                    getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
                } else {
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isFinishing is false for a plain pause or a configuration change, so the session is
        // reset only when the activity is actually going away.
        if (isFinishing()) {
            ApplicationFacade session = this.updateSession;
            if (session == null) {
                session = null;
            }
            session.reset();
        }
    }
}
