/*
 * Robolectric test that walks the coupon section from the tile through a category to one coupon's
 * details, checking the exact texts on each screen. Between the steps it reads the CouponCategory
 * with id 2 from the default Realm, so the categories must be stored locally when the list loads,
 * not only shown.
 */
package pl.galnera.engmatters.controllers.category_coupons.list;

import android.graphics.Color;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.realm.Realm;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import stub.Robot;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CategoriesControllerTest {
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsTheCategoriesKeptForNotificationsWhoseCouponsOpenTheirDetails() throws Exception {
        Robot robot = new Robot().launch().tap("Kupony");
        assertEquals(Arrays.asList("Kupony", "Gastronomia", "Muzea i wystawy"), robot.texts());
        // The stored color is compared with the int that Color.parseColor gives for the served
        // value.
        assertEquals(Color.parseColor("#2E7D32"), Realm.getDefaultInstance().where(CouponCategory.class).equalTo("id", 2).findFirst().getColor());
        robot.tap("Gastronomia");
        assertEquals(Arrays.asList("Gastronomia", "Druga kawa za pół ceny", "Deser gratis"), robot.texts());
        robot.tap("Deser gratis");
        assertEquals(Arrays.asList("Deser gratis", "Deser do każdego obiadu w restauracji Pod Zamkiem."), robot.texts());
    }
}
