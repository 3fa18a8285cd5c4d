package badges;

/**
 * The app-wide unread badge count that AppComponent provides as a singleton to the message
 * repository and the data actor. Holds the last count set; a negative count is kept as zero.
 */
public class BadgeCounter {
    private int count;

    public synchronized int getCount() {
        return count;
    }

    public synchronized void setCount(int count) {
        this.count = Math.max(0, count);
    }
}
