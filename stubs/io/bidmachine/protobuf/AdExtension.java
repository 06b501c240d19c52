// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the AdExtension message and its EventConfiguration (where and for which actions SDK events are sent).
package io.bidmachine.protobuf;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdExtension {
    private final Map<String, String> customParams;

    public AdExtension(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    public Map<String, String> getCustomParamsMap() {
        return customParams;
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration("", Collections.emptyList(), null);
        private final String url;
        private final List<Integer> actions;
        private final Object context;

        public EventConfiguration(String url, List<Integer> actions, Object context) {
            this.url = url;
            this.actions = actions;
            this.context = context;
        }

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }

        public String getUrl() {
            return url;
        }

        public List<Integer> getActionsList() {
            return actions;
        }

        /**
         * This can give null, as the default instance shows, where a generated protobuf getter
         * never returns null.
         */
        public Object getContext() {
            return context;
        }
    }
}
