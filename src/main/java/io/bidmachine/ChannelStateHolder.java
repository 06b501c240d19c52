/*
 * Picks a transport for each call from the owning channel's picker, and keeps a channel state
 * whose changes notify queued listeners. Shutdown, a missing picker, or a pick that yields no
 * transport each return the channel's fallback transport.
 */
package io.bidmachine;

import java.util.ArrayList;

import common.Checks;

import app.dispatch.DispatchRunnable;

import rpc.CallSettings;
import connectivity.ChannelState;
import rpc.PickOutcome;
import rpc.TransportPicker;

import rpcimpl.PickArgs;
import rpcimpl.RpcChannel;
import rpcimpl.StateListener;
import rpcimpl.Transport;
import rpcimpl.TransportUtils;

public final class ChannelStateHolder {

    public Object owner;
    public volatile Object state;

    public Transport pickSubchannel(PickArgs args) {
        TransportPicker currentPicker = ((RpcChannel) owner).picker;

        if (((RpcChannel) owner).shutdown.get()) {
            return ((RpcChannel) owner).fallbackTransport;
        }

        // With no picker yet, a runnable is queued on the channel's executor before the fallback
        // is returned.
        if (currentPicker == null) {
            ((RpcChannel) owner).executor.execute(new DispatchRunnable(this, 29));
            return ((RpcChannel) owner).fallbackTransport;
        }

        PickOutcome pickResult = currentPicker.pick(args);
        CallSettings effectiveCallOptions = args.settings;
        Transport finalPick = TransportUtils.transportFor(pickResult, Boolean.TRUE.equals(effectiveCallOptions.waitForReady));
        if (finalPick != null) {
            return finalPick;
        }
        return ((RpcChannel) owner).fallbackTransport;
    }

    public void setState(ChannelState newState) {
        Checks.notNull(newState, "newState");
        // Once SHUTDOWN is reached the state never changes again, and setting the current state
        // again does nothing.
        if ((ChannelState) state == newState || (ChannelState) state
                == ChannelState.SHUTDOWN) {
            return; // Catches duplicate sequential state.
        }
        state = newState;

        if (!((ArrayList) owner)
                .isEmpty()) {
            ArrayList listeners = (ArrayList) owner;
            // The listener list is replaced before callbacks run, so each queued listener is
            // notified once and is not kept for later changes.
            owner = new ArrayList();
            for (Object rawListener : listeners) {
                StateListener listener = (StateListener) rawListener;
                listener.executor.execute(listener.callback);
            }
        }
    }
}
