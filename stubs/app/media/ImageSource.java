// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an image to load (its URL).
package app.media;

public class ImageSource {
    public final String url;

    public ImageSource(String url) { this.url = url; }
}
