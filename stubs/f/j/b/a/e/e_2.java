// Stands in for the video player's default extractors factory (obfuscated f.j.b.a.e.e_2); the stand-in extracts nothing.
package f.j.b.a.e;

public class e_2 implements i_2 {
}
