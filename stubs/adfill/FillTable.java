// Part of the ad-service stand-ins (AppLovin MAX, Google Mobile Ads): reads adfill/fill-table.txt, one filled unit a line.
package adfill;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class FillTable {
    /** A filled unit: the network that serves it and its revenue per impression in USD. */
    public static final class Fill {
        public final String network;
        public final double revenue;

        Fill(String network, double revenue) {
            this.network = network;
            this.revenue = revenue;
        }
    }

    private static Map<String, Fill> fills;

    /** The fill for an ad unit id, or null when the table lacks it (no fill). */
    public static synchronized Fill get(String adUnitId) {
        if (fills == null) {
            fills = new HashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(FillTable.class.getResourceAsStream("fill-table.txt"), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] cols = line.trim().split("\\s+");
                    if (cols.length == 3 && !cols[0].startsWith("#")) {
                        fills.put(cols[0], new Fill(cols[1], Double.parseDouble(cols[2])));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("fill-table.txt unreadable", e);
            }
        }
        return fills.get(adUnitId);
    }
}
