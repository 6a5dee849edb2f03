/*
 * Base for activities that read their layout, optional toolbar and EventBus use from a ScreenInfo
 * in onCreate, which also binds views with ButterKnife. EventBus subscription is tied to onResume
 * and onPause. The navigation helpers start activities with CLEAR_TOP unless told otherwise.
 */
package ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.inject.ContentViews;
import app.screen.ScreenInfo;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity
{
    private Toolbar toolbar;
    private boolean eventBusEnabled = false;

    public static void logDebug(String msg)
    {
        Log.d("OpenGLDebugTag", msg);
    }

    public Toolbar getToolbar()
    {
        return toolbar;
    }

    public void openActivity(Class<?> cls)
    {
        openActivityWithFlags(cls, null, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ScreenInfo screenInfo = ContentViews.getContentViewAnnotation(this);

        setContentView(screenInfo.value());

        // A value of -1 marks a screen with no toolbar, and in that case getToolbar returns null.
        if (screenInfo.toolbar() != -1)
        {
            toolbar = findViewById(screenInfo.toolbar());

            toolbar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            setSupportActionBar(toolbar);

        }

        eventBusEnabled = screenInfo.withEventBus();

        ButterKnife.setDebug(true);

        // Binding has to run after setContentView, because it looks up views in the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onPause()
    {
        // Unregistering here pairs with registering in onResume, so events arrive only while the
        // activity is in the foreground, and each registration is undone before the next resume.
        if(eventBusEnabled)
            EventBus.getDefault().unregister(this);

        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if(eventBusEnabled)
            EventBus.getDefault().register(this);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle args)
    {
        openActivityWithFlags(cls, args, true);
    }

    public void openActivityWithFlags(Class<?> cls, Bundle args, boolean withFlags)
    {
        Intent intent = new Intent(this, cls);

        if (args != null)
            intent.putExtras(args);

        // CLEAR_TOP removes any activities above an existing instance of the target in the task,
        // instead of stacking another copy on top.
        if (withFlags)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }
}
