// Stand-in for Firestore's GrpcCallProvider lambda (Firebase Firestore is not served): once the channel is built, the provider starts watching its state.
package app.dispatch;

import app.crashlytics.ComponentHolder;
import channel.ContextChannel;
import channels.GrpcCall;

public final class ChannelTask implements Runnable {
    public final ComponentHolder provider;
    public final ContextChannel channel;
    public final int kind;

    public ChannelTask(ComponentHolder provider, ContextChannel channel, int kind) {
        this.provider = provider;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        provider.onConnectivityChanged(new GrpcCall(channel));
    }
}
