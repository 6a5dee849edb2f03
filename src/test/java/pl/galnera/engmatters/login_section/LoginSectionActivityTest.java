/*
 * Drives the login section through the Robot against the stub server's accounts. It covers
 * password login and logout, field validation, and Facebook sign-in with the user given to
 * FacebookSdk.setTestUser. It also covers registration with its consent boxes, password reset, and
 * what launch does with an expired stored token. Success is judged by the session token leaving
 * the device id, a UserProfile row in Realm and the name in the right drawer. Refusal is judged by
 * a toast string and the token staying the device id.
 */
package pl.galnera.engmatters.login_section;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import pl.galnera.engmatters.activities.main.MainActivity;
import pl.galnera.engmatters.login_section.model.UserProfile;
import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginSectionActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static final JSONObject deviceAccount = FacebookSdk.getTestUser();

    @After
    public void facebookLoggedOut() {
        // Clearing the access token keeps a Facebook sign-in made in one test out of the next.
        AccessToken.setCurrentAccessToken(null);
        FacebookSdk.setTestUser(deviceAccount.optString("id"), deviceAccount.optString("email"),
                deviceAccount.optString("first_name"), deviceAccount.optString("last_name"));
    }

    /** From the right drawer's login button: types the e-mail and password and taps the login button. */
    public static Robot logIn(String email, String password) throws Exception {
        // The first "Zaloguj się" tap is the drawer's entry that opens the login screen, and the
        // second is the form's submit button. The returned robot has settled on the result.
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się");
        return robot.type("edittext_email_login", email).type("edittext_password_login", password).tap("Zaloguj się");
    }

    private static String token() {
        Context context = RuntimeEnvironment.getApplication();
        // Returns the device id while nobody is signed in, as UserSessionTest shows, so comparing
        // it with deviceId() tells whether a login took.
        return UserSession.getInstance(context).getUserToken(context);
    }

    private static String deviceId() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication()).getDeviceId();
    }

    @Test
    public void logInStoresTokenAndProfileAndTheDrawerShowsTheUser() throws Exception {
        Robot robot = logIn("jan.kowalski@example.pl", "haslo123");
        assertTrue(robot.activity() instanceof MainActivity);
        // A successful login replaces the device-id fallback with the server's token.
        assertNotEquals(deviceId(), token());
        assertEquals("Kowalski", Realm.getDefaultInstance().where(UserProfile.class).findFirst().getSurname());
        robot.drawer("right");
        assertTrue(robot.texts().containsAll(java.util.Arrays.asList("Jan Kowalski", "Zarejestrowany od: 2019-03-14")));
        // The drawer's login entry disappears once the user is signed in.
        assertFalse(robot.texts().contains("Zaloguj się"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Robot robot = logIn("jan.kowalski@example.pl", "haslo999");
        assertTrue(robot.activity() instanceof LoginSectionActivity);
        assertEquals(robot.activity().getString(R.string.login_password_mail_text_user_error), ShadowToast.getTextOfLatestToast());
        // The refused login leaves the session unsigned.
        assertEquals(deviceId(), token());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        Robot robot = logIn("", "");
        // With both fields empty, only the e-mail error is expected here.
        assertEquals("Wprowadź adres email!", ((TextInputLayout) robot.activity().findViewById(R.id.textInputLayoutMail)).getError());
        robot.type("edittext_email_login", "jan.kowalski@example.pl").tap("Zaloguj się");
        // Filling the e-mail clears its error and moves the complaint to the password field, with
        // the app still on the login activity.
        assertNull(((TextInputLayout) robot.activity().findViewById(R.id.textInputLayoutMail)).getError());
        assertEquals("Wprowadź hasło!", ((TextInputLayout) robot.activity().findViewById(R.id.textInputLayoutPassword)).getError());
        assertTrue(robot.activity() instanceof LoginSectionActivity);
    }

    @Test
    public void facebookSignInRegistersTheAccountAndHidesPasswordChange() throws Exception {
        FacebookSdk.setTestUser("200300400", "tomasz.lis@example.pl", "Tomasz", "Lis");
        // by way of the reset screen and back, as the login fragment returns from the back stack
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się").tap("Nie pamiętasz hasła?").tap("Wróć");
        robot.tap("Zaloguj przez Facebook");
        assertTrue(robot.activity() instanceof MainActivity);
        // getFbUser is 1 for an account created through Facebook.
        assertEquals(1, Realm.getDefaultInstance().where(UserProfile.class).findFirst().getFbUser());
        assertTrue(robot.drawer("right").texts().contains("Tomasz Lis"));
        // A Facebook account's settings have no password change entry.
        assertFalse(robot.tap("Ustawienia").texts().contains("Zmień hasło"));
        robot.drawer("right").tap("Wyloguj");
        // Logging out also clears the Facebook access token.
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void facebookSignInWithAnEmailOfAnotherAccountIsRefused() throws Exception {
        // This Facebook user's e-mail belongs to the password account used by other tests, so the
        // sign-in is refused as an existing mail and the Facebook token is dropped.
        FacebookSdk.setTestUser("200300500", "jan.kowalski@example.pl", "Jan", "Kowalski");
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się").tap("Zaloguj przez Facebook");
        assertTrue(robot.activity() instanceof LoginSectionActivity);
        assertEquals(robot.activity().getString(R.string.mail_error_exist), ShadowToast.getTextOfLatestToast());
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void registrationSendsActivationLinkAndTheAccountWaitsForIt() throws Exception {
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się").tap("Rejestracja");
        robot.type("edittext_name_entry", "Ola").type("edittext_surname_entry", "Mazur")
                .type("edittext_email_entry", "ola.mazur@example.pl").type("edittext_password_entry", "mazur123");
        // Accepting only the terms is refused until the privacy and RODO box is ticked too.
        robot.tap("Akceptuję regulamin").tap("Zarejestruj się");
        assertEquals("Zaakceptuj politykę prywatności i RODO!", ShadowToast.getTextOfLatestToast());
        robot.tap("Akceptuję politykę prywatności i RODO").tap("Zarejestruj się");
        assertEquals("Na podany mail przyjdzie link aktywacyjny!", ShadowToast.getTextOfLatestToast());
        // Registering the same address again is refused as already existing, so the server kept
        // the first registration.
        robot.tap("Zarejestruj się");
        assertEquals(robot.activity().getString(R.string.mail_error_exist), ShadowToast.getTextOfLatestToast());
        robot.tap("Logowanie").type("edittext_email_login", "ola.mazur@example.pl").type("edittext_password_login", "mazur123").tap("Zaloguj się");
        // Logging in before activation gives the confirmation error and sets no token.
        assertEquals(robot.activity().getString(R.string.reset_password_mail_text_confirm_error), ShadowToast.getTextOfLatestToast());
        assertEquals(deviceId(), token());
    }

    @Test
    public void resetPasswordSendsMailOnlyForAKnownAccount() throws Exception {
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się").tap("Nie pamiętasz hasła?");
        // An address without a domain ending is rejected as malformed. Only a known address gets
        // the reset mail; an unknown one gets the not-found message.
        robot.type("edittext_email_reset", "jan.kowalski@example").tap("Resetuj hasło");
        assertEquals("Wpisz poprawny adres email!", ShadowToast.getTextOfLatestToast());
        robot.type("edittext_email_reset", "jan.kowalski@example.pl").tap("Resetuj hasło");
        assertEquals("Mail resetujący hasło został wysłany!", ShadowToast.getTextOfLatestToast());
        robot.type("edittext_email_reset", "nikt@example.pl").tap("Resetuj hasło");
        assertEquals("Nie znaleziono konta z tym adresem email.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backBeforeTheResetAnswerReturnsToLogin() throws Exception {
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się").tap("Nie pamiętasz hasła?");
        // performClick is called directly rather than tap, which would settle and wait for the
        // server's answer; the back step therefore runs before the answer is handled.
        robot.type("edittext_email_reset", "jan.kowalski@example.pl").activity().findViewById(R.id.button_reset_password_reset).performClick();
        assertTrue(robot.back().texts().contains("Nie pamiętasz hasła?"));
    }

    @Test
    public void anExpiredStoredTokenIsClearedAndLoginIsShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stub server does not accept this token. After launch the session falls back to the
        // device id, and the login screen can be reached.
        UserSession.getInstance(context).setUserToken("wygasly-token", context);
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się");
        assertEquals(deviceId(), token());
        assertTrue(robot.texts().contains("Nie pamiętasz hasła?"));
    }

    @Test
    public void aFailedFacebookProfileRequestFallsBackToTheStoredToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession.getInstance(context).setUserToken("wygasly-token", context);
        AccessToken.setCurrentAccessToken(new AccessToken("cofniety-token", "100004567"));
        // With null test user data, the Facebook profile request fails while an access token is
        // present; the login screen must still come up.
        FacebookSdk.setTestUser(null, null, null, null);
        Robot robot = new Robot().launch().drawer("right").tap("Zaloguj się");
        assertTrue(robot.texts().contains("Nie pamiętasz hasła?"));
    }

    @Test
    public void logOutDropsProfileAndToken() throws Exception {
        Robot robot = logIn("jan.kowalski@example.pl", "haslo123").drawer("right").tap("Wyloguj");
        assertEquals(deviceId(), token());
        // Logout removes the stored profile as well as the token.
        assertNull(Realm.getDefaultInstance().where(UserProfile.class).findFirst());
        assertTrue(robot.drawer("right").texts().contains("Zaloguj się"));
        assertFalse(robot.texts().contains("Jan Kowalski"));
    }
}
