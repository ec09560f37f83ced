// Stands in for the video player's transfer listener (obfuscated f.j.b.a.m.E).
package f.j.b.a.m;

public interface E {
}
