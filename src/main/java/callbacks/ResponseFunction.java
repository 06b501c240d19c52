/*
 * Function that carries up to three captured values. By kind, it either forwards them with the
 * argument to a static handler or builds an HTTP response from an HttpURLConnection. For the HTTP
 * path it derives the status, opens the body as a stream channel on the call context, and copies
 * the headers into a map with lower-case names and no blank keys. It then wraps all of these with
 * the request time into ResponseData. Checked exceptions raised inside are rethrown as they are
 * rather than wrapped.
 */
package callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Fa;
import com.inmobi.media.Pc;
import com.inmobi.media.je_2;

import kotlinx.coroutines.Job;

import functions.Function1;

import http.StatusCode;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import request.RequestData;
import request.ResponseData;

public final class ResponseFunction implements Function1 {
    /**
     * The captured values are stored as Object and cast in invoke according to kind, so their real
     * types must match the branch that kind selects.
     */
    public final Object target;
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ResponseFunction(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind to 2 and stores the call context, request data and request time in the slots the
     * default branch reads them from.
     */
    public ResponseFunction(kotlin.coroutines.CoroutineContext callContext, RequestData requestData, engine.EngineConfig config,
            support.Timestamp requestTime) {
        this.kind = 2;
        this.target = callContext;
        this.firstArg = requestData;
        this.secondArg = requestTime;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 passes the invoke argument, as a Throwable, to Fa.a after the
                    // captured String and Job; kind 1 passes it to Pc.a as an InMobiNative.
                    return Fa.a((Fa) this.target, (String) this.firstArg, (Job) this.secondArg, (Throwable) obj);
                case 1:
                    return Pc.a((Pc) this.target, (je_2) this.firstArg, (AdMetaInfo) this.secondArg, (InMobiNative) obj);
                default: {
                    kotlin.coroutines.CoroutineContext callContext = (kotlin.coroutines.CoroutineContext) this.target;
                    RequestData requestData = (RequestData) this.firstArg;
                    support.Timestamp requestTime = (support.Timestamp) this.secondArg;
                    HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                    httpURLConnection.getClass();
                    // getResponseCode may connect and can throw IOException, which leaves through
                    // the sneakyThrow rethrow at the end.
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    StatusCode status;
                    // Without a reason phrase, the status falls back to the known entry for the
                    // code; a code missing from BY_VALUE becomes, for example, 299 with Unknown
                    // Status Code.
                    if (responseMessage == null) {
                        StatusCode known = StatusCode.BY_VALUE.get(responseCode);
                        status = known == null ? new StatusCode(responseCode, "Unknown Status Code") : known;
                    } else {
                        status = new StatusCode(responseCode, responseMessage);
                    }
                    callContext.getClass();
                    io.ktor.utils.io.t_2 body;
                    // These status codes carry no body, so no stream is opened for them.
                    if (kotlin.collections.CollectionsKt.listOf(new Integer[]{StatusCode.NO_CONTENT.value, StatusCode.NOT_MODIFIED.value})
                            .contains(responseCode)) {
                        io.ktor.utils.io.t_2.a.getClass();
                        body = io.ktor.utils.io.s_2.b;
                    } else {
                        BufferedInputStream bufferedInputStream = null;
                        try {
                            // getInputStream throws IOException for error responses such as 404,
                            // and the catch then reads getErrorStream so that the error body still
                            // reaches the caller.
                            InputStream inputStream = httpURLConnection.getInputStream();
                            if (inputStream != null) {
                                if (inputStream instanceof BufferedInputStream) {
                                    bufferedInputStream = (BufferedInputStream) inputStream;
                                } else {
                                    // Streams are buffered with 8192 bytes unless they are already
                                    // a BufferedInputStream, which is used as it is.
                                    bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                                }
                            }
                        } catch (IOException unused) {
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                if (errorStream instanceof BufferedInputStream) {
                                    bufferedInputStream = (BufferedInputStream) errorStream;
                                } else {
                                    bufferedInputStream = new BufferedInputStream(errorStream, 8192);
                                }
                            }
                        }
                        // If neither stream is available, for example when getErrorStream returns
                        // null, the response gets the empty channel instead of failing.
                        if (bufferedInputStream != null) {
                            bodies.BodySupport.INSTANCE.getClass();
                            body = new streams.StreamChannel(new input.StreamSource(bufferedInputStream), callContext);
                        } else {
                            io.ktor.utils.io.t_2.a.getClass();
                            body = io.ktor.utils.io.s_2.b;
                        }
                    }
                    // Names are lowered with the default locale. The null key, which
                    // HttpURLConnection uses for the status line, becomes the empty string and is
                    // dropped by the blank-key filter below.
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    headerFields.getClass();
                    LinkedHashMap lowered = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(headerFields.size()));
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        String lowerKey;
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            locale.getClass();
                            lowerKey = key.toLowerCase(locale);
                            lowerKey.getClass();
                        } else {
                            lowerKey = "";
                        }
                        // Names that differ only by case collapse to one key, and the later entry
                        // in iteration order replaces the earlier one's values.
                        lowered.put(lowerKey, entry.getValue());
                    }
                    Map filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) lowered.entrySet()) {
                        if (!kotlin.text.StringsKt.isBlank((CharSequence) entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    http.Headers headers = new http.Headers(filtered);
                    ResponseData responseData;
                    // A response is built only when the request attributes lack MARKER; otherwise
                    // Errors.unsupported() is called and the variable is set to null.
                    if (requestData.attributes.getOrNull(request.RequestKeys.MARKER) == null) {
                        responseData = new ResponseData(status, requestTime, headers, http.Version.DEFAULT, body,
                                callContext);
                    } else {
                        errors.Errors.unsupported();
                        responseData = null;
                    }
                    return responseData;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked IOException included, leaves the method unchanged, neither
            // wrapped nor logged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the connection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown at runtime
        // whatever T is, and the declared return value is never produced.
        throw (T) thrown;
    }
}
