package app.continuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainViewAction;

public final class ReadModifyActionProvider implements Function0 {

  public final MainActivity activity;
  public final MainViewAction actionSource;

  public ReadModifyActionProvider(MainActivity activity, MainViewAction actionSource) {
    this.activity = activity;
    this.actionSource = actionSource;
  }

  @Override
  public final Object invoke() {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    // Assumes the captured action is a ShowMessageReceivedNotification. Any other MainViewAction throws
    // ClassCastException when this runs, not when it is constructed.
    activity.sendEvent(
        new ReadModifyMessageAction(((MainViewAction.ShowMessageReceivedNotification) this.actionSource).messageEvent));
    return Unit.INSTANCE;
  }
}
