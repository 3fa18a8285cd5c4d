/*
 * Commit callback built in renderState for one state that reapplies the fragment's saved scroll
 * position to the list's layout manager.
 */
package quadevik;

import app.binding.QuadeVikBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class RestoreScrollRunnable implements Runnable{
	public final QuadeVikFragment fragment;
	public final SettingsNotificationViewState state;
	public final QuadeVikBinding binding;

	public RestoreScrollRunnable(QuadeVikFragment fragment, SettingsNotificationViewState state, QuadeVikBinding binding){
		this.fragment = fragment;
		this.state = state;
		this.binding = binding;
	}

	@Override
    public final void run(){
        Parcelable savedScrollState=fragment.savedScrollState;
        // The position is applied on every commit while it is pending, so the first, empty loading
        // list keeps it and the first populated list both applies and clears it.
        if(savedScrollState!=null) {
	        RecyclerView.LayoutManager layoutManager=binding.recyclerView.getLayoutManager();
	        if(layoutManager!=null) {
		        layoutManager.onRestoreInstanceState(savedScrollState);
	        }
        }
        // The saved position is dropped only once real items have been shown
        if(!((Collection)state.settingsItemList).isEmpty()) {
	        fragment.savedScrollState=null;
        }
    }
}
