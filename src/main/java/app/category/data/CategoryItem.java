/*
 * One category as Gson reads it from JSON, with the display name under "Name" and the icon path
 * under "Icon".
 */
package app.category.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("Icon")
    @Expose
    public String icon;
}
