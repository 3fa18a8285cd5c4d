/*
 * Shows a message body in a FrameLayout that holds one original WebViewHost, created once in the
 * constructor, plus an optional translated WebViewHost that each showTranslated call builds anew
 * and showOriginal removes. The listener and setting setters record their value in a field and
 * apply it to whichever views exist, so a translated view created later is configured from the
 * recorded values. ContentState keeps the render state of both bodies and is replaced, never
 * changed; the state listener receives the translated state when it is non-null, else the original
 * one. Switching back to the original replays the stored scroll position and content size to the
 * listeners and loads the original body at most once.
 */
package net.calrarex.mail.presentation.fragment.message.read;

import app.dispatch.ops.DatabaseWriteAction;
import app.dispatch.ops.WebViewAction;

import app.presentation.ui.ScrollNotifyWebView;

import app.message.read.IdProvider;
import app.message.read.IntPairCallback;
import app.message.read.ResultHandler;
import app.message.read.TouchEventHandler;
import app.message.read.TouchForwarder;
import app.message.read.ViewSizeListener;

import app.bodyread.LinkTarget;
import app.bodyread.WebViewHost;

import androidx.webkit.WebViewFeature;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.Map;

import androidx.webkit.WebSettingsCompat;
import app.ui.compat.UiModeUtils;
import app.ui.compat.ViewUtils;

