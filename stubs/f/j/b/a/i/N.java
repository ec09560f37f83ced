// Stands in for the video player's track group array (obfuscated f.j.b.a.i.N); the stand-in never reports tracks.
package f.j.b.a.i;

public class N {
}
