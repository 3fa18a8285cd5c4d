/*
 * Supplier whose kind picks the value: kind 0 returns a new id from View.generateViewId, and any
 * other kind returns a SettingsSecurityWebViewViewState built with true and false.
 */
package app.message.read;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.webpage.SettingsSecurityWebViewViewState;

public final class IdProvider implements Function0 {
    public final int kind;

    public IdProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call yields a newly generated id, boxed as an Integer.
                return View.generateViewId();
            default:
                return new SettingsSecurityWebViewViewState(true, false);
        }
    }
}
