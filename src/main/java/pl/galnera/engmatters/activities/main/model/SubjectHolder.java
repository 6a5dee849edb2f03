package pl.galnera.engmatters.activities.main.model;

public class SubjectHolder {
    private static SubjectHolder instance;

    private m.p.b_2<StringPair> subject;

    private SubjectHolder() {
        subject = m.p.b_2.f();
    }

    public static SubjectHolder getInstance() {
        if (instance == null) {
            instance = new SubjectHolder();
        }
        return instance;
    }

    public m.c_2<StringPair> getSubject() {
        return subject;
    }
}
