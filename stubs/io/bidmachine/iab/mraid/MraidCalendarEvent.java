// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MraidCalendarEvent.
package io.bidmachine.iab.mraid;

import java.util.Date;

public class MraidCalendarEvent {
    public String title;
    public Date startDate;
    public Date endDate;
    public String description;
    public String location;
    public String status;
    public String transparency;
    public String recurrence;
}
