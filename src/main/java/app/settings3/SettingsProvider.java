/*
 * Acts as a zero-argument function whose result depends on kind, with source cast to the type that
 * kind expects. Kind 0 returns the ImnSetConfigBody, copied with cleared fields when needed. Kind
 * 1 builds an ErrorEntityJsonAdapter from the DataDownloadFactory's moshi. Any other kind reads
 * the security page type from a WebPageFragment's arguments and builds an AnalyticsScreen for it.
 */
package app.settings3;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;

import app.analytics5.SelectionState;

import app.download.DataDownloadFactory;

import security.SecurityPageType;

import app.webpage.BundleExtractors;

import app.webpage.WebPageFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Locale;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnSetConfigBody;

public final class SettingsProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public SettingsProvider(int i2, Object obj) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                ImnSetConfigBody imnSetConfigBody = (ImnSetConfigBody) obj;
                // When either field is non-null, a copy is made with null first and third
                // arguments and the original revisionMarker and config. Otherwise the same object
                // is returned unchanged.
                if (imnSetConfigBody.expectedRevision != null || imnSetConfigBody.expectModification != null) {
                    imnSetConfigBody = imnSetConfigBody.copy(null, imnSetConfigBody.revisionMarker, null, imnSetConfigBody.config);
                }
                return imnSetConfigBody;
            case 1:
                return new ErrorEntityJsonAdapter(((DataDownloadFactory) obj).moshi);
            default:
                SelectionState.Selected selected = SelectionState.Selected.instance;
                WebPageFragment webPageFragment = (WebPageFragment) obj;
                Bundle arguments = webPageFragment.requireArguments();
                int i3 = Build.VERSION.SDK_INT;
                Parcelable parcelable;
                // From TIRAMISU (API 33) on, the typed lookup in BundleExtractors is used. Older
                // versions fall back to the untyped getParcelable with key page_type.
                if (i3 >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) BundleExtractors.getPageType(arguments);
                } else {
                    parcelable = arguments.getParcelable("page_type");
                }
                // A missing page type stops with IllegalStateException instead of building a
                // screen without a key.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for page_type");
                }
                SecurityPageType pageType = (SecurityPageType) parcelable;
                // If pageType.name() were PASSCODE, the key would be settings, security, passcode.
                // Locale.ROOT keeps the lowercasing the same in every device locale.
                return new AnalyticsScreen(selected, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "security", pageType.name().toLowerCase(Locale.ROOT)})));
        }
    }
}
