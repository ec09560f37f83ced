package app.effect.data;

import com.bellara.vidmaster.effect_list.EffectList_Class;

import f.j.d.a.a_2;
import f.j.d.a.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parsed effect list; its data indices are used as recycler positions throughout the home screen.
 */
public class EffectList implements Serializable {

    @c_2("data")
    @a_2
    public List<EffectList_Class> data = new ArrayList<EffectList_Class>();

    @Override
    public String toString() {
        return "EffectList [data=" + data + "]";
    }

}
