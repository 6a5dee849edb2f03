/*
 * Wraps one Integer, which may be null, behind a read-only getter.
 */
package pl.galnera.engmatters.activities.main.model;

public class IntegerHolder {
    private Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
