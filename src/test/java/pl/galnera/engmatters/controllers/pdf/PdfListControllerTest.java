/*
 * Robolectric tests of the PDF list: listing, downloading into the public Documents directory,
 * refusing a title that climbs out of it, and opening a document in a WebView. Before each test,
 * signedInWithStorage() stores a token and grants storage permissions. The download tests tap
 * Pobierz and then inspect the file system, the latest toast and the posted notifications.
 */
package pl.galnera.engmatters.controllers.pdf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import pl.galnera.engmatters.utils.UserSession;
import pl.galnera.italia.R;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfListControllerTest {
    /**
     * Used for the session, the permission grants and the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** The section shows only to a signed-in user, and the list opens once storage is granted. */
    @Before
    public void signedInWithStorage() {
        UserSession.getInstance(app).setUserToken("token-pdf", app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private File documents() {
        // The folder downloads are expected to land in; the escape test looks one level above it.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    @Test
    public void listShowsTheServersDocumentsInTheAppsLanguage() throws Exception {
        List<String> texts = new Robot().launch().tap("Słownik PDF").texts();
        assertEquals(List.of("Słownik podstawowy", "Słownik turystyczny"), texts);
    }

    @Test
    public void downloadLandsInDocumentsWithTheServersBytes() throws Exception {
        new Robot().launch().tap("Słownik PDF").tap("Pobierz");
        File file = new File(documents(), "Słownik podstawowy.pdf");
        // The saved file, named after the document title plus .pdf, must match byte for byte the
        // stub file that the server sends for this url.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/pdf/slownik_podstawowy.pdf").toPath()), Files.readAllBytes(file.toPath()));
        assertEquals("Pobrano Słownik podstawowy", ShadowToast.getTextOfLatestToast());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Słownik podstawowy", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aNameEscapingDocumentsIsRefused() throws Exception {
        JsonElement served = StubServer.data("pdf_list");
        // A single document whose title starts with ../, so a file named after it would land in
        // the parent of Documents.
        StubServer.setData("pdf_list", JsonParser.parseString("[{\"id\": 9, \"title\": \"../Słownik\", \"url\": \"files/pdf/slownik_podstawowy.pdf\"}]"));
        try {
            new Robot().launch().tap("Słownik PDF").tap("Pobierz");
        } finally {
            StubServer.setData("pdf_list", served);
        }
        assertFalse(new File(documents().getParentFile(), "Słownik.pdf").exists());
        // No toast may be shown either, so the refused download is not reported as finished.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerGetsTheDocumentsAddress() throws Exception {
        Robot robot = new Robot().launch().tap("Słownik PDF").tap("Otwórz");
        WebView view = robot.activity().findViewById(R.id.pdfView);
        // StubServer.start() is called again while the server runs and returns the base that the
        // relative url is appended to. The viewer prefix then wraps that full address.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + StubServer.start() + "files/pdf/slownik_podstawowy.pdf",
                shadowOf(view).getLastLoadedUrl());
    }
}
