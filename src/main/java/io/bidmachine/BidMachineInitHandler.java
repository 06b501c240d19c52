/*
 * One class serves several roles, chosen by a mode code and by what its payload and data fields
 * hold. Mode 0 is the shared singleton, with a map as data and a plain lock object as payload.
 * Mode 1 reports tracking failures, mode 2 handles the init response, and mode 3 supplies
 * targeting and data restrictions. In mode 2, success finishes the init task, stores the encoded
 * response and session id, applies the response to the core and registers its networks; failure
 * posts a callback runnable on the task.
 */
package io.bidmachine;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge2.AppCallbacks;

import dispatch.InitTask;

import app.paidevent.PaidEventHandler;

import io.bidmachine.core.InitializationSink;
import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.TargetingInfo;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.tracking.TrackingSource;
import io.bidmachine.util.StorageUtils;
import io.bidmachine.utils.a_2;

import media.MediaRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BidMachineInitHandler implements InitializationSink, InitializationParams {

    public final int mode;
    @NonNull
    public final Object payload;
    @NonNull
    public final Object data;
    /**
     * Created lazily by getInstance; the field is volatile so the double-checked creation
     * publishes a fully built object to other threads.
     */
    @Nullable
    public static volatile BidMachineInitHandler instance;

    private BidMachineInitHandler(@NonNull Object data, @NonNull Object tag, int mode) {
        this.mode = mode;
        this.data = data;
        this.payload = tag;
    }

    public BidMachineInitHandler() {
        this.mode = 0;
        this.payload = new Object();
        this.data = new HashMap<>();
    }

    public BidMachineInitHandler(@NonNull UserRestrictions data) {
        this.mode = 3;
        this.payload = new AppCallbacks(12);
        this.data = data;
    }

    /**
     * The arguments are swapped: the reporter becomes data and the list becomes payload, matching
     * the casts in onFail.
     */
    public BidMachineInitHandler(@NonNull ArrayList list, @NonNull TrackingSource reporter) {
        this(reporter, list, 1);
    }

    /**
     * Stores the init task as data and the request tag as payload; onSuccess later reads that tag
     * back as the session id.
     */
    public BidMachineInitHandler(@NonNull InitTask target, @NonNull String requestTag) {
        this(target, requestTag, 2);
    }

    public static BidMachineInitHandler getInstance() {
        if (instance == null) {
            synchronized (BidMachineInitHandler.class) {
                if (instance == null) {
                    instance = new BidMachineInitHandler();
                }
            }
        }
        return instance;
    }

    public void removeEntry(@NonNull String creatorId) {
        synchronized (payload) {
            ((HashMap<?, ?>) data).remove(creatorId);
        }
    }

    @Override
    public final void onSuccess(@NonNull Object response) {
        switch (mode) {
            case 1:
                return;
            default:
                InitResponse initResponse = (InitResponse) response;
                String sessionId = (String) payload;
                InitTask target = (InitTask) data;
                // The task is finished before the response is checked, so a null response still
                // ends the task.
                target.finish();
                if (initResponse != null) {
                    Context objectContext = (Context) target.context;
                    try {
                        // The response is stored as Base64 of its serialized bytes, together with
                        // the session id. Storage exceptions are ignored so that the in-memory
                        // apply below still runs.
                        StorageUtils.putString(MediaRequest.storage(objectContext), "initData", Base64.encodeToString(initResponse.toByteArray(), Base64.DEFAULT));
                        StorageUtils.putString(MediaRequest.storage(objectContext), "init_data_session_id", sessionId);
                    } catch (Exception ignore) {
                    }
                    PaidEventHandler handler = (PaidEventHandler) target.listener;
                    SdkCore core = (SdkCore) handler.owner;
                    // The core receives two separate values: the current session id from the
                    // session manager and the tag passed at construction.
                    core.applyInitResponse(SessionManager.get().getSessionId(), initResponse, sessionId);

                    // Setting extras and registering networks need the core's context, so both are
                    // skipped when it is null.
                    if (core.context != null) {
                        ExtraParamsManager.get().setExtras(core.context, initResponse.getExtras());
                        Context context = core.context;
                        List<AdNetwork> adNetworksList = initResponse.getAdNetworksList();
                        if (adNetworksList != null) {
                            for (AdNetwork network : adNetworksList) {
                                NetworkRegistry.registerInitNetwork(context, network);
                            }
                        }
                    }
                }
        }
    }

    @Override
    public final void onFail(@NonNull Object result) {
        switch (mode) {
            case 1:
                a_2 error = (a_2) result;
                // A null error is replaced by a generic URL-tracking failure message before it is
                // reported.
                a_2 cause = error == null ? a_2.withMessage("Failed to track URL") : error;
                TrackingReporter.reportError(
                        (List<String>) payload,
                        (TrackingSource) data,
                        TrackEventType.Error.getActionValue(),
                        cause
                );
                break;
            default:
                InitTask target = (InitTask) data;
                PaidEventHandler handler = (PaidEventHandler) target.listener;
                target.post(new InitCallbackRunnable(handler, 1));
        }
    }


    @Override
    public final boolean isTestMode() {
        return SdkCore.get().testMode;
    }

    @Nullable
    @Override
    public final TargetingInfo getTargetingInfo() {
        return (AppCallbacks) payload;
    }

    @Nullable
    @Override
    public final DataRestrictions getDataRestrictions() {
        return (DataRestrictions) data;
    }
}
