/*
 * Keeps one binding for the fragment's whole life and hands it back each time the view is
 * recreated instead of inflating again. createBinding returns the cached binding after detaching
 * its root from any old parent, or inflates a new one through createBinding2 and caches it;
 * isNewBinding records which happened. onViewCreated runs the base setup, then initViews, then
 * onBindingCreated for a fresh binding or onBindingReused for a cached one. onDestroy drops the
 * cache.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BaseViewBindingFragment<VB extends androidx.viewbinding.ViewBinding, VMAF extends ViewModelFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends UiEvent> extends BaseFragment<VB, VMAF, VM, VS, VE, VA> {

    public boolean isNewBinding = true;
    public VB cachedBinding;

    public abstract VB createBinding2(LayoutInflater inflater, ViewGroup container);

    @Override
    public final VB createBinding(LayoutInflater inflater, ViewGroup container) {


    androidx.viewbinding.ViewBinding cachedBinding = this.cachedBinding;
        ViewGroup viewGroup = null;
        if (cachedBinding != null) {
            // Reuse the cached view after detaching it from its old parent
            View cachedView = cachedBinding.getRoot();
            ViewParent parentViewParent = cachedView.getParent();
            if (parentViewParent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parentViewParent;
            }

            if (viewGroup != null) {
                viewGroup.removeView(cachedView);
            }

            isNewBinding = false;
            return (VB) cachedBinding;
        } else {
            VB binding = createBinding2(inflater, container);
            this.cachedBinding = binding;
            isNewBinding = true;
            return binding;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cache here means the next createBinding inflates a fresh binding through
        // createBinding2.
        cachedBinding = null;
        isNewBinding = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        // These hooks run after super.onViewCreated has registered the view model observers.
        if (isNewBinding) {
            onBindingCreated(view, savedInstanceState);
        } else {
            onBindingReused();
        }
    }

    public void initViews(View view, Bundle savedInstanceState) {
    }

    public void onBindingCreated(View view, Bundle savedInstanceState) {
    }

    public void onBindingReused() {
    }
}
