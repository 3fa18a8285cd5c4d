/*
 * Registers the BouncyCastle security provider in the main process, after Crashlytics and the
 * crash handler are in place.
 */
package net.calrarex.mail.startup;

import android.content.Context;

import androidx.startup.Initializer;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.CollectionsKt;

import java.security.Security;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class ModulesPreInitializer implements Initializer<Unit> {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.listOf(new Class[]{MetricInitializer.class, UncaughtExceptionHandlerInitializer.class});
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            // addProvider appends the provider at the lowest priority and does nothing if a
            // provider with the same name is already installed. Earlier providers therefore still
            // win for algorithms they share with it.
            Security.addProvider(new BouncyCastleProvider());
        }
        return Unit.INSTANCE;
    }
}
