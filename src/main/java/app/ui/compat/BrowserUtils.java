/*
 * Static helpers for Android context work: forcing day or night resources, finding the hosting
 * activity, formatting color resources as hex, detecting the main process, sharing content URIs
 * and opening links. openCustomTab builds Custom Tab color schemes by reading the same color
 * resources through withNightMode contexts, and it falls back to openInBrowser on any throwable.
 * openUrl is a thin entry point to openCustomTab, as shareContent is to shareFile. isMainProcess
 * caches its pre-API-28 lookup in the static TextHolder.text, so that value is shared across
 * calls.
 */
package app.ui.compat;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.format2.FormattedText;
import app.format2.TextHolder;
import app.util.StringUtils;

public final class BrowserUtils {
    /**
     * Forces the night bits to yes or no and returns the same context if they already
     * match.
     */
    public static final Context withNightMode(Context context, boolean z) {
        // These are the target night bits. The early return compares only these bits, so other
        // uiMode flags never prevent it.
        int i = z ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == i) {
            return context;
        }
        // A new Configuration is built from the current one so that only its uiMode is changed;
        // the context's own resources are left as they are.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // & binds before |, so this clears the old night bits and ORs in the new ones while the UI
        // mode type bits stay. createConfigurationContext then gives a context whose resources
        // resolve with that night setting.
        configuration.uiMode = i | context.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
        return context.createConfigurationContext(configuration);
    }

    /**
     * Unwraps base contexts until an AppCompatActivity is found; returns null if the wrapper chain ends first.
     */
    public static final AppCompatActivity findComponentActivity(Context contextWrapper) {
        // The walk starts with the given context itself, so an activity passed in is returned at
        // once. The loop stops at the first context that isn't a ContextWrapper.
        for (Context context = contextWrapper; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
        }
        return null;
    }

    /**
     * Resolves a color resource for the context's current configuration and returns six upper-case
     * hex digits, RRGGBB. For example, 0xFF1A2B3C gives "1A2B3C".
     */
    public static final String toHexColor(Context context, int i) {
        int color = ContextCompat.getColor(context, i);
        kotlin.text.HexFormat hexFormat = kotlin.text.HexFormat.Companion.getUpperCase();
        String hex;
        // Formats the color as eight upper-case hex digits, then drops the alpha byte.
        if (hexFormat.getNumber().isDigitsOnlyAndNoPadding$kotlin_stdlib()) {
            // Each character takes one 4-bit nibble, from bits 28–31 down to bits 0–3, so the most
            // significant digit comes first.
            char[] digits = {"0123456789ABCDEF".charAt(color >> 28 & 0xf), "0123456789ABCDEF".charAt(color >> 24 & 0xf),
                    "0123456789ABCDEF".charAt(color >> 20 & 0xf), "0123456789ABCDEF".charAt(color >> 16 & 0xf),
                    "0123456789ABCDEF".charAt(color >> 12 & 0xf), "0123456789ABCDEF".charAt(color >> 8 & 0xf),
                    "0123456789ABCDEF".charAt(color >> 4 & 0xf), "0123456789ABCDEF".charAt(color & 0xf)};
            hex = new String(digits);
        } else {
            // This branch builds the same eight digits in a loop. With no prefix or suffix the
            // length is 8, so the size check passes and position ends equal to size.
            long value = color;
            long affixLength = 0;
            long length = affixLength + affixLength + 8 + affixLength;
            if (0L > length || length > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("The resulting string length is too big: " + Long.toUnsignedString(length));
            }
            int size = (int) length;
            char[] chars = new char[size];
            int shift = 32;
            int digitIndex = 0;
            int position = 0;
            while (digitIndex < 8) {
                shift -= 4;
                chars[position] = "0123456789ABCDEF".charAt((int) (value >> shift & 0xfL));
                digitIndex++;
                position++;
            }
            if (position == size) {
                hex = new String(chars);
            } else {
                kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(0, position, size);
                hex = new String(chars, 0, position);
            }
        }
        return hex.substring(2);
    }

    /**
     * Treats the process as the main one when its name equals the package name or can't be found
     * (blank). A process named "pkg:remote" under package "pkg" gives false.
     */
    public static final boolean isMainProcess(Context context) {
        int i = Build.VERSION.SDK_INT;
        String str = "";
        if (i >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null) {
                str = processName;
            }
        } else {
            // Below API 28 the name is taken from TextHolder.text once it holds a value, so the
            // reflective lookup is skipped after it has stored a result.
            String str2 = TextHolder.text;
            if (str2 == null) {
                // Reads ActivityThread.currentProcessName by reflection. Any throwable, or a
                // result that isn't a String, leaves the name unknown.
                try {
                    Object invoke = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName", new Class[0]).invoke(null, new Object[0]);
                    if (invoke instanceof String) {
                        str2 = (String) invoke;
                    } else {
                        str2 = null;
                    }
                } catch (Throwable unused) {
                    str2 = null;
                }
                if (str2 != null) {
                    str = str2;
                }
                // The empty string is stored when the lookup failed. Later calls then skip
                // reflection and also report the main process.
                TextHolder.text = str;
            } else {
                str = str2;
            }
        }
        if (StringUtils.isBlank(str) || str.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    public static final void shareContent(Context context, Uri uri, String str, FormattedText.ResourceIdText resourceIdText) {
        shareFile(context, uri, str, resourceIdText);
    }

    public static final void openUrl(Context context, String str, Boolean bool) {
        openCustomTab(context, str, bool);
    }

    /**
     * Sends one content URI with ACTION_SEND under MIME type str, through a chooser titled with
     * the given string resource. Exceptions from startActivity reach the caller.
     */
    public static final void shareFile(Context context, Uri uri, String str, FormattedText.ResourceIdText resourceIdText) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(str);
        context.startActivity(Intent.createChooser(intent, context.getString(resourceIdText.resId)));
    }

    public static final void shareFiles(Context context, ArrayList arrayList, String str, FormattedText.ResourceIdText resourceIdText) {
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        // The extra is given a new ArrayList built from the caller's list.
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(arrayList));
        intent.setType(str);
        context.startActivity(Intent.createChooser(intent, context.getString(resourceIdText.resId)));
    }

    /**
     * A null bool follows the system theme, TRUE forces light and FALSE forces dark. Any failure
     * falls back to openInBrowser.
     */
    public static final void openCustomTab(Context context, String str, Boolean bool) {
        int i;
        boolean z;
        boolean isNightMode;
        CustomTabColorSchemeParams lightColorScheme;
        CustomTabColorSchemeParams darkColorScheme;
        try {
            Uri parse = Uri.parse(str);
            if (bool == null) {
                i = CustomTabsIntent.COLOR_SCHEME_SYSTEM;
            } else if (bool.equals(Boolean.TRUE)) {
                i = CustomTabsIntent.COLOR_SCHEME_LIGHT;
            } else {
                i = CustomTabsIntent.COLOR_SCHEME_DARK;
            }
            // z is true only on API 29 and above. Below that, isNightMode stays false and no
            // separate light or dark scheme is built, so only the default one is set.
            int i2 = Build.VERSION.SDK_INT;
            if (i2 < Build.VERSION_CODES.Q) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                isNightMode = UiModeUtils.isNightMode(context.getResources().getConfiguration());
            } else {
                isNightMode = false;
            }
            // The default scheme uses colors resolved for the context as it is configured now.
            // Toolbar and navigation bar get their alpha forced to 0xFF, while the divider keeps
            // the surface color's own alpha.
            int surfaceColor = ContextCompat.getColor(context, 2131100567);
            Integer primaryColor = ContextCompat.getColor(context, 2131099683) | 0xff000000;
            Integer opaqueSurfaceColor = surfaceColor | 0xff000000;
            Integer plainSurfaceColor = surfaceColor;
            CustomTabColorSchemeParams defaultColorScheme = new CustomTabColorSchemeParams.Builder().setToolbarColor(primaryColor).setNavigationBarColor(opaqueSurfaceColor).setNavigationBarDividerColor(plainSurfaceColor).build();
            // When the tab follows the system theme, the light scheme must hold day colors. In
            // night mode they are re-read through a context forced to day; otherwise the default
            // scheme already holds them.
            if (z && i == CustomTabsIntent.COLOR_SCHEME_SYSTEM) {
                if (isNightMode) {
                    Context lightContext = withNightMode(context, false);
                    int lightSurfaceColor = ContextCompat.getColor(lightContext, 2131100567);
                    Integer lightPrimaryColor = ContextCompat.getColor(lightContext, 2131099683) | 0xff000000;
                    Integer lightOpaqueSurfaceColor = lightSurfaceColor | 0xff000000;
                    Integer lightPlainSurfaceColor = lightSurfaceColor;
                    lightColorScheme = new CustomTabColorSchemeParams.Builder().setToolbarColor(lightPrimaryColor).setNavigationBarColor(lightOpaqueSurfaceColor).setNavigationBarDividerColor(lightPlainSurfaceColor).build();
                } else {
                    lightColorScheme = defaultColorScheme;
                }
            } else {
                lightColorScheme = null;
            }
            // This mirrors the light case: in day mode, the dark colors come from a context forced
            // to night. Example: device in night mode with bool null gives default and dark
            // sharing the night colors, while light gets newly resolved day colors.
            if (z && i == CustomTabsIntent.COLOR_SCHEME_SYSTEM) {
                if (isNightMode) {
                    darkColorScheme = defaultColorScheme;
                } else {
                    Context darkContext = withNightMode(context, true);
                    int darkSurfaceColor = ContextCompat.getColor(darkContext, 2131100567);
                    Integer darkPrimaryColor = ContextCompat.getColor(darkContext, 2131099683) | 0xff000000;
                    Integer darkOpaqueSurfaceColor = darkSurfaceColor | 0xff000000;
                    Integer darkPlainSurfaceColor = darkSurfaceColor;
                    darkColorScheme = new CustomTabColorSchemeParams.Builder().setToolbarColor(darkPrimaryColor).setNavigationBarColor(darkOpaqueSurfaceColor).setNavigationBarDividerColor(darkPlainSurfaceColor).build();
                }
            } else {
                darkColorScheme = null;
            }
            // Light and dark params are set only when they were built, that is, for a
            // system-following scheme on API 29 and above.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder().setDefaultColorSchemeParams(defaultColorScheme);
            if (lightColorScheme != null) {
                builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, lightColorScheme);
            }
            if (darkColorScheme != null) {
                builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, darkColorScheme);
            }
            // setColorScheme chooses which params the tab uses. The title is shown, the share
            // action is on, and the URL bar stays visible while scrolling.
            builder.setColorScheme(i).setShowTitle(true).setShareState(CustomTabsIntent.SHARE_STATE_ON).setUrlBarHidingEnabled(false).build().launchUrl(context, parse);
            return;
        } catch (Throwable unused) {
            openInBrowser(context, str);
        }
    }

    public static final void openInBrowser(Context context, String str) {
        // Failures, such as no app handling ACTION_VIEW for the URI, are swallowed, so the call
        // then does nothing visible.
        try {
            Uri parse = Uri.parse(str);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }
}
