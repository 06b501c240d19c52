/*
 * Runs one of many unrelated deferred actions on whatever thread or handler it is posted to. The
 * integer kind, fixed at construction, chooses the action, and payload holds its target. Each case
 * casts payload to the type that kind expects, so a payload of the wrong type fails with a
 * ClassCastException only when run is called. The progress timer and the close countdown re-post
 * this same instance, so one object drives a repeating tick until its limit is reached. The other
 * cases do one-shot work: rebuilding a media view, purging pending database writes, doing a socket
 * handshake, draining a write queue, starting ad loads and SDK initialization, delivering request
 * results, and closing transports.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;

import app.ads2.BannerAdListener;
import app.ads2.ElbeBexMain;
import app.ads2.MaxBannerAdListener;
import app.ads2.MaxAdAndHttpListener;
import app.ads2.MaxRewardedVideoListener;
import app.ads2.OrderTask;
import app.compose.util.ComposeUtilsKt;
import app.support.Multiplexer;
import app.ui.BidLogger;
import work.WorkTask;
import store.TaskContinuation;
import sync.ReferenceSet;

import config.ConfigFetcher;
import remote.TaskClient;
import persistence.ListenerEntry;
import persistence.ReferenceTask;
import persistence.SchedulerHolder;
import persistence.WriteEntry;
import v6.r_2;
import supply.ValueSupplier;
import snapshot.SnapshotTask;
import websocket.HandshakeException;
import websocket.SocketConnection;
import websocket.SocketWriter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.TrackEventType;
import io.bidmachine.iab.view.CloseableLayout;
import io.bidmachine.k1;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.p1;
import io.bidmachine.q1;
import io.bidmachine.v1_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kb.f1_2;

import transport.ChannelHandle;
import transport.FlowState;
import transport.Scheduler;
import transport.ServiceHolder;
import transport.ServiceImpl;
import transport.SubchannelHolder;
import transport.TransportListener;

/**
 * The object has no state of its own besides kind and payload, so cases 17 and 19 can post the
 * same instance again with postDelayed(this, ...).
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default, which closes a channel owner.
     */
    public final int kind;

    /**
     * Its expected type depends on kind. For kind 14 it is a WeakReference, so this runnable does
     * not keep the initializer reachable.
     */
    public Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Session session = (Session) this.payload;
                // The session is moved back to Initial only while it is still active. An inactive
                // session is left unchanged.
                if (session.isActive()) {
                    session.updateState(ConnectionState.Initial, f1_2.e_3);
                    return;
                }
                return;
            case 1:
                WorkTask.execute((WorkTask) this.payload);
                return;
            case 2:
                MediaView mediaView = (MediaView) this.payload;
                // The current child views and component API are dropped before a new API is built,
                // so the old one is not left attached next to the new one.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                // A new media API comes from a loader made with the view's original constructor
                // context. It is attached first and then initialized with the same constructor
                // params and this view.
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 3:
                Repo repo = ((FirebaseDatabase) this.payload).repo;
                Multiplexer multiplexer = repo.j;
                if (multiplexer.isLoggable()) {
                    multiplexer.logDebug("Purging writes", null);
                }
                io.bidmachine.media3.exoplayer.video.c syncTree = repo.o;
                // The purge runs in a fixed order: the sync tree's list is applied through repo.m,
                // path e is passed -25, then every listener and write callback gets
                // write_canceled, and only then are both collections cleared.
                repo.m((List) ((ValueSupplier) syncTree.h).call(new SnapshotTask(syncTree, 0)));
                repo.a(Path.e, -25);
                r_2 writeTree = repo.c_3;
                ArrayList pendingWrites = writeTree.pendingWrites;
                HashMap listeners = writeTree.listenerMap;
                Iterator listenerIterator = listeners.values().iterator();
                // Listeners are notified before the map is cleared, so every registered listener
                // hears of the cancellation.
                while (listenerIterator.hasNext()) {
                    ((ListenerEntry) listenerIterator.next()).listener.onEvent("write_canceled", null);
                }
                Iterator writeIterator = pendingWrites.iterator();
                while (writeIterator.hasNext()) {
                    ((WriteEntry) writeIterator.next()).callback.onEvent("write_canceled", null);
                }
                listeners.clear();
                pendingWrites.clear();
                // needsSync is reset only when nothing is still pending after the purge. flush
                // runs in either case.
                if (!writeTree.hasPending()) {
                    writeTree.needsSync = false;
                }
                writeTree.flush();
                return;
            case 4:
                SocketConnection socketConnection = (SocketConnection) this.payload;
                try {
                    // The socket is opened before the connection's lock is taken, so the monitor
                    // is not held during the connect.
                    Socket socket = socketConnection.openSocket();
                    synchronized (socketConnection) {
                        socketConnection.socket = socket;
                        // If state reached 5 while the socket was opening, the new socket is
                        // closed and dropped and no handshake is sent.
                        if (socketConnection.state == 5) {
                            try {
                                socketConnection.socket.close();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            socketConnection.socket = null;
                            return;
                        }
                    }
                    DataInputStream inputStream = new DataInputStream(socket.getInputStream());
                    OutputStream outputStream = socket.getOutputStream();
                    // The handshake bytes built by the multiplexer are written before any response
                    // is read.
                    outputStream.write(socketConnection.multiplexer.buildHandshake());
                    int length = 0;
                    boolean handshakeDone = false;
                    // Each line, CR and LF included, must fit this 1000-byte buffer. When the
                    // 1000th byte is not the closing LF, the handshake fails with the long-line
                    // error.
                    byte[] lineBuffer = new byte[1000];
                    ArrayList headerLines = new ArrayList();
                    // Reads the handshake response line by line until an empty CRLF line ends the headers.
                    while (!handshakeDone) {
                        int read = inputStream.read();
                        if (read == -1) {
                            throw new HandshakeException("Connection closed before handshake was complete");
                        }
                        lineBuffer[length] = (byte) read;
                        // A line ends only at an LF directly after a CR. trim removes that
                        // terminator before the empty-line test, and the empty line ends the
                        // header block.
                        if (read == 10 && lineBuffer[length - 1] == 13) {
                            String line = new String(lineBuffer, SocketConnection.HANDSHAKE_CHARSET);
                            if (line.trim().equals("")) {
                                handshakeDone = true;
                            } else {
                                headerLines.add(line.trim());
                            }
                            // Each line gets a new buffer, so bytes from an earlier, longer line
                            // are not decoded into the next one.
                            lineBuffer = new byte[1000];
                            length = 0;
                        } else if (length + 1 == 1000) {
                            String longLine = new String(lineBuffer, SocketConnection.HANDSHAKE_CHARSET);
                            throw new HandshakeException("Unexpected long line in handshake: " + longLine);
                        } else {
                            length++;
                        }
                    }
                    Multiplexer handshakeMultiplexer = socketConnection.multiplexer;
                    // The first collected line is the status line. It is checked and then removed,
                    // so only header lines are left. If no line came before the empty one, get(0)
                    // throws and the Throwable catch below reports a connection error.
                    String statusLine = (String) headerLines.get(0);
                    handshakeMultiplexer.getClass();
                    Multiplexer.checkStatusLine(statusLine);
                    headerLines.remove(0);
                    HashMap headers = new HashMap();
                    Iterator headerIterator = headerLines.iterator();
                    while (headerIterator.hasNext()) {
                        // The split is at the first colon-space only, so a value may itself
                        // contain ': '. Names and values are lowercased with Locale.US so the
                        // checks do not depend on case or on the device locale; for example
                        // 'Upgrade: WebSocket' becomes upgrade -> websocket. A line without ': '
                        // gives a one-element array, and parts[1] then throws into the catch
                        // below.
                        String[] parts = ((String) headerIterator.next()).split(": ", 2);
                        headers.put(parts[0].toLowerCase(Locale.US), parts[1].toLowerCase(Locale.US));
                    }
                    socketConnection.multiplexer.getClass();
                    Multiplexer.checkUpgradeHeaders(headers);
                    SocketWriter socketWriter = socketConnection.writer;
                    socketWriter.getClass();
                    // The writer and reader are given the same output and input streams the
                    // handshake used, so frames continue on those streams.
                    socketWriter.channel = Channels.newChannel(outputStream);
                    socketConnection.reader.input = inputStream;
                    // State 3 is set before the writer thread and the reader start. Case 5 checks
                    // this same value when it decides whether to call cleanup after an IO error.
                    socketConnection.state = 3;
                    socketConnection.writer.thread.start();
                    ReferenceSet referenceSet = socketConnection.references;
                    ((SchedulerHolder) referenceSet.scheduler).executor.execute(new ReferenceTask(referenceSet, 0));
                    socketConnection.reader.start();
                } catch (HandshakeException e) {
                    // A HandshakeException is reported as it is. Any other throwable is wrapped in
                    // one that carries its message and cause.
                    socketConnection.references.notifyFailure(e);
                } catch (Throwable t) {
                    socketConnection.references.notifyFailure(new HandshakeException("error while connecting: " + t.getMessage(), t));
                } finally {
                    // The connection is closed once reading ends, whether it finished or failed.
                    socketConnection.cleanup();
                }
                return;
            case 5:
                SocketWriter outgoingWriter = (SocketWriter) this.payload;
                try {
                    // Queued buffers are written until the writer is closed or the thread is
                    // interrupted. take blocks while the queue is empty.
                    while (!outgoingWriter.closed && !Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) outgoingWriter.queue.take();
                        outgoingWriter.channel.write(buffer);
                    }
                    // After closing, the buffers still in the queue are written, so data queued
                    // before the close is sent. take is only called once isEmpty has returned
                    // false.
                    while (!outgoingWriter.queue.isEmpty()) {
                        ByteBuffer remainingBuffer = (ByteBuffer) outgoingWriter.queue.take();
                        outgoingWriter.channel.write(remainingBuffer);
                    }
                    return;
                } catch (IOException e) {
                    HandshakeException failure = new HandshakeException("IO Exception", e);
                    SocketConnection connection = outgoingWriter.connection;
                    connection.references.notifyFailure(failure);
                    if (connection.state == 3) {
                        connection.cleanup();
                    }
                    connection.release();
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 6:
                // Kinds 6 to 9 only pass a listener's event on to its ad manager. Each listener
                // type stores the manager in a field, or the rewarded ad in the manager, for this
                // purpose.
                ElbeBexMain bannerAds = ((BannerAdListener) this.payload).adManager;
                bannerAds.handleBannerEvent();
                return;
            case 7:
                ElbeBexMain maxBannerAds = ((MaxBannerAdListener) this.payload).adManager;
                maxBannerAds.handleMaxBannerEvent();
                return;
            case 8:
                ElbeBexMain interstitialAds = ((MaxAdAndHttpListener) this.payload).adManager;
                interstitialAds.handleInterstitialEvent();
                return;
            case 9:
                ((MaxRewardedVideoListener) this.payload).adManager.rewardedAd.loadAd();
                return;
            case 10:
                ElbeBexMain delayedInitAds = ((OrderTask) this.payload).owner;
                delayedInitAds.completeSdkInit();
                // The flag is set only after completeSdkInit returns. If that call throws,
                // sdkInitialized stays unset.
                delayedInitAds.sdkInitialized = true;
                Log.i("ElbeBexMain", "SDK initialized after 2s delay");
                return;
            case 11:
                ElbeBexMain serverParamsAds = ((OrderTask) this.payload).owner;
                boolean reachedLimit = false;
                Log.i("ElbeBexMain", "initHwSDK:" + serverParamsAds.defaultConfigUrl);
                // The saved-params flag read here depends on gameId and useNewMaxParams. Ids 392
                // and 403 read hasMaxServerParams, 443 or useNewMaxParams equal to yes read
                // hasNewMaxServerParams, and all others keep hasHelloMaxServerParams.
                boolean hasServerParams = serverParamsAds.prefs.getBoolean("hasHelloMaxServerParams", false);
                if (serverParamsAds.gameId.equalsIgnoreCase("392") || serverParamsAds.gameId.equalsIgnoreCase("403")) {
                    hasServerParams = serverParamsAds.prefs.getBoolean("hasMaxServerParams", false);
                } else if (serverParamsAds.gameId.equalsIgnoreCase("443") || "yes".equalsIgnoreCase(serverParamsAds.useNewMaxParams)) {
                    hasServerParams = serverParamsAds.prefs.getBoolean("hasNewMaxServerParams", false);
                }
                String configRequestUrl = ComposeUtilsKt.newBuilderStrings("https://" + serverParamsAds.sdkUrl, "/advertise/tab_json?appid=").append(serverParamsAds.gameId).toString();
                // With saved params, the built URL is used once todayRequestTimes reaches 1.
                // Without them, it is used once todayRequestTimes reaches 2, and below that the
                // default config URL is tried. For example, todayRequestTimes 1 calls
                // requestGameBrainConfig when params are saved, but calls startServerParams when
                // they are not.
                if (hasServerParams) {
                    if (serverParamsAds.todayRequestTimes >= 1) {
                        reachedLimit = true;
                    }
                    if (reachedLimit) {
                        serverParamsAds.requestGameBrainConfig(configRequestUrl);
                        return;
                    } else {
                        serverParamsAds.startServerParams(serverParamsAds.defaultConfigUrl);
                        return;
                    }
                } else if (serverParamsAds.todayRequestTimes >= 2) {
                    serverParamsAds.requestGameBrainConfig(configRequestUrl);
                    return;
                } else {
                    serverParamsAds.startServerParams(serverParamsAds.defaultConfigUrl);
                    return;
                }
            case 12:
                ElbeBexMain sdkInitAds = ((OrderTask) this.payload).owner;
                sdkInitAds.initSdk(sdkInitAds.configUrl);
                return;
            case 13:
                io.bidmachine.p_2 apiClient = io.bidmachine.p_2.a();
                AdRequest adRequest = (AdRequest) this.payload;
                // The API call runs on this thread. A null response counts as failure: the fixed
                // error is reported and then the request is cancelled.
                AdResponse adResponse = apiClient.d(adRequest.adRequestParameters);
                if (adResponse != null) {
                    adRequest.processApiRequestSuccess(adResponse);
                } else {
                    adRequest.processApiRequestFail(io.bidmachine.utils.a_2.f, false);
                    adRequest.cancel();
                }
                return;
            case 14:
                // The initializer is held weakly. If it was collected before this runs, nothing
                // happens.
                q1 sdkInitializer = (q1) ((WeakReference) this.payload).get();
                if (sdkInitializer != null) {
                    sdkInitializer.c.eventStart(TrackEventType.InitLoading, null);
                    io.bidmachine.core.k_2.l(new p1(sdkInitializer));
                    return;
                }
                return;
            case 15:
                io.bidmachine.core.i_2 requestTask = (io.bidmachine.core.i_2) this.payload;
                // The access helper runs before the callback checks. Results go only to a callback
                // that is present and not cancelled, and any state other than Success takes the
                // error path.
                io.bidmachine.core.i_2._access$100(requestTask);
                if (requestTask.callback != null && !requestTask.isCanceled()) {
                    if (requestTask.currentState == io.bidmachine.core.h.Success) {
                        requestTask.callback.onSuccess(requestTask.requestResult);
                        return;
                    } else {
                        requestTask.callback.d(requestTask.errorResult);
                        return;
                    }
                }
                return;
            case 16:
                io.bidmachine.iab.utils.r_2 fadeAnimator = (io.bidmachine.iab.utils.r_2) this.payload;
                // The flag is cleared even when the fade is skipped because b or c is null.
                fadeAnimator.d = false;
                View fadingView = fadeAnimator.b;
                if (fadingView == null || fadeAnimator.c == null) {
                    return;
                }
                // The view fades to fully transparent over 400 ms with listener f, rendered in a
                // hardware layer for the duration of the animation.
                fadingView.animate().alpha(0.0f).setDuration(400L).setListener(fadeAnimator.f).withLayer();
                return;
            case 17:
                io.bidmachine.iab.utils.v_2 progressTimer = (io.bidmachine.iab.utils.v_2) this.payload;
                io.bidmachine.iab.utils.t_2 progressListener = progressTimer.b;
                long elapsed = progressTimer.f;
                View timerView = progressTimer.a;
                // Time advances only while the view is shown, by 16 ms per tick, capped at e. For
                // example, with e 1000 and f 990, the next visible tick sets f to 1000, reports
                // 100 percent, and calls a instead of posting again.
                if (timerView.isShown()) {
                    elapsed = Math.min(progressTimer.e, elapsed + 16);
                    progressTimer.f = elapsed;
                    progressListener.b(elapsed, (((float) elapsed) * 100.0f) / ((float) progressTimer.e), progressTimer.e);
                }
                if (elapsed >= progressTimer.e) {
                    progressListener.a();
                    return;
                } else {
                    // The same runnable is posted again, so one instance drives the whole timer.
                    timerView.postDelayed(this, 16L);
                    return;
                }
            case 18:
                v1_2 loadCallbackHolder = (v1_2) this.payload;
                loadCallbackHolder.getClass();
                ((AdProcessCallback) ((k1) loadCallbackHolder.b).b).processLoadSuccess();
                return;
            case 19:
                CloseableLayout closeableLayout = (CloseableLayout) this.payload;
                io.bidmachine.iab.view.b_2 countdownState = closeableLayout.b;
                // Without d_3, the countdown stops and is not posted again.
                if (closeableLayout.d_3 == null) {
                    return;
                }
                long countdownElapsed = countdownState.d;
                if (closeableLayout.isShown()) {
                    countdownElapsed += 50;
                    countdownState.d = countdownElapsed;
                    // Reports percent elapsed and whole seconds left, rounded up. For example,
                    // with c 5000 and d 4000, the tick makes d 4050, percent 81 and seconds 1.
                    // When d reaches 5000 it reports percent 100 and seconds 0, and the close path
                    // runs.
                    closeableLayout.d_3.j((int) ((countdownElapsed * 100) / countdownState.c), (int) Math.ceil((countdownState.c - countdownElapsed) / 1000.0d));
                }
                if (countdownElapsed >= countdownState.c) {
                    closeableLayout.e();
                    // The close handler is called only when b is positive. e runs in either case
                    // once the time is up.
                    if (countdownState.b > 0.0f) {
                        io.bidmachine.iab.view.a_2 closeHandler = closeableLayout.f;
                        if (closeHandler != null) {
                            closeHandler.c();
                        }
                    }
                    return;
                }
                // Each tick is 50 ms. While the layout is hidden, the elapsed value stays the same
                // but polling continues.
                closeableLayout.postDelayed(this, 50L);
                return;
            case 20:
                Context context = (Context) this.payload;
                try {
                    // Activation and partner creation happen only while Omid reports inactive. Any
                    // throwable is logged instead of being thrown on.
                    if (!Omid.isActive()) {
                        Omid.activate(context);
                        Omid.updateLastActivity();
                        io.bidmachine.measurer.e.c = Partner.createPartner("Appodeal", "1.6.1");
                        // The partner is stored in c before flag b is set to true.
                        io.bidmachine.measurer.e.b.set(true);
                    }
                    return;
                } catch (Throwable t) {
                    io.bidmachine.core.a_2.i(t);
                    return;
                }
            case 21:
                ((io.bidmachine.media3.exoplayer.upstream.k_2) this.payload).onLoaderReleased();
                return;
            case 22:
                io.bidmachine.nativead.h.d((io.bidmachine.nativead.h) this.payload);
                return;
            case 23:
                io.bidmachine.nativead.utils.a_2 imageLoadTask = (io.bidmachine.nativead.utils.a_2) this.payload;
                BidLogger bidLogger = (BidLogger) imageLoadTask.f;
                bidLogger.getClass();
                // The image view is held weakly. If it was collected, or bitmap g is null, only an
                // error is logged.
                ImageView imageView = (ImageView) ((WeakReference) imageLoadTask.e).get();
                if (imageView != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageLoadTask.g;
                    if (bitmapDrawable != null) {
                        imageView.setImageDrawable(bitmapDrawable);
                        return;
                    }
                }
                io.bidmachine.core.a_2.d("Target ImageView or Bitmap is invalid");
                return;
            case 24:
                try {
                    ((VideoPlayerActivity) this.payload).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    return;
                } catch (Exception e) {
                    io.bidmachine.core.a_2.i(e);
                    return;
                }
            case 25:
                ConfigFetcher configFetcher = (ConfigFetcher) this.payload;
                boolean acquired;
                synchronized (configFetcher) {
                    // The acquire check and the inProgress flag are set together under the
                    // fetcher's lock. The inner block enters the same monitor again, which Java
                    // allows.
                    acquired = configFetcher.tryAcquire();
                    if (acquired) {
                        synchronized (configFetcher) {
                            configFetcher.inProgress = true;
                        }
                    }
                }
                if (acquired) {
                    // A cached config whose expiresAt is still after now is used as it is.
                    // Otherwise, including at the exact expiry instant, both remote fetches run.
                    if (!new Date(configFetcher.clock.currentTimeMillis()).before(configFetcher.cache.load().expiresAt)) {
                        TaskClient taskClient = (TaskClient) configFetcher.client;
                        Task fetchFirst = taskClient.fetchFirst();
                        Task fetchSecond = taskClient.fetchSecond();
                        // The continuation gets both fetch tasks and runs on the fetcher's
                        // executor once both have finished, whether they succeeded or failed. The
                        // second continuation waits for that combined task.
                        Task combinedTask = Tasks.whenAllComplete(fetchFirst, fetchSecond).continueWithTask(configFetcher.executor, new TaskContinuation(configFetcher, fetchFirst, fetchSecond, 19));
                        Tasks.whenAllComplete(combinedTask).continueWith(configFetcher.executor, new io.bidmachine.ads.networks.gam.i_2(11, configFetcher, combinedTask));
                        return;
                    }
                    configFetcher.useCache();
                    return;
                }
                return;
            case 26:
                ((Scheduler) this.payload).worker.flush();
                return;
            case 27:
                ((ServiceImpl) ((ServiceHolder) this.payload).service).runPending();
                return;
            case 28:
                // The fields are cleared before the listener is told, so the flow state no longer
                // refers to the transport when shutdown is delivered.
                final FlowState flowState = (FlowState) ((SubchannelHolder) this.payload).subchannel;
                final TransportListener transportListener = flowState.listener;
                flowState.transport = null;
                flowState.listener = null;
                transportListener.notifyShutdown(f1_2.n.g("InternalSubchannel closed transport due to address change"));
                return;
            default:
                ((ChannelHandle) ((io.bidmachine.ChannelStateHolder) this.payload).owner).close();
                return;
        }
    }

    /**
     * Sets kind 1 and leaves payload null, so payload must be set before run.
     */
    public DispatchRunnable() {
        this.kind = 1;
    }

    public DispatchRunnable(io.bidmachine.iab.vast.i_2 vastTracker, v1_2 loadCallbackHolder) {
        // Kind 18 later reports load success through the holder's callback.
        this.kind = 18;
        this.payload = loadCallbackHolder;
    }

    public DispatchRunnable(q1 sdkInitializer) {
        this.kind = 14;
        // Wraps the initializer in a WeakReference, which case 14 unwraps and checks for null.
        this.payload = new WeakReference(sdkInitializer);
    }

    /**
     * The caller must pair each kind with the payload type that its case casts to.
     */
    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
