package net.calrarex.mail;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView never finishes loading the data handed to it, and its print manager reaches no print
 * service (it keeps no job). Here a WebView given data finishes loading it (onPageFinished), as on a device, and
 * keeps it; the print manager keeps each job handed to it, by its name and the data the last WebView loaded.
 */
public class PrintShadows {

    @Implements(WebView.class)
    public static class DataWebView extends ShadowWebView {

        static String lastData;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            lastData = data;
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Implements(PrintManager.class)
    public static class Manager {

        public static final List<String> JOBS = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            JOBS.add(printJobName + ": " + DataWebView.lastData);
            return null;
        }
    }
}
