package pl.galnera.engmatters.activities.main.model;

public class StringPair {
    private String first;
    private String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
