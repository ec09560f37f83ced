// Stands in for the video player's playback parameters (obfuscated f.j.b.a.M); the stand-in never reports any.
package f.j.b.a;

public class M {
}
