// Stands in for the video player's HTTP data source factory (obfuscated f.j.b.a.m.t); the stand-in fetches nothing.
package f.j.b.a.m;

public class t {
    public t(String userAgent, E listener) {
    }
}
