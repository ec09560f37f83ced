package app.category.data;

import f.j.d.a.a_2;
import f.j.d.a.c_2;

import java.io.Serializable;

/**
 * Category entry parsed from JSON under the keys "Name" and "Icon".
 */
public class CategoryItem implements Serializable {

    @c_2("Name")
    @a_2
    public String name;

    /**
     * Must contain a '/', because the home screen builds the selected icon from its last path
     * segment.
     */
    @c_2("Icon")
    @a_2
    public String icon;
}
