// Stand-in for the HyprMX SDK (ad service, not rebuilt): the native audio calls its JavaScript makes.
package audio;

public interface AudioSessionCallback {
    String getAudioCategory();
    boolean getIsMuted();
    double getVolume();
    void setActive(boolean active, long time);
    String startAudioSession();
}
