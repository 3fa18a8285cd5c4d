/*
 * Runs one of several small function bodies on each call, chosen by kind, with payload as the
 * object that body works on. Kinds 1, 2, 3, 4 and 6 have their own cases; every other kind,
 * including 0 and 5, runs the default body that links messages to threads in the database. Each
 * body casts payload and arg to the types it expects, so a mismatched payload fails with
 * ClassCastException on invoke. Kind 1 returns a string, kind 3 returns null, and the rest return
 * Unit.
 */
package app.account;

import app.coroutine.ContextProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.binding.SwitcherBinding;
import app.chip.ChipRecipient;
import app.dom.HtmlElement;
import app.folder.FolderNameViewModel;
import app.mail.data.AccountData;
import app.settings.filters.RemoveAllFailedEvent;
import app.settings.filters.SettingsFilterViewModel;
import app.settings.filters.SettingsFilterViewState;
import app.attachments6.ThreadsVersionUpgrade;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Function carrying a {@link #kind} discriminator that selects which of several
 * small lambda bodies runs.
 */
public final class SwitchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so one instance always runs the same body.
     */
    public final int kind;
    public final Object payload;

    public SwitchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (kind) {
            case 1: {
                // This is an identity test, not equals: only the payload object itself prints as
                // "(this Collection)", while an equal but distinct collection goes through
                // String.valueOf.
                result = arg == (kotlin.collections.AbstractCollection) payload ? "(this Collection)" : String.valueOf(arg);
                break;
            }
            case 2: {
                // The unwrapped value goes to handleSaveResult unchanged; this body does nothing
                // else with it.
                Object value = app.common.ResultBoxingKt.unboxResult(arg);
                FolderNameViewModel viewModel = (FolderNameViewModel) payload;
                viewModel.handleSaveResult(value);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 3: {
                HtmlElement tag = (HtmlElement) arg;
                Map<String, String> attrs = tag.attributeMap;
                Object original = attrs.get("href");
                Object proxied = attrs.get("data-safe-proxy-url");
                result = null;
                // Only tags that carry both attributes are recorded, as href mapped to proxy URL
                // in the payload HashMap; a later tag with the same href replaces the earlier
                // proxy URL.
                if (original != null && proxied != null) {
                    String proxyUrl = (String) proxied;
                    String key = (String) original;
                    HashMap<String, String> lookup = (HashMap<String, String>) payload;
                    lookup.put(key, proxyUrl);
                }
                break;
            }
            case 4: {
                Object value = app.common.ResultBoxingKt.unboxResult(arg);
                SettingsFilterViewModel viewModel = (SettingsFilterViewModel) payload;
                // If kotlin.ResultKt.a throws for the result, a RemoveAllFailedEvent is posted. In both
                // outcomes the view state below is still updated.
                try {
                    // The cast to Unit sits inside the try, so a ClassCastException from it is
                    // caught like a failed result; result is overwritten with Unit below either
                    // way.
                    kotlin.ResultKt.throwOnFailure(value);
                    result = (kotlin.Unit) value;
                } catch (Throwable th) {
                    viewModel.eventLiveData.i(RemoveAllFailedEvent.INSTANCE);
                }
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                SettingsFilterViewState state = (SettingsFilterViewState) stateLiveData.getValue();
                // With no state yet there is nothing to update, so the copy is skipped and Unit is
                // still returned.
                if (state != null) {
                    SettingsFilterViewState updated = SettingsFilterViewState.copy(state, null, false, 1);
                    stateLiveData.setValue(updated);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 6: {
                boolean isTwoPane = (Boolean) arg;
                SwitcherBinding binding = (SwitcherBinding) payload;
                View view = binding.root;
                int topMargin = 0;
                // When isTwoPane is false the top margin becomes 0; otherwise it comes from a
                // dimension resource of the binding's context.
                if (isTwoPane) {
                    Context ctx = ContextProvider.contextOf(binding);
                    Resources res = ctx.getResources();
                    topMargin = res.getDimensionPixelSize(2131166667);
                }
                // Значение margin-а нужно сохранить, потому что при замене margin-а на новый
                // оно теряется
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int marginStart;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                    marginStart = marginLp.getMarginStart();
                } else {
                    marginStart = 0;
                }
                ViewGroup.LayoutParams lp2 = view.getLayoutParams();
                int marginEnd;
                if (lp2 instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp2;
                    marginEnd = marginLp.getMarginEnd();
                } else {
                    marginEnd = 0;
                }
                ViewGroup.LayoutParams lp3 = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLp;
                if (lp3 instanceof ViewGroup.MarginLayoutParams) {
                    marginLp = (ViewGroup.MarginLayoutParams) lp3;
                } else {
                    marginLp = null;
                }
                // Start, end and bottom margins are read from the current params so only the top
                // margin changes; params that are not MarginLayoutParams give 0 for each.
                int bottomMargin = marginLp != null ? marginLp.bottomMargin : 0;
                ViewGroup.LayoutParams lp4 = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLp2;
                if (lp4 instanceof ViewGroup.MarginLayoutParams) {
                    marginLp2 = (ViewGroup.MarginLayoutParams) lp4;
                } else {
                    marginLp2 = null;
                }
                if (marginLp2 != null) {
                    marginLp2.setMargins(marginStart, topMargin, marginEnd, bottomMargin);
                } else {
                    marginLp2 = null;
                }
                // The params are changed in place, and setLayoutParams makes the view request a
                // new layout with them.
                view.setLayoutParams(marginLp2);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                // Each entry maps a message id to a nullable thread id; keys must be Numbers and
                // values Longs, or the casts below fail.
                Set<Map.Entry> pendingLinks
                        = (Set) ((ThreadsVersionUpgrade.ThreadLinkUpdate) payload).getThreads().entrySet();
                Map statements = (Map) arg;
                // Statements are looked up by their exact SQL text, whitespace included, and
                // MapsKt.getValue throws NoSuchElementException if either one is missing.
                androidx.sqlite.db.SupportSQLiteStatement insertThread = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n            INSERT INTO thread (\n                id,\n                messages\n            ) VALUES (?, 1)\n            ON CONFLICT (id) DO UPDATE \n                SET messages = messages + 1;\n        ");
                androidx.sqlite.db.SupportSQLiteStatement updateMessageThread = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n            UPDATE message\n                SET thread = ?\n                WHERE id = ?;\n        ");
                Iterator<Map.Entry> iterator = pendingLinks.iterator();
                while (iterator.hasNext()) {
                    Map.Entry element = iterator.next();
                    long messageId = ((Number) element.getKey()).longValue();
                    Long threadId = (Long) element.getValue();
                    // The upsert inserts the thread with messages 1 or adds one to it; if thread 5
                    // is new, entries for messages 10 and 11 both pointing to it leave its count
                    // at 2.
                    if (threadId != null) {
                        insertThread.bindLong(1, threadId);
                        insertThread.executeInsert();
                    }
                    // The message update runs even for a null thread id, through bindNullableLong;
                    // both statements are reused across entries by rebinding their parameters.
                    app.sql.StatementExtensions.bindNullableLong(updateMessageThread, 1, threadId);
                    updateMessageThread.bindLong(2, messageId);
                    updateMessageThread.executeUpdateDelete();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
