/*
 * One controller class serves both levels of the coupon list, chosen by parentId. At 0 it requests
 * getTagsList and opens a child CategoriesController for a tapped category. Otherwise it sends
 * parent_id to getCouponsList and retitles the header from the stored category.
 */
package pl.galnera.engmatters.controllers.category_coupons.list;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import io.realm.Realm;
import network.api.ApiService;
import pl.galnera.engmatters.controllers.base.RowsController;
import pl.galnera.engmatters.controllers.category_coupons.details.CouponDetailsController;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponCategory;
import pl.galnera.engmatters.controllers.category_coupons.list.model.CouponItem;
import pl.galnera.engmatters.utils.ThemeUtils;
import pl.galnera.italia.R;
import retrofit2.Call;

/**
 * Parent id 0: the coupon categories, stored in Realm (notifications take their colours from there),
 * each opening this list for it. Any other parent id: that category's coupons, each opening its details.
 */
public class CategoriesController extends RowsController<List<?>> {

    private int parentId;

    public CategoriesController() {
        super(R.string.coupons_title);
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Call<List<?>> request(ApiService service, JsonObject body) {
        // The raw cast lets both endpoints share the List<?> type; showAnswer casts each element
        // back according to the same parentId.
        if (parentId == 0) return (Call) service.getTagsList(body);
        body.add("parent_id", new Gson().toJsonTree(parentId));
        return (Call) service.getCouponsList(body);
    }

    @Override
    protected void showAnswer(List<?> answer) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        if (parentId == 0) {
            // Deleting and re-adding happen in one transaction, so the stored categories are
            // replaced as a whole; an empty answer leaves none stored.
            realm.where(CouponCategory.class).findAll().deleteAllFromRealm();
            for (Object item : answer) {
                CouponCategory category = (CouponCategory) item;
                realm.copyToRealm(category);
                addRow(category.getTitle(), null, null, null, v -> {
                    CategoriesController coupons = new CategoriesController();
                    // copyToRealm leaves the captured object unmanaged, so its id can still be
                    // read in the click handler after this realm is closed.
                    coupons.setParentId(category.getId());
                    ThemeUtils.openController(getActivity(), coupons, "CategoriesController", true, false);
                });
            }
        } else {
            // Reads the title stored by an earlier parentId 0 load of the categories.
            header.setText(realm.where(CouponCategory.class).equalTo("id", parentId).findFirst().getTitle());
            for (Object item : answer) {
                CouponItem coupon = (CouponItem) item;
                addRow(coupon.getTitle(), null, null, null, v -> {
                    CouponDetailsController details = new CouponDetailsController();
                    details.setCouponId(coupon.getId());
                    ThemeUtils.openController(getActivity(), details, "CouponDetailsController", true, false);
                });
            }
        }
        // Commit and close run for both branches; the click handlers only use captured values,
        // never this realm.
        realm.commitTransaction();
        realm.close();
    }
}
