package nativeads;

/** Failure Listener **/
public class AdMobFailureListener extends f.j.b.b.a.a_2 {
    public AdMobFailureListener(AdMobAdapter adMobAdapter) {

    }

    /**
     * A failed load changes no views, so the ad row keeps whatever it showed before.
     */
    @Override public void a(int i) {
        String.valueOf(i);
    }
}
