// Stands in for the video player's timeline (obfuscated f.j.b.a.Z); the stand-in never reports one.
package f.j.b.a;

public class Z {
}
