/*
 * Copies plain text to the Android system clipboard through a coroutine launched on the injected
 * scope, and reports whether the device runs an older API level. The ClipboardManager is looked up
 * once, in the constructor, from the given Context. copyPlainText defines a suspend lambda that
 * captures the text and the outer manager. It then launches that lambda with default start and an
 * empty extra context, so the clip is set inside a coroutine of the scope rather than directly on
 * the caller's stack.
 */
package app.clipboard;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CommonClipboard implements ClipboardAccess {
    public final CoroutineScope scope;
    public final ClipboardManager clipboardManager;

    public CommonClipboard(
            CoroutineScope scope,
            Context context
    ) {
        this.scope = scope;
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final boolean isLegacyApi() {
        // True up to and including API 32 (S_V2); from API 33 onward it returns false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2;
    }

    @Override
    public final void copyPlainText(String text) {
        @DebugMetadata(c = "net.calrarex.mail.common.clipboard.CommonClipboard$putPlainText$1", f = "CommonClipboard.kt", l = {}, m = "invokeSuspend")
        final class PutPlainTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            PutPlainTextLambda(Continuation<? super PutPlainTextLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                CoroutineScope coroutineScope = (CoroutineScope) value;
                return ((PutPlainTextLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new PutPlainTextLambda(continuation);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                // Rethrows a failure result handed to the coroutine before the clipboard is
                // touched.
                ResultKt.throwOnFailure($result);
                ClipboardManager manager = CommonClipboard.this.clipboardManager;
                // The same text serves as both the clip's label and its content.
                manager.setPrimaryClip(ClipData.newPlainText(
                        text,
                        text
                ));
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new PutPlainTextLambda(null));
    }
}
