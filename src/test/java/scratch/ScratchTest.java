package scratch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.Robot;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void run() throws Exception {
        Robot robot = new Robot().launch();
        robot.activity().onBackPressed();
        System.out.println("dialog: " + ShadowDialog.getLatestDialog());
        robot.settle();
        System.out.println("dialog: " + ShadowDialog.getLatestDialog() + " " + robot.texts());
    }
}
