// Stands in for the video player's looping media source (obfuscated f.j.b.a.i.y): the player loops it.
package f.j.b.a.i;

public class y implements A {
    public final A a;

    public y(A source) {
        this.a = source;
    }
}
