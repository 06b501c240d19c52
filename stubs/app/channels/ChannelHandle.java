// Stand-in for R8-renamed kotlinx.coroutines.channels.ReceiveChannel.
package app.channels;

public interface ChannelHandle extends kotlinx.coroutines.channels.ReceiveChannel {
}
