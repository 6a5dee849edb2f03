package pl.galnera.engmatters.controllers.tags.model;

import c.e.c.v.a_2;
import c.e.c.v.c_2;

import io.realm.b0;
import io.realm.internal.n;
import io.realm.o1;

/**
 * Realm model for a tag, with fields mapped to the JSON names id, name and subscribed. The update
 * methods below forward to the a overloads.
 */
public class Tag extends b0 implements o1 {

    /**
     * s0 is called only when this instance is also an n; a plain Tag skips it.
     */
    public Tag() {
        if (this instanceof n) {
            ((n) this).s0();
        }
    }

    @c_2("id")
    @a_2
    private Integer tagId;

    @c_2("name")
    @a_2
    private String tagName;

    @c_2("subscribed")
    @a_2
    private boolean subscribed;

    /**
     * Which a overload runs depends on the argument type: Integer sets tagId, String sets tagName
     * and boolean sets subscribed.
     */
    public void updateName(String tagName) {
        this.a(tagName);
    }

    public void updateSubscribed(boolean subscribed) {
        this.a(subscribed);
    }

    public void updateId(Integer id) { this.a(id);}

    @Override
    public Integer a() {
        return tagId;
    }

    @Override
    public void a(Integer tagId) {
        this.tagId = tagId;
    }

    @Override
    public void a(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void a(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public String d() {
        return tagName;
    }

    @Override
    public boolean n0() {
        return subscribed;
    }
}
