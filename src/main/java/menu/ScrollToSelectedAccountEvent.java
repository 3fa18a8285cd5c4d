/*
 * Menu event asking for a scroll to the selected account, with value equality on its single
 * animate flag.
 */
package menu;

public final class ScrollToSelectedAccountEvent extends MenuEvent {
    public final boolean animate;

    public ScrollToSelectedAccountEvent(boolean animate) {
        this.animate = animate;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollToSelectedAccountEvent) {
                ScrollToSelectedAccountEvent other = (ScrollToSelectedAccountEvent) obj;

                if (this.animate == other.animate) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result
        // matches Boolean.valueOf(animate).hashCode().
        if (animate) {
            return 1231;
        } else {
            return 1237;
        }
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("ScrollToSelectedAccountEvent(animate=");
        sb.append(this.animate);
        sb.append(")");

        return sb.toString();
    }
}
