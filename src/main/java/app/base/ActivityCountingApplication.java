/*
 * Counts live activities by registering the application for its own activity lifecycle callbacks
 * in onCreate, then calls setUp. Each created activity raises activityCount and each destroyed one
 * lowers it. When the count falls to zero, onAllActivitiesClosed runs and finishOnResume is
 * cleared. While finishOnResume is set, each activity that resumes is finished at once.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

public abstract class ActivityCountingApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    private boolean finishOnResume = false;

    protected int activityCount = 0;

    public abstract void onAllActivitiesClosed();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (finishOnResume) {
            activity.finish();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        activityCount--;

        // Zero means every counted activity has been destroyed; for example, two created and then
        // two destroyed gives 2, 1, 0, and only the last destroy triggers the callback.
        if (activityCount == 0) {
            onAllActivitiesClosed();
            finishOnResume = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here means every activity created after onCreate goes through the counting
        // callbacks above.
        registerActivityLifecycleCallbacks(this);
        setUp();
    }

    public abstract void setUp();

}
