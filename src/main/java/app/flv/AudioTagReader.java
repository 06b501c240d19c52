package app.flv;

public final class AudioTagReader extends MultiValueStore {
    /**
     * Four entries, so the index must be 0 to 3; 3 gives 44100.
     */
    public static final int[] SAMPLE_RATE_TABLE = {5512, 11025, 22050, 44100};
    public boolean hasParsedAudioDataHeader;
    public boolean hasParsedAudioTagFirst;
    public int audioFormat;

    public AudioTagReader(Object output) {
        super(output);
    }

    // MultiValueStore's membership and value hooks; a tag reader has no members or values to report.
    @Override public void onFirstItemAdded() { }
    @Override public void onLastItemRemoved() { }
    @Override public void onValueChanged(String str) { }
    @Override public void onReset() { }
}
