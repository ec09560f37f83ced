package app.splash.listener;

import f.j.b.a.m.f_2;

/**
 * The bandwidth meter the save screen's track selection is built with. The player stand-in
 * measures nothing, so none is set.
 */
public class AdaptiveTrackSelectionFactory {
    public static f_2 bandwidthMeter;
}
