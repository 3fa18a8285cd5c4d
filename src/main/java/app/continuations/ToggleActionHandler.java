/*
 * Turns a Boolean permission result into a NotificationsPermissionRequestResultAction sent to
 * MainActivity.
 */
package app.continuations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class ToggleActionHandler implements Function1 {

  public final MainActivity activity;

  public ToggleActionHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException on a null argument, so the caller must pass a Boolean.
    boolean granted = ((Boolean) obj).booleanValue();
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    activity.sendEvent(new NotificationsPermissionRequestResultAction(granted));
    return Unit.INSTANCE;
  }
}
