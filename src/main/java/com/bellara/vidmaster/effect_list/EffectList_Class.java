package com.bellara.vidmaster.effect_list;

import f.j.d.a.a_2;
import f.j.d.a.c_2;
import f.k.a.d.e_2;

import java.io.Serializable;

/**
 * One effect of the web API's "frames" list; also a favourites row and a Parceler-wrapped extra.
 */
public class EffectList_Class implements Serializable {

    @c_2("id")
    @a_2
    @e_2
    public int id;

    @c_2("name")
    @a_2
    @e_2
    public String name;

    @c_2("thumb_image")
    @a_2
    @e_2
    public String thumb_image;

    @c_2("vedio_url")
    @a_2
    @e_2
    public String vedio_url;

    @c_2("asset_url")
    @a_2
    @e_2
    public String asset_url;

    // Pixel width of the effect's video as text; "544" marks a portrait effect.
    @c_2("width")
    @a_2
    @e_2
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
