// Stand-in for the HyprMX SDK (ad service, not rebuilt): the factory of the presenters that the SDK's activities show.
package app.presenter;

import java.util.List;

public class PresenterFactory {
    /** A presenter for the no-offers screen. */
    public Object create(Object controller, String key) { return new Object[] {controller, key}; }

    public Object baseConfig() { return null; }

    /** A presenter for the required-information screen with the parsed fields. */
    public Object createRequiredInfoPresenter(Object controller, Object config, String key, List<?> fields) { return new Object[] {controller, key, fields}; }
}
