// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher (not served): the library versions of the app and of the global registrar.
package app.platform;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final GlobalLibraryVersionRegistrar registrar;

    public VersionPublisher(Set versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
