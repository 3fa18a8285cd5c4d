/*
 * Function0 that creates an object from source, selected by kind. Kind 0 makes a File named
 * free_space_check in the Context cache directory, and kind 1 makes a
 * MessageMakeSeenBodyJsonAdapter over the MailRestApi client. Any other kind makes an
 * AnalyticsScreen for an AttachmentsFragment.
 */
package app.storage;

import android.content.Context;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.attachments3.AttachmentsFragment;
import app.factory3.MailRestApi;

import java.io.File;

import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeSeenBodyJsonAdapter;

public final class StorageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public StorageSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        int type = this.kind;
        Object obj = this.source;
        switch (type) {
            case 0:
                return new File(((Context) obj).getCacheDir(), "free_space_check");
            case 1:
                return new MessageMakeSeenBodyJsonAdapter(((MailRestApi) obj).client);
            default:
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // and a missing account_id reads as 0. The screen key is the two-part list
                // message_read, attachment_list.
                return new AnalyticsScreen(new SelectionState.Account2(((AttachmentsFragment) obj).requireArguments().getLong("account_id")), new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"message_read", "attachment_list"})));
        }
    }
}
