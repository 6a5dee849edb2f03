/*
 * Profile settings screen that links to the change-password and delete-account screens and holds
 * the push notification switch. onAttach decides whether the change option is shown and pushes
 * ChangeController or DeleteController onto MainActivity when one is tapped. It also mirrors the
 * stored push preference in the switch. Turning the switch on stores the choice, subscribes to the
 * "all" topic and registers the device's Firebase token with the API. Turning it off stores the
 * choice and deletes the Firebase instance id.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import network.api.ApiClient;
import network.api.ApiService;
import lib.app.core.events.ControllerTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.bluelinelabs.conductor.Controller;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

public class ProfileController extends Controller {

    @BindView(R.id.delete_btn)
    protected TextView deleteBtn;

    @BindView(R.id.change_btn)
    protected TextView changeBtn;

    @BindView(R.id.change_btn_divider)
    protected View changeDivider;

    @BindView(R.id.switch_push)
    protected SwitchCompat pushSwitch;

    @BindView(R.id.push_btn)
    protected TextView pushBtn;



    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // With an empty token no listener is set, so changeBtn stays visible but does nothing. It
        // is hidden along with its divider only when com.facebook.AccessToken.getCurrentAccessToken() is non-null.
        if (!UserSession.getInstance(this.getApplicationContext()).getUserToken(this.getApplicationContext()).isEmpty()) {
            if (com.facebook.AccessToken.getCurrentAccessToken() != null) {
                changeBtn.setVisibility(View.GONE);
                changeDivider.setVisibility(View.GONE);
            } else {
                changeBtn.setOnClickListener(v -> {

                    ((MainActivity) this.getActivity()).showController(new ControllerTransaction(new ChangeController(),
                            "ChangeController",
                            true, false
                    ));
                });

            }
        }

        // Delete is offered whatever the token or AccessToken state.
        deleteBtn.setOnClickListener(v -> {

            ((MainActivity) this.getActivity()).showController(new ControllerTransaction(new DeleteController(),
                    "DeleteController",
                    true, false
            ));
        });


        // The switch is set from the stored preference before its listener is attached. That way
        // this setChecked does not fire the listener and register the device again.
        if (UserSession.getInstance(this.getApplicationContext()).isPushEnabled(this.getApplicationContext()))
            pushSwitch.setChecked(true);
        else
            pushSwitch.setChecked(false);

        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The preference is saved before any Firebase work, so it matches the switch even if
            // registration below fails.
            UserSession.getInstance(this.getApplicationContext()).setPushEnabled(isChecked, this.getApplicationContext());

            if (isChecked) {

                // Initialises the default FirebaseApp before the FirebaseMessaging and
                // FirebaseInstanceId lookups that follow, since they use it.
                FirebaseApp.initializeApp(getApplicationContext());
                com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all");

                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(task -> {
                            // On failure nothing is sent to the API, while the topic subscription
                            // made above and the saved preference remain.
                            if (!task.isSuccessful()) {
                                Log.w("Profile", "getInstanceId failed", task.getException());
                                return;
                            }

                            // Send the new instance ID token to the API
                            ApiService apiService = ApiClient.createService(ApiService.class);

                            JsonObject params = new JsonObject();
                            // The body pairs the session's device id with the new Firebase token;
                            // type is sent as the number 1.
                            params.add("uuid", new Gson().toJsonTree(UserSession.getInstance(this.getApplicationContext()).getDeviceId()));
                            params.add("firebase_token", new Gson().toJsonTree(task.getResult().getToken()));
                            params.add("type", new Gson().toJsonTree(1));

                            apiService.getFirebaseNotification(params).enqueue(new TokenCallback(this));

                        });


            } else {
                try {
                    // An IOException here is only logged; the stored preference is already off.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding with butterknife
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onRestoreViewState(View view, Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
    }

}
