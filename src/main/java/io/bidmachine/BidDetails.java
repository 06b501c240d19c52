/*
 * Captures one bid from an OpenRTB-style response as a flat model. The bid and seat bid supply the
 * ids, seat, price, deal and campaign; the ad object supplies the creative id, and the adapter
 * supplies the network key. Custom parameters come from the optional extension, and client
 * parameters come from the header-bidding ad that the ads type extracts; each is copied into a
 * fresh map. The creative format is inferred from the media the ad object carries.
 */
package io.bidmachine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.models.BidModel;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

public final class BidDetails implements BidModel {

    @NonNull
    public final String bidId;
    @NonNull
    public final String seat;
    public final double price;
    @NonNull
    public final String deal;
    @NonNull
    public final String creativeId;
    @NonNull
    public final String cid;
    @NonNull
    public final String networkKey;
    @NonNull
    public final HashMap<String, String> clientParams;
    @NonNull
    public final HashMap<String, String> customParams;
    @Nullable
    public final CreativeFormat creativeFormat;

    public BidDetails(
            @NonNull AdsType adsType,
            @NonNull Response.Seatbid seatbid,
            @NonNull Response.Seatbid.Bid bid,
            @NonNull Ad adObject,
            @NonNull NetworkAdapter adAdapter,
            @Nullable AdExtension extension) {
        this.bidId = bid.getId();
        this.seat = seatbid.getSeat();
        this.price = bid.getPrice();
        this.deal = bid.getDeal();
        this.creativeId = adObject.getId();
        this.cid = bid.getCid();
        if (adObject.getAdomainCount() > 0) {
            String[] array = adObject.getAdomainList().toArray(new String[0]);
        }

        // The map starts empty, so a null extension or an exception while reading its map leaves
        // an empty map rather than null.
        HashMap<String, String> tempCustomParams = new HashMap<>();
        try {
            if (extension != null) {
                tempCustomParams.putAll(extension.getCustomParamsMap());
            }
        } catch (Exception ex) {
        }
        this.customParams = tempCustomParams;
        this.networkKey = adAdapter.getKey();
        HeaderBiddingAd obtainHeaderBiddingAd = adsType.obtainHeaderBiddingAd(adObject);
        HashMap<String, String> tempClientParams = new HashMap<>();
        // The ads type may find no header-bidding ad, in which case the client parameters stay
        // empty.
        if (obtainHeaderBiddingAd != null) {
            Map<String, String> clientParamsFromObject =
                    obtainHeaderBiddingAd.getClientParamsMap();
            if (clientParamsFromObject != null) {
                tempClientParams.putAll(clientParamsFromObject);
            }
        }
        this.clientParams = tempClientParams;
        if (adObject.hasDisplay()) {
            Ad.Display display = adObject.getDisplay();
            // Display is checked before video. A display with a banner or non-empty markup is
            // Banner even if it also has native. A display with neither banner, markup nor native
            // yields null without checking video.
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            } else {
                creativeFormat = null;
            }
        } else if (adObject.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        } else {
            creativeFormat = null;
        }
    }

    @NonNull
    @Override
    public final String toString() {
        return "id=" + this.bidId + ", demandSource=" + this.seat + ", price=" + this.price +
                ", creativeId=" + this.creativeId + ", cid=" + this.cid;
    }
}
