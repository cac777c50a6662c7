package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Puts the stored app locale back on every Activity (and on the application) as it is created, so
 * a system locale change does not override the language chosen in the app.
 */
final class AppLocaleHook implements Application.ActivityLifecycleCallbacks {

    static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new AppLocaleHook());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LocaleManager.applyContext(activity);
        LocaleManager.applyContext(activity.getApplication());
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