import app.body.BodyPresentationBuilder;
import app.ui.touch.TouchHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContainer extends FrameLayout {

    public static final int STABLE = 0;

    /**
     * Starts as IDLE for the original and null for the translation; every change goes through
     * setState so the listener is told.
     */
    public ContentState state;

    /**
     * Lazy int from IdProvider, computed on the first showTranslated; LazyThreadSafetyMode.NONE
     * means no locking, so it must be read from one thread only. Every translated view gets this
     * same id, which is workable because the previous translated view is removed before a new one
     * is added.
     */
    public final Object translatedWebViewId;

    /**
     * Set once in the constructor and never reassigned; primaryWebView holds the same object.
     */
    public final WebViewHost originalWebView;

    public final WebViewHost primaryWebView;

    /**
     * Read only in showTranslated, where a true value turns on forwardTouches for good.
     */
    public boolean insetsListenerEnabled;

    /**
     * Null while the original is shown; non-null only between showTranslated and the next
     * showOriginal.
     */
    public WebViewHost translatedWebView;

    /**
     * Set on the first showOriginal so later calls skip loading even when given different
     * arguments.
     */
    public boolean originalLoaded;

    public Function1<? super WebViewHost.RenderState, Unit> stateListener;

    /**
     * Once true it is never reset here, so every later translated view gets a touch forwarder.
     */
    public boolean forwardTouches;

    /**
     * When non-null, each new translated view receives it as top, bottom, left, right in that
     * order.
     */
    public Rect contentPadding;

    public Function2<? super Integer, ? super Integer, Unit> scrollChangeListener;

    public Function1<? super Size, Unit> contentSizeListener;

    public Function1<? super String, Unit> urlOpenListener;

    public Function1<? super LinkTarget, Unit> menuOpenListener;

    public TouchEventHandler touchEventHandler;

    public Size contentSize;

    public Point scrollPosition;

    /**
     * The boxed Boolean and Integer fields stay null until their setter runs; null means a new
     * translated view keeps its own default for that setting.
     */
    public Boolean hapticFeedbackEnabled;

    public Integer translatedContentTranslationY;

    public Boolean userActionsEnabled;

    /**
     * Immutable pair of render states; a null translatedBodyState means no translation is being
     * tracked.
     */
    public static final class ContentState {

        public final WebViewHost.RenderState originalBodyState;

        public final WebViewHost.RenderState translatedBodyState;

        public ContentState() {
            // The int argument is ignored by the delegated constructor; the result is always IDLE
            // with a null translation.
            this(0);
        }

        public ContentState(WebViewHost.RenderState originalBodyState, WebViewHost.RenderState translatedBodyState) {
            this.originalBodyState = originalBodyState;
            this.translatedBodyState = translatedBodyState;
        }

        /** Copies the state; a set bit in {@code mask} keeps the current value instead of the given one. */
        public static ContentState copy(ContentState contentState, WebViewHost.RenderState loadState, WebViewHost.RenderState loadState2, int mask) {
            if ((mask & 1) != 0) {
                loadState = contentState.originalBodyState;
            }
            if ((mask & 2) != 0) {
                loadState2 = contentState.translatedBodyState;
            }
            // Throws NullPointerException for a null contentState even when mask is 0 and no field
            // of it was read.
            contentState.getClass();
            return new ContentState(loadState, loadState2);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentState)) {
                return false;
            }
            ContentState contentState = (ContentState) obj;
            // Both states are compared by reference, and a null translation equals only another
            // null.
            return this.originalBodyState == contentState.originalBodyState && this.translatedBodyState == contentState.translatedBodyState;
        }

        public final int hashCode() {
            // Assumes originalBodyState is non-null; only the translated part is null-guarded and
            // contributes 0 when absent.
            int hashCode = this.originalBodyState.hashCode() * 31;
            WebViewHost.RenderState loadState = this.translatedBodyState;
            return hashCode + (loadState == null ? 0 : loadState.hashCode());
        }

        public final String toString() {
            return "State(originalBodyState=" + this.originalBodyState + ", translatedBodyState=" + this.translatedBodyState + ")";
        }

        public ContentState(int i) {
            this(WebViewHost.RenderState.IDLE, null);
        }
    }

    /**
     * The lazy id and initial state are set up before the original view is created; the view gets
     * a freshly generated id and is added at index 0 filling the container.
     */
    public WebViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.translatedWebViewId = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IdProvider(0));
        this.state = new ContentState(0);
        this.scrollPosition = new Point();
        WebViewHost webView = createWebView(View.generateViewId());
        webView.setStateListener(new WebViewAction(1, this));
        this.originalWebView = webView;
        this.primaryWebView = webView;
        addView(webView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Mask 2 keeps the current translated state and replaces only the original one.
     */
    public static Unit onOriginalStateChanged(WebViewContainer webViewContainer, WebViewHost.RenderState body) {
        webViewContainer.setState(ContentState.copy(webViewContainer.state, body, null, 2));
        return Unit.INSTANCE;
    }

    /**
     * Mask 1 keeps the current original state and replaces only the translated one.
     */
    public static Unit onTranslatedStateChanged(WebViewContainer webViewContainer, WebViewHost.RenderState body) {
        webViewContainer.setState(ContentState.copy(webViewContainer.state, null, body, 1));
        return Unit.INSTANCE;
    }

    /**
     * The translated view wins whenever it exists, so scroll queries go to whichever body is
     * displayed.
     */
    private final WebViewHost getActiveWebView() {
        WebViewHost webViewHost = this.translatedWebView;
        return webViewHost == null ? this.originalWebView : webViewHost;
    }

    private final int getTranslatedWebViewId() {
        return ((Number) ((Lazy) this.translatedWebViewId).getValue()).intValue();
    }

    /**
     * The listener is notified on every call, even when the new state equals the old one.
     */
    private final void setState(ContentState newState) {
        this.state = newState;
        Function1<? super WebViewHost.RenderState, Unit> function1 = this.stateListener;
        if (function1 != null) {
            // The translated body's state takes precedence while a translation is shown.
            WebViewHost.RenderState bodyState = newState.translatedBodyState;
            if (bodyState == null) {
                bodyState = newState.originalBodyState;
            }
            function1.invoke(bodyState);
        }
    }

    public final boolean canScrollVertically2(int direction) {
        return canContentScrollVertically(direction);
    }

    public final boolean canScrollContentVertically(int direction) {
        return canContentScrollVertically(direction);
    }

    /**
     * Follows View.canScrollVertically: a negative direction asks about scrolling up, a positive
     * one about scrolling down.
     */
    public final boolean canContentScrollVertically(int i10) {
        return getActiveWebView().canScrollVertically(i10);
    }

    /**
     * Night mode with algorithmic darkening supported gives a transparent background and darkened
     * content; otherwise the settings stay at their defaults.
     */
    public final WebViewHost createWebView(int i10) {
        WebViewHost webViewHost = new WebViewHost(getContext());
        webViewHost.setId(i10);
        webViewHost.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webViewHost.setHorizontalScrollBarEnabled(false);
        webViewHost.setVerticalScrollBarEnabled(false);
        if (UiModeUtils.isNightMode(webViewHost.getResources().getConfiguration())) {
            webViewHost.getSettings();
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                webViewHost.setBackgroundColor(Color.TRANSPARENT);
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webViewHost.getSettings(), true);
            }
        }
        return webViewHost;
    }

    public final void showOriginalContent(BodyPresentationBuilder bodyPresentationBuilder, Map map) {
        showOriginal(bodyPresentationBuilder, map);
    }

    public final void showTranslatedContent(BodyPresentationBuilder bodyPresentationBuilder, Map map) {
        showTranslated(bodyPresentationBuilder, map);
    }

    /**
     * Order matters: the translated view is detached and its state cleared before the original is
     * made visible, so the listener falls back to the original state first.
     */
    public final void showOriginal(BodyPresentationBuilder bodyPresentationBuilder, Map map) {
        View view = this.translatedWebView;
        if (view != null && (view.getParent() instanceof ViewGroup)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.translatedWebView = null;
        // Mask 1 keeps the original state and sets the translated one to null, so setState reports
        // the original body's state.
        setState(ContentState.copy(this.state, null, null, 1));
        View view2 = this.originalWebView;
        if (view2 != null) {
            // showTranslated left the original INVISIBLE.
            view2.setVisibility(View.VISIBLE);
        }
        // Replays the stored position so the scroll listener moves back from the translated view's
        // position, which showTranslated reset to (0, 0).
        Point point = this.scrollPosition;
        Function2<? super Integer, ? super Integer, Unit> function2 = this.scrollChangeListener;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(point.x), Integer.valueOf(point.y));
        }
        Size size = this.contentSize;
        if (size != null) {
            Function1<? super Size, Unit> function1 = this.contentSizeListener;
            if (function1 != null) {
                function1.invoke(size);
            }
        }
        // The original body is loaded only once.
        if (!this.originalLoaded) {
            this.originalLoaded = true;
            WebViewHost webViewHost = this.originalWebView;
            if (webViewHost != null) {
                webViewHost.load(bodyPresentationBuilder, map);
            }
        }
    }

    /**
     * Each call builds a brand-new view and copies the recorded settings and listeners onto it
     * before it is added and loaded, so no setter call made earlier is lost.
     */
    public final void showTranslated(BodyPresentationBuilder bodyPresentationBuilder, Map map) {
        WebViewHost webView;
        View view = this.translatedWebView;
        if (view != null && (view.getParent() instanceof ViewGroup)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        webView = createWebView(getTranslatedWebViewId());
        // A different action type than the original view's, so this view's render state updates go
        // to their own handler.
        webView.setStateListener(new DatabaseWriteAction(2, this));
        Number number = this.translatedContentTranslationY;
        if (number != null) {
            webView.setContentTranslationY(number.intValue());
        }
        Boolean bool = this.userActionsEnabled;
        if (bool != null) {
            webView.setUserActionsEnabled(bool.booleanValue());
        }
        Boolean bool2 = this.hapticFeedbackEnabled;
        if (bool2 != null) {
            webView.setHapticFeedbackEnabled(bool2.booleanValue());
        }
        Rect rect = this.contentPadding;
        if (rect != null) {
            webView.setContentPadding(rect.top, rect.bottom, rect.left, rect.right);
        }
        // The fragment asks for forwarded touches through insetsListenerEnabled.
        forwardTouches = forwardTouches || insetsListenerEnabled;
        if (this.forwardTouches) {
            ViewUtils.addOnTouchListener(webView, new app.ui.compat.TouchForwarder(new TouchHandler(webView)));
        }
        Function2<? super Integer, ? super Integer, Unit> function2 = this.scrollChangeListener;
        if (function2 != null) {
            // Unlike the original view, the listener is attached without a ViewSizeListener
            // wrapper; the call with (0, 0) reports that the new view starts at the top.
            webView.setOnScrollChangeListener(new IntPairCallback(function2));
            function2.invoke(0, 0);
        }
        Function1<? super Size, Unit> function1 = this.contentSizeListener;
        if (function1 != null) {
            // The content size listener is attached directly, not wrapped in ResultHandler as for
            // the original view.
            webView.setContentSizeListener(function1);
        }
        Function1<? super String, Unit> function12 = this.urlOpenListener;
        if (function12 != null) {
            webView.setOnUrlOpenListener(function12);
        }
        Function1<? super LinkTarget, Unit> function13 = this.menuOpenListener;
        if (function13 != null) {
            webView.setOnMenuOpenListener(function13);
        }
        TouchEventHandler touchEventHandler = this.touchEventHandler;
        if (touchEventHandler != null) {
            ViewUtils.addOnTouchListener(webView, new TouchForwarder(touchEventHandler));
        }
        // Index 0 puts the translated view first in drawing order, under the original, which is
        // why the original is hidden next.
        addView(webView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.translatedWebView = webView;
        View view2 = this.originalWebView;
        if (view2 != null) {
            // With View.INVISIBLE the original keeps its layout and loaded content, so
            // showOriginal can show it again without reloading.
            view2.setVisibility(View.INVISIBLE);
        }
        // Loading starts only after the view is attached and configured.
        WebViewHost webViewHost = this.translatedWebView;
        if (webViewHost != null) {
            webViewHost.load(bodyPresentationBuilder, map);
        }
    }

    /**
     * Only the original view's listener is wrapped in ResultHandler; the translated view gets the
     * raw listener.
     */
    public final void setContentSizeListener(Function1<? super Size, Unit> listener) {
        this.contentSizeListener = listener;
        WebViewHost webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setContentSizeListener(new ResultHandler(0, this, listener));
        }
        WebViewHost webViewHost2 = this.translatedWebView;
        if (webViewHost2 != null) {
            webViewHost2.setContentSizeListener(listener);
        }
    }

    public final void setOnMenuOpenListener(Function1<? super LinkTarget, Unit> menuOpenListener) {
        this.menuOpenListener = menuOpenListener;
        WebViewHost webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setOnMenuOpenListener(menuOpenListener);
        }
        WebViewHost webViewHost2 = this.translatedWebView;
        if (webViewHost2 != null) {
            webViewHost2.setOnMenuOpenListener(menuOpenListener);
        }
    }

    /**
     * The original view's scroll events pass through ViewSizeListener before reaching the
     * listener; the translated view's reach it directly.
     */
    public final void setOnScrollChangeListener(Function2<? super Integer, ? super Integer, Unit> scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
        ScrollNotifyWebView webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setOnScrollChangeListener(new IntPairCallback(new ViewSizeListener(this, scrollChangeListener)));
        }
        ScrollNotifyWebView webViewHost2 = this.translatedWebView;
        if (webViewHost2 != null) {
            webViewHost2.setOnScrollChangeListener(new IntPairCallback(scrollChangeListener));
        }
    }

    public final void setOnUrlOpenListener(Function1<? super String, Unit> urlOpenListener) {
        this.urlOpenListener = urlOpenListener;
        WebViewHost webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setOnUrlOpenListener(urlOpenListener);
        }
        WebViewHost webViewHost2 = this.translatedWebView;
        if (webViewHost2 != null) {
            webViewHost2.setOnUrlOpenListener(urlOpenListener);
        }
    }

    /**
     * Not recorded in a field, unlike the translated offset, because only the original view
     * receives it.
     */
    public final void setOriginalContentTranslationY(int contentTranslationY) {
        WebViewHost webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setContentTranslationY(contentTranslationY);
        }
    }

    /**
     * Invokes the listener at once with the current state, translated first else original; a null
     * listener throws here.
     */
    public final void setStateListener(Function1<? super WebViewHost.RenderState, Unit> listener) {
        this.stateListener = listener;
        ContentState contentState = this.state;
        WebViewHost.RenderState bodyState = contentState.translatedBodyState;
        if (bodyState == null) {
            bodyState = contentState.originalBodyState;
        }
        listener.invoke(bodyState);
    }

    /**
     * Recorded so the next translated view created in showTranslated starts with this offset.
     */
    public final void setTranslatedContentTranslationY(int contentTranslationY) {
        this.translatedContentTranslationY = Integer.valueOf(contentTranslationY);
        WebViewHost webViewHost = this.translatedWebView;
        if (webViewHost != null) {
            webViewHost.setContentTranslationY(contentTranslationY);
        }
    }

    /**
     * Recorded for translated views created later and applied now to both existing views.
     */
    public final void setUserActionEnabled(boolean enabled) {
        this.userActionsEnabled = Boolean.valueOf(enabled);
        WebViewHost webViewHost = this.originalWebView;
        if (webViewHost != null) {
            webViewHost.setUserActionsEnabled(enabled);
        }
        WebViewHost webViewHost2 = this.translatedWebView;
        if (webViewHost2 != null) {
            webViewHost2.setUserActionsEnabled(enabled);
        }
    }

    /**
     * Same pattern as the other setters: recorded, then applied to each view that exists.
     */
    public final void setWebViewHapticFeedbackEnabled(boolean isHapticFeedbackEnabled) {
        this.hapticFeedbackEnabled = Boolean.valueOf(isHapticFeedbackEnabled);
        View view = this.originalWebView;
        if (view != null) {
            view.setHapticFeedbackEnabled(isHapticFeedbackEnabled);
        }
        View view2 = this.translatedWebView;
        if (view2 != null) {
            view2.setHapticFeedbackEnabled(isHapticFeedbackEnabled);
        }
    }
}
