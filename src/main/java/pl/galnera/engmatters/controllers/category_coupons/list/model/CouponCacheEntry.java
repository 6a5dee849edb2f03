/*
 * Holds only the moment an entry was cached; the Date passed in is stored and returned as the same
 * reference, not copied.
 */
package pl.galnera.engmatters.controllers.category_coupons.list.model;

import java.util.Date;

/**
 * An entry of UserSession's coupon cache; timestamp is when it was cached.
 */
public class CouponCacheEntry {
    private final Date timestamp;

    public CouponCacheEntry(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
