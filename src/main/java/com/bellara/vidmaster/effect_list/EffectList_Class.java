/*
 * Carries one effect's id, name, media links and width. Gson fills it by the serialized names,
 * OrmLite stores the same fields as favourite columns, and the parcel wrapper copies them one by
 * one.
 */
package com.bellara.vidmaster.effect_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * One effect of the web API's "frames" list; also a favourites row and a Parceler-wrapped extra.
 */
public class EffectList_Class implements Serializable {

    /**
     * The favourites queries and deletes match on this column.
     */
    @SerializedName("id")
    @Expose
    @DatabaseField
    public int id;

    @SerializedName("name")
    @Expose
    @DatabaseField
    public String name;

    @SerializedName("thumb_image")
    @Expose
    @DatabaseField
    public String thumb_image;

    /**
     * Spelled as the JSON key, and the column name follows the same spelling.
     */
    @SerializedName("vedio_url")
    @Expose
    @DatabaseField
    public String vedio_url;

    @SerializedName("asset_url")
    @Expose
    @DatabaseField
    public String asset_url;

    // Pixel width of the effect's video as text; "544" marks a portrait effect.
    @SerializedName("width")
    @Expose
    @DatabaseField
    public String width;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public String getVedio_url() {
        return vedio_url;
    }

    public String getAsset_url() {
        return asset_url;
    }

    public String getWidth() {
        return width;
    }
}
