// Stands in for the AdMob SDK's native ad asset source behind dI.a and _H.a: the placeholder texts for one unit id.
package f.j.b.b.l;

import android.os.RemoteException;

public class AdAssets {
    public final String headline;

    public AdAssets(String unitId) {
        this.headline = "Placeholder ad for " + unitId;
    }

    /** The body. */
    public String K() throws RemoteException {
        return headline + ": no ad network here";
    }

    /** The call to action. */
    public String I() throws RemoteException {
        return "Open";
    }

    /** The advertiser. */
    public String ma() throws RemoteException {
        return "Placeholder advertiser";
    }
}
