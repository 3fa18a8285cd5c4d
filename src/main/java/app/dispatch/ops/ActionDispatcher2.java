/*
 * Overrides the ComposeRouter navigation commands so that each one only wraps its Screen argument
 * (or nothing, for goBack) in a function object and hands it to the dispatcher. For the action
 * classes in this package, kind 0 of that function casts its argument to ComposeRouter and calls
 * the command of the same name with the stored screen. The command therefore runs later, on
 * whatever router the dispatcher applies it to.
 */
package app.dispatch.ops;

import app.compose.nav.ComposeRouter;
import com.github.terrakok.cicerone.Screen;

// Router that hands every command to the dispatcher instead of executing it directly.
public final class ActionDispatcher2 extends ComposeRouter {

    public final CallbackDispatcher<ComposeRouter> dispatcher;

    public ActionDispatcher2(CallbackDispatcher<? extends ComposeRouter> dispatcher) {
        // The cast is unchecked: any dispatcher of a ComposeRouter subtype is accepted and stored
        // as one typed for ComposeRouter itself.
        this.dispatcher = (CallbackDispatcher<ComposeRouter>) dispatcher;
    }

    @Override
    public final void resetTo(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new WebViewAction(0, collectIdsContinuation));
    }

    @Override
    public final void openOrReset(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new FilterAction2(0, collectIdsContinuation));
    }

    @Override
    public final void goBack() {
        // goBack carries no screen, so ProfileMapAction takes only a kind.
        this.dispatcher.dispatch(new ProfileMapAction(0));
    }

    @Override
    public final void discard(Screen collectIdsContinuation) {
        // ForwardAction has no kind and always calls discard.
        this.dispatcher.dispatch(new ForwardAction(collectIdsContinuation));
    }

    @Override
    public final void addToStack(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new DiffAction(0, collectIdsContinuation));
    }

    @Override
    public final void navigateTo(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new ViewQueryAction(0, collectIdsContinuation));
    }

    @Override
    public final void show(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new ActionDispatcher(0, collectIdsContinuation));
    }

    @Override
    public final void push(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new DatabaseWriteAction(0, collectIdsContinuation));
    }

    @Override
    public final void display(Screen... collectIdsContinuations) {
        // The whole varargs array is stored as the action's single target.
        this.dispatcher.dispatch(new ActionInvoker(0, collectIdsContinuations));
    }

    @Override
    public final void resetAndShow(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new StateActionHandler(0, collectIdsContinuation));
    }

    @Override
    public final void showSequence(Screen collectIdsContinuation) {
        this.dispatcher.dispatch(new CacheUpdateAction(0, collectIdsContinuation));
    }
}
