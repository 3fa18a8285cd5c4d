/*
 * Decides what to do with a string key once a map of UrlAccess values arrives in the argument's s
 * field. It either calls callPhoneNumber with the key, posts ShowUrlBlockAlert, or posts
 * ShowOpenUrlError. Any Throwable inside the try, including a failed cast, ends in
 * ShowOpenUrlError.
 */
package app.messages;

import java.util.Map;
import model.UrlAccess;

public final class ActionItemStatusHandler implements r5.l_2 {
    public final String key;
    public final MessagesPagerViewModel viewModel;

    public ActionItemStatusHandler(MessagesPagerViewModel messagesPagerViewModel, String str) {
        this.key = str;
        this.viewModel = messagesPagerViewModel;
    }

    @Override
    public final Object g(Object o) {
        String str = this.key;
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        Object result = ((c5.l_2) o).s;
        try {
            c5.m_2.a(result);
            UrlAccess urlAccess = (UrlAccess) ((Map) result).get(str);
            // A missing entry is treated as blocked.
            int ordinal = (urlAccess == null ? UrlAccess.BLOCK : urlAccess).ordinal();
            // Ordinals 0 and 1 lead to callPhoneNumber and ordinal 2 to the block alert. Any other
            // ordinal throws, and the catch below turns that into ShowOpenUrlError.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new c5.i(0);
                }
                messagesPagerViewModel.eventLiveData.post(PagerEffect.ShowUrlBlockAlert.INSTANCE);
            } else {
                messagesPagerViewModel.callPhoneNumber(str);
            }
        } catch (Throwable th) {
            messagesPagerViewModel.eventLiveData.post(PagerEffect.ShowOpenUrlError.INSTANCE);
        }
        return c5.z_2.a;
    }
}
