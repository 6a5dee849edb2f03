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
import app.core.common.navigation.ControllerTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.e.b.c_2;
import c.e.c.e_2;
import c.e.c.m_2;

import com.bluelinelabs.conductor.Controller;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;

/**
 * Profile settings: links to password change and account deletion, plus a push notification
 * switch.
 */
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
        // is hidden along with its divider only when com.facebook.a_2.o() is non-null.
        if (!UserSession.getInstance(this.getApplicationContext()).getUserToken(this.getApplicationContext()).isEmpty()) {
            if (com.facebook.a_2.o() != null) {
                changeBtn.setVisibility(View.GONE);
                changeDivider.setVisibility(View.GONE);
            } else {
                changeBtn.setOnClickListener(v -> {

                    // The cast needs the host activity to be MainActivity.
                    MainActivity act = (MainActivity) this.getActivity();
                    act.createSchemaItemView(new ControllerTransaction(new ChangeController(),
                            "ChangeController",
                            true, false
                    ));
                });

            }
        }

        // Delete is wired on every attach, whatever the token state.
        deleteBtn.setOnClickListener(v -> {

            MainActivity act = (MainActivity) this.getActivity();
            act.createSchemaItemView(new ControllerTransaction(new DeleteController(),
                    "DeleteController",
                    true, false
            ));
        });


        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger a save or any registration.
        if (UserSession.getInstance(this.getApplicationContext()).isPushEnabled(this.getApplicationContext()))
            pushSwitch.setChecked(true);
        else
            pushSwitch.setChecked(false);

        pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The preference is saved before the registration work, so it is kept even if that
            // work fails.
            UserSession.getInstance(this.getApplicationContext()).setPushEnabled(isChecked, this.getApplicationContext());

            if (isChecked) {

                c_2.a(getApplicationContext());
                com.google.firebase.messaging.a_2.a().a("all");

                FirebaseInstanceId.j().c()
                        .a((c.e.a.b.i.c_2<com.google.firebase.iid.a_2>) task -> {
                            // A failed task is only logged and nothing is sent to the API.
                            if (!task.e()) {
                                Log.w("Profile", "getInstanceId failed", task.a());
                                return;
                            }

                            // Send the new instance ID token to the API
                            ApiService apiService = ApiClient.createService(ApiService.class);

                            m_2 params = new m_2();
                            params.a("uuid", new e_2().b(UserSession.getInstance(this.getApplicationContext()).getDeviceId()));
                            params.a("firebase_token", new e_2().b(task.b().a()));
                            // type is always sent as 1 on this path.
                            params.a("type", new e_2().b(1));

                            apiService.getFirebaseNotification(params).a(new TokenCallback(this));

                        });


            } else {
                // An IOException is only printed; the switch and the saved preference stay off
                // either way.
                try {
                    FirebaseInstanceId.j().a();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Views are bound here so onAttach can use them.
     */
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
