/*
 * Gson fills it recursively, since children and exhibits are lists of this same type, so each
 * nested entry has its own id, title, image and any lists the JSON gives it.
 */
package pl.galnera.engmatters.controllers.nested.list.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category with its child categories and its exhibits (listed with the same id, title and image).
 */
public class CategoryItem {
    /**
     * Boxed, so it stays null when the JSON has no id; NestedController's
     * setParentId(child.getId()) then throws NullPointerException while unboxing.
     */
    @SerializedName("id") private Integer id;
    @SerializedName("title") private String title;
    @SerializedName("image") private String image;
    @SerializedName("children") private List<CategoryItem> children;
    @SerializedName("exhibits") private List<CategoryItem> exhibits;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<CategoryItem> getChildren() {
        return children;
    }

    public List<CategoryItem> getExhibits() {
        return exhibits;
    }
}
