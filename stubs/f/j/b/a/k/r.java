// Stands in for the video player's track selector (obfuscated f.j.b.a.k.r); the stand-in selects no tracks.
package f.j.b.a.k;

public abstract class r {
}
