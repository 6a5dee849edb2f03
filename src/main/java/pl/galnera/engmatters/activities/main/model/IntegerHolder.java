package pl.galnera.engmatters.activities.main.model;

public class IntegerHolder {
    private Integer value;

    public IntegerHolder(Integer v) {
        value = v;
    }

    public Integer getValue() {
        return value;
    }
}
