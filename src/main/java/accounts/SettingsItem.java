package accounts;

import net.calrarex.mail.R;

public enum SettingsItem {
    SENDER_NAME_PHOTO(R.string.accounts_setting_sender_name_photo),
    FOLDER_MANAGE(R.string.folder_manage_title),
    NOTIFICATIONS(R.string.Settings_General_Notification),
    NORMEMEX(R.string.Appication_Settings_Normemex),
    FILTERS(R.string.applications_settings_filters),
    ADDITIONAL_ADDRESSES(R.string.accounts_setting_additional_addresses),
    FORWARDING(R.string.forwarding_label),
    APPLICATION_SETTINGS(R.string.accounts_application_settings),
    SECURITY(R.string.accounts_setting_security),
    LOGOUT(R.string.accounts_logout);

    public final int titleRes;
    public final long id;

    SettingsItem(int titleRes) {
        this.titleRes = titleRes;
        // id follows declaration order: SENDER_NAME_PHOTO is 0 and LOGOUT is 9. Inserting
        // or reordering constants shifts the ids of every later item.
        this.id = ordinal();
    }
}
