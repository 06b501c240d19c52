// Stand-in for R8-renamed kotlinx.coroutines.channels.ChannelIterator.
package app.channels;

public interface ChannelCursor extends kotlinx.coroutines.channels.ChannelIterator {
}
