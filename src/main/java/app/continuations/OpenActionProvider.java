/*
 * Zero-argument callback that reports a tap on a send-failure notification to MainActivity as an
 * InAppSendCancelledClicked event.
 */
package app.continuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainViewAction;

public final class OpenActionProvider implements Function0 {

  public final MainActivity activity;
  /**
   * Held as the general MainViewAction type; the narrowing cast happens only when invoke runs.
   */
  public final MainViewAction actionSource;

  public OpenActionProvider(MainActivity activity, MainViewAction actionSource) {
    this.activity = activity;
    this.actionSource = actionSource;
  }

  @Override
  public final Object invoke() {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    // Assumes the captured action is a ShowMessageSendFailureNotification. Its messageEvent is
    // wrapped in an InAppSendCancelledClicked; other actions throw ClassCastException.
    activity.sendEvent(
        new mainmodel.InAppSendCancelledClicked(
            ((MainViewAction.ShowMessageSendFailureNotification) actionSource)
                .messageEvent));
    // Unit is returned only to satisfy Function0; callers get no result.
    return Unit.INSTANCE;
  }
}
