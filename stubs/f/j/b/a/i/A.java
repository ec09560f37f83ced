// Stands in for the video player's media source type (obfuscated f.j.b.a.i.A).
package f.j.b.a.i;

public interface A {
}
