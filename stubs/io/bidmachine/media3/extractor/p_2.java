// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): ExtractorsFactory (R8 p_2).
package io.bidmachine.media3.extractor;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface p_2 {
    m_2[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
