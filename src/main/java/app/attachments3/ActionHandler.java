/*
 * A single Function2 serving two callers, chosen by kind: kind 0 takes a result key and Bundle and
 * passes a NavigationAction to an EventDispatcher, while any other kind takes a clicked View and
 * folder id and sends FolderItemClicked to a FolderListFragment. Each branch casts target, so it
 * must match the kind.
 */
package app.attachments3;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.attachment3.IntentArgs;

import app.auth.sync.EventDispatcher;

import kotlin.Unit;

import app.filetype.NavigationAction;

import app.folders.events.FolderItemClicked;
import app.folders.events.FolderListFragment;

public final class ActionHandler implements kotlin.jvm.functions.Function2 {
    public final Object target;
    public final int kind;

    public ActionHandler(int id, Object data) {
        this.kind = id;
        this.target = data;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String key = (String) arg0;
                Bundle bundle = (Bundle) arg1;
                if (key.equals("message_attachments_intent_action")) {
                    NavigationAction action;
                    // From TIRAMISU on, the action is read through IntentArgs, and earlier
                    // releases use the untyped getParcelable; a missing action reads as null and
                    // is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Parcelable parcelable = (Parcelable) IntentArgs.getIntentAction(bundle);
                        action = (NavigationAction) parcelable;
                    } else {
                        action = bundle.getParcelable("intent_action");
                    }

                    if (action != null) {
                        EventDispatcher eventDispatcher = (EventDispatcher) target;
                        eventDispatcher.invoke(action);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                View view = (View) arg0;
                // arg1 must be a non-null Long, because unboxing null throws NullPointerException.
                long id = (Long) arg1;
                FolderListFragment folderListFragmentReference = (FolderListFragment) target;
                // The anchor view is stored before the action is sent, so it is already set when
                // FolderItemClicked goes out.
                folderListFragmentReference.anchorView = view;
                FolderItemClicked action = new FolderItemClicked(id);
                folderListFragmentReference.sendAction(action);
                return Unit.INSTANCE;
        }
    }

    /**
     * Boxes the id so list item clicks take the same path as invoke.
     */
    public final Object onItemClick(View view, long id) {
        return invoke(view, Long.valueOf(id));
    }
}
