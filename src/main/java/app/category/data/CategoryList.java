package app.category.data;

import f.j.d.a.a_2;
import f.j.d.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts as an empty list, so a fresh instance has size zero rather than null.
 */
public class CategoryList {
    @c_2("data")
    @a_2
    public List<CategoryItem> data = new ArrayList<>();

    @Override
    public String toString() {
        return "CatList [data=" + data + "]";
    }
}
