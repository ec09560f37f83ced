/*
 * Gson target for the category reply, holding the entries under key "data". The list stays empty
 * when that key is absent, and toString gives a readable form.
 */
package app.category.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {
    @SerializedName("data")
    @Expose
    public List<CategoryItem> data = new ArrayList<>();

    @Override
    public String toString() {
        return "CatList [data=" + data + "]";
    }
}
