// Stands in for the video player's extractors factory type (obfuscated f.j.b.a.e.i_2).
package f.j.b.a.e;

public interface i_2 {
}
