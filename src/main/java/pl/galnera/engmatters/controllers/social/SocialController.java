/*
 * A Conductor controller whose whole view is a WebView. Each time the view is created, it loads
 * the Facebook address from the AppInfo stored in preferences.
 */
package pl.galnera.engmatters.controllers.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;

import pl.galnera.engmatters.application.ThisApplication;
import pl.galnera.italia.R;

/**
 * The app's Facebook page (AppInfo's address) in a web view, for when the Facebook app can't show it.
 */
public class SocialController extends Controller {

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        WebView view = (WebView) inflater.inflate(R.layout.controller_social, container, false);
        // This expects an AppInfo to have been persisted already, as StartActivity does before
        // opening the app. The address is loaded exactly as stored.
        view.loadUrl(ThisApplication.getPreferences().getAppInfo().getFacebookUrl());
        return view;
    }
}
