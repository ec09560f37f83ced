// Stands in for the video player's track selection array (obfuscated f.j.b.a.k.o); the stand-in never reports tracks.
package f.j.b.a.k;

public class o {
}
