/*
 * Finds the installed WebView package and returns its versionName, or an empty string when nothing
 * resolves. It first asks for the package info directly. If that yields null, it resolves a
 * package name and looks it up through the Context's PackageManager.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WebViewVersionProvider implements Provider {
  public final InstanceFactory contextProvider;

  public WebViewVersionProvider(InstanceFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    String version = null;
    Context context = (Context) this.contextProvider.get();
    PackageInfo webViewPkg;
    // API 26 (O) and later use the public WebView call; older releases reach the hidden factory
    // through reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      webViewPkg = WebView.getCurrentWebViewPackage();
    } else {
      webViewPkg = null;
      try {
        // invoke(null) calls a static method. Any of the caught reflection failures leaves
        // webViewPkg null, so the fallback runs.
        webViewPkg = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
      } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      }
    }
    if (webViewPkg == null) {
      // Fall back to asking the platform's WebView factory for the package name via reflection.
      try {
        String packageName;
        // API 23 (M) and below ask WebViewFactory, while API 24 and later ask
        // WebViewUpdateService.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
          packageName = (String) Class.forName("android.webkit.WebViewFactory")
              .getMethod("getWebViewPackageName").invoke(null);
        } else {
          packageName = (String) Class.forName("android.webkit.WebViewUpdateService")
              .getMethod("getCurrentWebViewPackageName").invoke(null);
        }
        if (packageName != null) {
          PackageManager packageManager = context.getPackageManager();
          // Flags of 0 request the basic PackageInfo, which still carries versionName.
          webViewPkg = packageManager.getPackageInfo(packageName, 0);
        }
      } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException
          | PackageManager.NameNotFoundException e) {
        webViewPkg = null;
      }
    }
    if (webViewPkg != null) version = webViewPkg.versionName;
    // A package whose versionName is null also yields an empty string.
    return version != null ? version : "";
  }
}
