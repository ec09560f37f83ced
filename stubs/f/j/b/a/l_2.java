// Stands in for the video player's repeat-mode change notice (obfuscated f.j.b.a.l_2).
package f.j.b.a;

public class l_2 {
    public final int a;

    public l_2(int repeatMode) {
        this.a = repeatMode;
    }

    public void a(O.b_2 listener) {
        listener.b(a);
    }
}
