// Stand-in for a survey SDK's style model (not rebuilt): colours, HTML labels and minimum sizes.
package survey;

public final class SurveyStyle {
    public final String headerBackgroundColor;
    public final String titleText;
    public final String nextButtonText;
    public final String finishButtonText;
    public final String countdownText;
    public final int finishButtonMinWidth;
    public final int finishButtonMinHeight;
    public final int nextButtonMinWidth;
    public final int nextButtonMinHeight;
    public final String nextButtonColor;
    public final String finishButtonColor;
    public final String pageIndicatorColor;
    public final String pageIndicatorColorSelected;
    public final int minimumHeaderHeight;
    public final String closeButtonColor;
    public final String chevronColor;
    public final String spinnerTintColor;

    public SurveyStyle(String headerBackgroundColor, String titleText, String nextButtonText, String finishButtonText,
            String countdownText, int finishButtonMinWidth, int finishButtonMinHeight, int nextButtonMinWidth,
            int nextButtonMinHeight, String nextButtonColor, String finishButtonColor, String pageIndicatorColor,
            String pageIndicatorColorSelected, int minimumHeaderHeight, String closeButtonColor, String chevronColor,
            String spinnerTintColor) {
        this.headerBackgroundColor = headerBackgroundColor;
        this.titleText = titleText;
        this.nextButtonText = nextButtonText;
        this.finishButtonText = finishButtonText;
        this.countdownText = countdownText;
        this.finishButtonMinWidth = finishButtonMinWidth;
        this.finishButtonMinHeight = finishButtonMinHeight;
        this.nextButtonMinWidth = nextButtonMinWidth;
        this.nextButtonMinHeight = nextButtonMinHeight;
        this.nextButtonColor = nextButtonColor;
        this.finishButtonColor = finishButtonColor;
        this.pageIndicatorColor = pageIndicatorColor;
        this.pageIndicatorColorSelected = pageIndicatorColorSelected;
        this.minimumHeaderHeight = minimumHeaderHeight;
        this.closeButtonColor = closeButtonColor;
        this.chevronColor = chevronColor;
        this.spinnerTintColor = spinnerTintColor;
    }
}
