/*
 * One-argument Kotlin function that receives the KoinApplication being configured. invoke
 * registers the App as its Android context, then loads AppModules.modules and returns Unit.
 * AppTestBase stops the resulting global Koin after each test.
 */
package lib.module.core.main;

import app.di.AppModules;

import com.jalnevia.cook.yummyfoodss.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * The startKoin declaration: the application as Android context and the app's modules
 */
public final class KoinSetup extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    public final App app;

    public KoinSetup(App app) {
        super(1);
        this.app = app;
    }

    @Override
    public final Unit invoke(KoinApplication koinApplication) {
        KoinExtKt.androidContext(koinApplication, this.app);
        koinApplication.modules(AppModules.modules);
        return Unit.INSTANCE;
    }
}
