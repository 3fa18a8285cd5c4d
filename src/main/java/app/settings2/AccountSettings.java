/*
 * Describes one mail account's settings as a parcelable read-only view: its id, email address,
 * names, folder, signature, header map and display text.
 */
package app.settings2;

import android.os.Parcelable;

import java.util.Map;

public interface AccountSettings extends Parcelable {

    public abstract Map<String, String> getHeaderMap();

    public abstract String getSenderName();

    public abstract String getFolder();

    public abstract long getAccountId();

    public abstract String getEmail();

    public abstract String getAddressName();

    public abstract String getSignature();

    public abstract String getDisplayText(boolean addFailedSuffix);
}
