package footer;

import java.io.Serializable;

public final class FooterOptions implements Serializable {
    /**
     * Mask 31 sets bits 1 to 16, so the first five arguments take their defaults. Bit 32 is clear,
     * so navigationEnabled is true.
     */
    public static final FooterOptions DEFAULT = new FooterOptions(null, null, 0, null, null, 31);
    public String backgroundColor;
    public final FooterIcon backIcon;
    public final FooterIcon forwardIcon;
    public final boolean navigationEnabled;
    public final int minHeight;
    public final String text;

    // Bits of the last argument mark which arguments take their default value.
    public FooterOptions(String str, String str2, int i, FooterIcon footerIcon, FooterIcon footerIcon2, int i2) {
        str = (i2 & 1) != 0 ? null : str;
        str2 = (i2 & 2) != 0 ? null : str2;
        i = (i2 & 4) != 0 ? 0 : i;
        footerIcon = (i2 & 8) != 0 ? null : footerIcon;
        footerIcon2 = (i2 & 16) == 0 ? footerIcon2 : null;
        // navigationEnabled has no argument of its own. It is false only when bit 32 is set.
        boolean z2 = (i2 & 32) == 0;
        this.text = str;
        this.backgroundColor = str2;
        this.minHeight = i;
        this.backIcon = footerIcon;
        this.forwardIcon = footerIcon2;
        this.navigationEnabled = z2;
    }
}
