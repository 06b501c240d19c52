// Stand-in for an R8-renamed BidMachine class (image.ImageSource): encoded image bytes.
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageSource {
    public final byte[] bytes;

    public ImageSource(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Bitmap decode(ImageSource source, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(source.bytes, 0, source.bytes.length, options);
    }
}
