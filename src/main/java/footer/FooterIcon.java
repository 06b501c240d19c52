package footer;

import java.io.Serializable;

public final class FooterIcon implements Serializable {
    public final String altText;
    public final int height;
    public final String url;
    public final int width;

    /**
     * Argument order is url, width, height, altText, with width before height.
     */
    public FooterIcon(String str, int i, int i2, String str2) {
        this.url = str;
        this.width = i;
        this.height = i2;
        this.altText = str2;
    }
}
