// Stands in for the video player's playback error (obfuscated f.j.b.a.v); the stand-in decodes nothing and never raises it.
package f.j.b.a;

public class v extends Exception {
}
