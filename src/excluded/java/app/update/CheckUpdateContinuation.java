/*
 * Carries state for PlayUpdateManager's update check between calls: an iterator, a Comparable
 * result, the last incoming value and flag bits. Its u method stores the value, sets the sign bit
 * of stateFlags and passes itself, with the owning manager, to the static runUpdateCheck.
 */
package app.update;

import java.util.Iterator;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.update.PlayUpdateManager", f = "PlayUpdateManager.kt", l = {114, 123, 125, 132, 132, 136}, m = "checkUpdateAvailability")
public final class CheckUpdateContinuation extends d_2 {
    public Iterator iterator;
    public Comparable result;
    public Object resultValue;
    public int stateFlags;
    public final PlayUpdateManager owner;

    public CheckUpdateContinuation(PlayUpdateManager playUpdateManager, d_2 continuation) {
        super(continuation);
        this.owner = playUpdateManager;
    }

    @Override
    public final Object u(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return PlayUpdateManager.runUpdateCheck(this.owner, this);
    }
}
