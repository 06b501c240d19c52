/*
 * A serializable set of footer display options: text, background color, minimum height, back and
 * forward icons, and a navigation flag. A bit mask passed to the constructor can reset any of
 * these to null, 0 or true.
 */
package footer;

import java.io.Serializable;

public final class FooterOptions implements Serializable {
    /**
     * The mask 31 is 1+2+4+8+16, so text, color and both icons are null and minHeight is 0. Bit 32
     * is clear, so navigationEnabled is true.
     */
    public static final FooterOptions DEFAULT = new FooterOptions(null, null, 0, null, null, 31);
    public String backgroundColor;
    public final FooterIcon backIcon;
    public final FooterIcon forwardIcon;
    public final boolean navigationEnabled;
    public final int minHeight;
    public final String text;

    // Bits of the last argument mark which arguments take their default value.
    public FooterOptions(String text, String backgroundColor, int minHeight, FooterIcon backIcon, FooterIcon forwardIcon, int defaultMask) {
        text = (defaultMask & 1) != 0 ? null : text;
        backgroundColor = (defaultMask & 2) != 0 ? null : backgroundColor;
        minHeight = (defaultMask & 4) != 0 ? 0 : minHeight;
        backIcon = (defaultMask & 8) != 0 ? null : backIcon;
        forwardIcon = (defaultMask & 16) == 0 ? forwardIcon : null;
        // No argument supplies navigationEnabled. It is true unless bit 32 is set, so new options
        // always enable navigation unless the caller sets that bit.
        boolean navigationEnabled = (defaultMask & 32) == 0;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.minHeight = minHeight;
        this.backIcon = backIcon;
        this.forwardIcon = forwardIcon;
        this.navigationEnabled = navigationEnabled;
    }
}
