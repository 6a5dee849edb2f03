/*
 * Signs in through the login screen, opens the profile settings from the right drawer, and
 * exercises the push switch, the password change and the account deletion against the stub server.
 * Each test uses a different account. The change and delete tests alter that account's password or
 * existence on the server, and they check this by logging in again.
 */
package pl.galnera.engmatters.controllers.user_profile;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.galnera.engmatters.login_section.LoginSectionActivityTest.logIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void settingsButtonOpensProfileSettingsWhosePushSwitchIsSaved() throws Exception {
        // logIn comes from LoginSectionActivityTest and leaves the app signed in, where the right
        // drawer holds the settings entry.
        Robot robot = logIn("jan.kowalski@example.pl", "haslo123").drawer("right").tap("Ustawienia");
        assertTrue(robot.texts().containsAll(java.util.Arrays.asList("Powiadomienia push", "Zmień hasło", "Usuń konto")));
        SwitchCompat push = robot.activity().findViewById(R.id.switch_push);
        assertTrue(push.isChecked());
        // The click must store the choice, since the check reads it back through UserSession
        // rather than from the switch.
        push.performClick();
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(UserSession.getInstance(context).isPushEnabled(context));
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() throws Exception {
        Robot robot = logIn("ewa.wisniewska@example.pl", "zmien456").drawer("right").tap("Ustawienia").tap("Zmień hasło");
        robot.type("change_edit_text_pass_1", "zle-haslo").type("change_edit_text_pass_2", "nowe789").tap("Zmień hasło");
        assertEquals(robot.activity().getString(R.string.reset_password_mail_text_db_error), ShadowToast.getTextOfLatestToast());
        // Only the old password is retyped; the second field still holds nowe789 from the failed
        // attempt.
        robot.type("change_edit_text_pass_1", "zmien456").tap("Zmień hasło");
        assertEquals(robot.activity().getString(R.string.change_password_text), ShadowToast.getTextOfLatestToast());
        // Logs out, reopens the drawer to reach the login screen and signs in with the new
        // password; the drawer showing the user's name then proves the server took the new
        // password.
        robot.drawer("right").tap("Wyloguj").drawer("right").tap("Zaloguj się");
        robot.type("edittext_email_login", "ewa.wisniewska@example.pl").type("edittext_password_login", "nowe789").tap("Zaloguj się");
        assertTrue(robot.drawer("right").texts().contains("Ewa Wiśniewska"));
    }

    @Test
    public void deleteAccountChecksThePasswordThenRemovesTheAccountAndLogsOut() throws Exception {
        Robot robot = logIn("anna.nowak@example.pl", "usun789").drawer("right").tap("Ustawienia").tap("Usuń konto");
        robot.type("edit_text_delete_password", "zle-haslo").tap("Usuń konto");
        assertEquals(robot.activity().getString(R.string.reset_password_mail_text_db_error), ShadowToast.getTextOfLatestToast());
        robot.type("edit_text_delete_password", "usun789").tap("Usuń konto");
        assertEquals(robot.activity().getString(R.string.delete_account), ShadowToast.getTextOfLatestToast());
        Context context = RuntimeEnvironment.getApplication();
        // After deletion the session token equals the device id, the same value it has when nobody
        // is signed in.
        assertEquals(UserSession.getInstance(context).getDeviceId(), UserSession.getInstance(context).getUserToken(context));
        assertNull(Realm.getDefaultInstance().where(UserProfile.class).findFirst());
        robot.drawer("right").tap("Zaloguj się");
        robot.type("edittext_email_login", "anna.nowak@example.pl").type("edittext_password_login", "usun789").tap("Zaloguj się");
        // Signing in with the old credentials is refused as an unknown user, so the account is
        // gone on the server too.
        assertEquals(robot.activity().getString(R.string.login_password_mail_text_user_error), ShadowToast.getTextOfLatestToast());
    }
}
