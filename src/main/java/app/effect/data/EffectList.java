/*
 * Gson target for the effect reply, holding the entries under key "data" and staying empty when
 * that key is absent. HomeEffectResponseHandler stores the parsed result in
 * HomeFragment.effectCache.
 */
package app.effect.data;

import com.bellara.vidmaster.effect_list.EffectList_Class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EffectList implements Serializable {

    @SerializedName("data")
    @Expose
    public List<EffectList_Class> data = new ArrayList<EffectList_Class>();

    @Override
    public String toString() {
        return "EffectList [data=" + data + "]";
    }

}
