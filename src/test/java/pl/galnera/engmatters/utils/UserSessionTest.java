/*
 * Checks UserSession's fallback of the token to the device id, and which HTTP status codes
 * isSuccessfulResponse treats as failures, reading the toast each failure shows.
 */
package pl.galnera.engmatters.utils;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.galnera.italia.R;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tokenFallsBackToTheDeviceIdUntilSetAndAfterItIsCleared() {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance(context);
        // With no token stored, the device id is returned; setting null clears the token back to
        // that fallback.
        assertEquals(session.getDeviceId(), session.getUserToken(context));
        session.setUserToken("token-1", context);
        assertEquals("token-1", session.getUserToken(context));
        session.setUserToken(null, context);
        assertEquals(session.getDeviceId(), session.getUserToken(context));
    }

    @Test
    public void onlyUnauthorizedAndTeapotAnswersFailWithTheirMessage() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(UserSession.isSuccessfulResponse(401, context));
        assertEquals(context.getString(R.string.api_authorization_error), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isSuccessfulResponse(418, context));
        assertEquals(context.getString(R.string.api_teapot_response), ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.isSuccessfulResponse(200, context));
        // A 500 still counts as success here; only 401 and 418 are refused, each with its own
        // toast.
        assertTrue(UserSession.isSuccessfulResponse(500, context));
    }
}
