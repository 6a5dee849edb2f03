/*
 * Shares one process-wide RxJava PublishSubject of StringPair values, which is created on the
 * first getInstance call.
 */
package pl.galnera.engmatters.activities.main.model;

public class SubjectHolder {
    private static SubjectHolder instance;

    private rx.subjects.PublishSubject<StringPair> subject;

    private SubjectHolder() {
        subject = rx.subjects.PublishSubject.create();
    }

    public static SubjectHolder getInstance() {
        if (instance == null) {
            instance = new SubjectHolder();
        }
        return instance;
    }

    /**
     * Typed as Observable, so callers get no emit methods through this getter.
     */
    public rx.Observable<StringPair> getSubject() {
        return subject;
    }
}
