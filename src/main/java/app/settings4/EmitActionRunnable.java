package app.settings4;

public final class EmitActionRunnable implements Runnable {
    public final DontNotifyListFragment actions;

    public EmitActionRunnable(DontNotifyListFragment actions) {
        this.actions = actions;
    }

    @Override
    public final void run() {
        // Sends the shared PendingResetAction instance on every run. No state is kept between
        // runs.
        this.actions.sendAction(PendingResetAction.INSTANCE);
    }
}
