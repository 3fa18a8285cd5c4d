/*
 * Reports enabled only once the clock has moved more than 200 past lastTapTime.
 */
package webview;

import app.async.Clock;

import app.ui.nestedwebview.NestedScrollCallback;

public final class TapDebouncer implements NestedScrollCallback
{
    public long lastTapTime;
    
    @Override
    public final void dispose() {
        this.lastTapTime = 0L;
    }
    
    @Override
    public final boolean isEnabled() {
        // The comparison is strict: with lastTapTime 1000 this is false until nowMillis reaches
        // 1201.
        return Clock.nowMillis() > this.lastTapTime + 200L;
    }
}
