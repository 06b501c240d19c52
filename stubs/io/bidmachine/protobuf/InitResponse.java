// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the InitResponse message.
package io.bidmachine.protobuf;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class InitResponse {
    private final Map<String, String> extras;
    private final List<AdNetwork> adNetworks;

    public InitResponse(Map<String, String> extras, List<AdNetwork> adNetworks) {
        this.extras = extras;
        this.adNetworks = adNetworks;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    /**
     * Returns the toString text as UTF-8, unlike protobuf, whose toByteArray writes the binary
     * wire format.
     */
    public byte[] toByteArray() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        StringBuilder networks = new StringBuilder();
        if (adNetworks != null) {
            for (AdNetwork network : adNetworks) networks.append(network.name).append(';');
        }
        return "extras=" + extras + ", networks=" + networks;
    }
}
