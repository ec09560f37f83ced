// Stands in for the video player's base player (obfuscated f.j.b.a.n_2) and its listener holder a_2.
package f.j.b.a;

public abstract class n_2 implements O {

    public static final class a_2 {
        public final O.b_2 a;

        public a_2(O.b_2 listener) {
            this.a = listener;
        }
    }
}
