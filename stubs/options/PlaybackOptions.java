// Stand-in for an R8-renamed BidMachine media class (options.PlaybackOptions).
package options;

public class PlaybackOptions {
}
