// Stand-in for the HyprMX SDK (ad service, not rebuilt): the URL filter answer that redirects to url (R8-renamed app.redirect).
package app.redirect;

import app.filter.FilterResult;

public final class RedirectUrl extends FilterResult {
    public final String url;

    public RedirectUrl(Object value, String url) {
        super(value);
        this.url = url;
    }
}
