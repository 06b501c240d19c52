// Stand-in for R8-merged library interfaces: media3's ParsingLoadable.Parser (parseLine) and Crashlytics' stack-trace trimming strategy (collapseRepeatedFrames).
package parsing;

import android.net.Uri;
import java.io.IOException;

public interface Parser {
    Object parseLine(Uri uri, io.bidmachine.media3.datasource.j_2 dataSource) throws IOException;
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace);
}
