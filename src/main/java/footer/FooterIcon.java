/*
 * A serializable value holding an icon's URL, width, height and alternate text. FooterPresenter
 * loads an icon only when both sizes are positive.
 */
package footer;

import java.io.Serializable;

public final class FooterIcon implements Serializable {
    public final String altText;
    public final int height;
    public final String url;
    public final int width;

    public FooterIcon(String url, int width, int height, String altText) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.altText = altText;
    }
}
