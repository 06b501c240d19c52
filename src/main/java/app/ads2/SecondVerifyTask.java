/*
 * Sends one purchase to a verification server and reports it according to the server's answer. It
 * POSTs form-encoded purchase fields and reads the JSON "code" from an HTTP 200 reply. Code "200"
 * tracks LTV, purchase and purchase events through configStore. Code "201" tracks only a purchase
 * event when purchaseTestLog is "1". Any parsed code removes the order from pending storage. A
 * non-200 status, an I/O error or an unparseable reply leaves the order pending.
 */
package app.ads2;

import android.util.Log;

import app.dispatch.RevenueTracker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public final class SecondVerifyTask implements Runnable {

    public final ElbeBexMain owner;
    public final int purchaseType;
    public final String currency;
    public final String money;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    /**
     * Appended to the app version name after a dot when non-empty.
     */
    public final String versionSuffix;

    public SecondVerifyTask(ElbeBexMain adConfig, String purchaseToken, String productId, int purchaseType, String orderId, String money, String versionSuffix, String currency) {
        this.owner = adConfig;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.purchaseType = purchaseType;
        this.orderId = orderId;
        this.money = money;
        this.versionSuffix = versionSuffix;
        this.currency = currency;
    }

    @Override
    public final void run() {
        String versionSuffix = this.versionSuffix;
        String purchaseToken = this.purchaseToken;
        String productId = this.productId;
        String orderId = this.orderId;
        int purchaseType = this.purchaseType;
        ElbeBexMain adConfig = this.owner;
        String money = this.money;
        try {
            Log.i("ElbeBexMain", "secondVerify: 00000000000000 ");
            // Does blocking network I/O, so it must run off the main thread; it waits up to 15 s
            // to connect and 45 s to read.
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://pv.example/verify").openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setReadTimeout(45000);
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            // Each value is URL-encoded, so the body is plain ASCII and getBytes() sends the same
            // bytes under any default charset; purchaseType goes as a decimal string in
            // isSubscription.
            String body = "gb_id=" + URLEncoder.encode(adConfig.requestGameId, "UTF-8") + "&purchaseToken=" + URLEncoder.encode(purchaseToken, "UTF-8") + "&productId=" + URLEncoder.encode(productId, "UTF-8") + "&packageName=" + URLEncoder.encode(adConfig.packageName, "UTF-8") + "&isSubscription=" + URLEncoder.encode("" + purchaseType, "UTF-8") + "&transactionId=" + URLEncoder.encode(orderId, "UTF-8") + "&verifySource=" + URLEncoder.encode("sdk", "UTF-8");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(body.getBytes());
            outputStream.flush();
            // Any other status skips removal, so the order stays pending.
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
                byteArrayOutputStream.close();
                String response = new String(byteArrayOutputStream.toByteArray());
                Log.i("ElbeBexMain", "secondVerify: " + response);
                // getString throws when "code" is absent, which lands in the catch and keeps the
                // order.
                String code = new JSONObject(response).getString("code");
                if ("200".equals(code)) {
                    Log.i("ElbeBexMain", "run: 目前是真实购买，内购事件打点，金额：" + money);
                    boolean isEmpty = versionSuffix.isEmpty();
                    String currency = this.currency;
                    // For example, version name "1.2" with suffix "b" reports
                    // appVersionName=1.2.b; an empty suffix reports plain 1.2.
                    String ltvParams = isEmpty ? "productId=" + productId + "&orderId=" + orderId + "&currency=" + currency + "&purchaseType=" + purchaseType + "&purchaseToken=" + purchaseToken + "&sdkVersion=9.8.68&appVersion=" + adConfig.getVersionCode() + "&appVersionName=" + adConfig.getVersionName() : "productId=" + productId + "&orderId=" + orderId + "&currency=" + currency + "&purchaseType=" + purchaseType + "&purchaseToken=" + purchaseToken + "&sdkVersion=9.8.68&appVersion=" + adConfig.getVersionCode() + "&appVersionName=" + adConfig.getVersionName() + "." + versionSuffix;
                    RevenueTracker revenueTracker = adConfig.configStore;
                    // With no configStore nothing is tracked, yet the order is still removed
                    // below.
                    if (revenueTracker != null) {
                        revenueTracker.trackLtvPurchase(purchaseType, money, ltvParams);
                        adConfig.configStore.trackPurchase(purchaseType, money, currency);
                        adConfig.configStore.trackPurchaseEvent(this.productId, this.orderId, this.money, this.currency, purchaseType + "");
                    }
                    ElbeBexMain.removePendingOrder(adConfig, orderId);
                    return;
                }
                // Codes other than "200" and "201" remove the order without any tracking.
                if (!"201".equals(code)) {
                    ElbeBexMain.removePendingOrder(adConfig, orderId);
                    return;
                }
                Log.i("ElbeBexMain", "run: 目前是沙盒测试，内购事件被过滤，不打点，金额：" + money);
                if ("1".equals(adConfig.purchaseTestLog)) {
                    Log.i("ElbeBexMain", "目前是沙盒购买，也内购打点，测试用；" + ("purchase event:  scriptionValue:orderId=" + orderId + "&money=" + money + "&purchaseType=" + purchaseType + "&productId=" + productId));
                    if (adConfig.configStore != null) {
                        adConfig.configStore.trackPurchaseEvent(this.productId, this.orderId, this.money, this.currency, purchaseType + "");
                    }
                }
                ElbeBexMain.removePendingOrder(adConfig, orderId);
            }
        } catch (Exception e) {
            // Errors are only logged; the order stays pending.
            Log.i("ElbeBexMain", "secondVerify: " + e.toString());
            e.printStackTrace();
            return;
        }
    }
}
