package net.calrarex.mail.presentation.util.layoutmanager;

import kotlin.jvm.functions.Function1;

public final class LockableScrollLinearLayoutManager extends ExtraSpaceLinearLayoutManager {
    // Unusable constructor: always throws
    public LockableScrollLinearLayoutManager() {
        super(0, null);
        throw null;
    }

    public LockableScrollLinearLayoutManager(final int orientation, final Function1 extraSpace) {
        super(orientation, extraSpace);
    }

    /**
     * Defaults to false, so both canScroll methods return false until a caller sets this to true.
     */
    public boolean scrollEnabled;

    /**
     * While scrollEnabled is false, the superclass result is not consulted at all.
     */
    @Override
    public final boolean canScrollHorizontally() {
        if (this.scrollEnabled) {
            return super.canScrollHorizontally();
        }
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        if (this.scrollEnabled) {
            return super.canScrollVertically();
        }
        return false;
    }
}
