// Stand-in for an R8-renamed media timestamp hook (app.hooks): maps a media time to a target time.
package app.hooks;

public interface Hook {
    long timeUsToTargetTime(long timeUs);
}
