// Stands in for the video player's Player interface (obfuscated f.j.b.a.O) and its EventListener b_2.
package f.j.b.a;

public interface O {

    /** The callbacks the screens implement: X reports a(boolean, int), l_2 reports b(int). */
    interface b_2 {
        void a(Z timeline, Object manifest, int reason);

        void a(f.j.b.a.i.N trackGroups, f.j.b.a.k.o trackSelections);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void a(v error);

        void a(int reason);

        void a(M playbackParameters);

        void a();
    }
}
