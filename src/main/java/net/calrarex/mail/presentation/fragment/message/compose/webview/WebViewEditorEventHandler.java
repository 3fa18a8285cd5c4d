/*
 * Receives callbacks from the compose editor's JavaScript through @JavascriptInterface methods and
 * turns most of them into runnables posted to the handler. Each posted runnable is built from this
 * instance plus the callback's arguments, so the runnable can reach the collaborator fields stored
 * here. Several callbacks have empty bodies and drop their arguments without posting anything. No
 * field changes after construction, so the callbacks share no mutable state.
 */
package net.calrarex.mail.presentation.fragment.message.compose.webview;

import attachments.AttachmentAction;
import app.compose.StringPairHandler;
import app.attachments.DataQueryFunction;
import app.database.MultiActionFunction;
import app.db.StatementBinder;
import flow.ResizeHandler;
import app.mail.handler.SwitchDispatcher;
import app.mail.handler.DbStatementFunction;
import app.notification.ComposedAction;
import account.query.MailTokenBinder;
import app.presentation.ui.ActionFunction;
import app.presentation.ui.MultiActionCallback;
import webview.ApplyRectRunnable;
import webview.BodyHeightRunnable;
import webview.ResetEditorRunnable;
import webview.InsertRunnable;
import webview.SetTextRunnable;
import webview.SetEnabledRunnable;
import webview.SetSubjectRunnable;
import webview.SetBodyRunnable;
import webview.SetFocusRunnable;
import webview.SetFontRunnable;
import webview.SetLinkRunnable;

import android.graphics.RectF;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public final class WebViewEditorEventHandler {

    public final MailTokenBinder mailTokenBinder;

    public final DataQueryFunction dataQueryFunction;

    public final StringPairHandler stringPairHandler;

    /** Main-thread handler; JavaScript callbacks arrive on a background thread. */
    public final Handler handler;

    public final ResizeHandler resizeHandler;

    public final StatementBinder statementBinder;

    public final AttachmentAction attachmentAction;

    public final SwitchDispatcher switchDispatcher;

    public final ActionFunction actionFunction;

    public final MultiActionFunction multiActionFunction;

    public final ComposedAction composedAction;

    public final MultiActionCallback multiActionCallback;

    /**
     * Stores each collaborator as given, with no null checks; posted runnables later read these
     * fields through the instance passed to them.
     */
    public WebViewEditorEventHandler(Handler handler, MailTokenBinder mailTokenBinder, DataQueryFunction dataQueryFunction, StringPairHandler stringPairHandler, ResizeHandler resizeHandler, StatementBinder statementBinder, AttachmentAction attachmentAction, SwitchDispatcher switchDispatcher, ActionFunction actionFunction, MultiActionFunction multiActionFunction, ComposedAction composedAction, MultiActionCallback multiActionCallback) {
        this.handler = handler;
        this.mailTokenBinder = mailTokenBinder;
        this.dataQueryFunction = dataQueryFunction;
        this.stringPairHandler = stringPairHandler;
        this.resizeHandler = resizeHandler;
        this.statementBinder = statementBinder;
        this.attachmentAction = attachmentAction;
        this.switchDispatcher = switchDispatcher;
        this.actionFunction = actionFunction;
        this.multiActionFunction = multiActionFunction;
        this.composedAction = composedAction;
        this.multiActionCallback = multiActionCallback;
    }

    /**
     * Empty body: the argument is dropped and nothing is posted, as with the other empty callbacks
     * below.
     */
    @JavascriptInterface
    public final void handleAssignFocus(String str) {
    }

    @JavascriptInterface
    public final void handleBeginEditing(String str) {
    }

    @JavascriptInterface
    public final void handleBodyContentFetched(String str) {
        // Only the reference to this handler and the fetched string are captured here; all
        // processing happens when the handler runs the runnable.
        this.handler.post(new SetFontRunnable(this, str));
    }

    @JavascriptInterface
    public final void handleCaretPositionChange(float f10, float f11, float f12, float f13) {
        // The third and fourth arguments are treated as width and height and added to the origin
        // to form right and bottom, e.g. (10, 20, 5, 8) becomes RectF(left 10, top 20, right 15,
        // bottom 28).
        this.handler.post(new ApplyRectRunnable(this, new RectF(f10, f11, f12 + f10, f13 + f11)));
    }

    @JavascriptInterface
    public final void handleCollapsedQuotationsButtonClicked() {
        this.handler.post(new ResetEditorRunnable(this));
    }

    @JavascriptInterface
    public final void handleContentResize(float f10, float f11, float f12, float f13, float f14, float f15) {
        // The six floats are passed through unchanged and in the same order, so the runnable must
        // agree with the script on their meaning.
        this.handler.post(new BodyHeightRunnable(this, f10, f11, f12, f13, f14, f15));
    }

    @JavascriptInterface
    public final void handleContentUpdated(String str) {
        this.handler.post(new SetSubjectRunnable(this, str));
    }

    @JavascriptInterface
    public final void handleDomContentLoaded(String str) {
    }

    @JavascriptInterface
    public final void handleEmptyStateChange(boolean z) {
        this.handler.post(new SetEnabledRunnable(this, z));
    }

    @JavascriptInterface
    public final void handleFirstLineEmpty(boolean z) {
        this.handler.post(new SetFocusRunnable(this, z));
    }

    @JavascriptInterface
    public final void handleHideContextMenu(String str) {
    }

    @JavascriptInterface
    public final void handleImagePasted(String str) {
    }

    @JavascriptInterface
    public final void handleInlineAttachmentConvertClick(String str, String str2) {
        // Both strings are handed over in the order the script sent them.
        this.handler.post(new SetLinkRunnable(this, str, str2));
    }

    @JavascriptInterface
    public final void handleInlineAttachmentRemoveClick(String str, String str2) {
        // Same two-string shape as the convert callback, but a different runnable receives them.
        this.handler.post(new InsertRunnable(this, str, str2));
    }

    @JavascriptInterface
    public final void handleInlineAttachmentsInserted(String str) {
        this.handler.post(new SetTextRunnable(this, str));
    }

    /**
     * The DbStatementFunction is built inside the posted lambda, so attachmentAction.target is
     * read when the handler runs it, not when the script calls this method.
     */
    @JavascriptInterface
    public final void handleLongPress(String str) {
        // A long press on an inline image brings its url; the fragment (attachmentAction's
        // target, as for BodyHeightRunnable) opens the image's action sheet.
        this.handler.post(() -> new DbStatementFunction(9, this.attachmentAction.target).invoke(str));
    }

    @JavascriptInterface
    public final void handleResignBlur(String str) {
    }

    @JavascriptInterface
    public final void handleSelectionRangeChanged(String str) {
        // The selection string is forwarded as is; no parsing happens on the calling thread.
        this.handler.post(new SetBodyRunnable(this, str));
    }

    @JavascriptInterface
    public final void handleShowContextMenu(String str) {
    }
}
