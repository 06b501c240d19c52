// Stand-in for an R8-renamed androidx piece (members the served artifact lacks): CustomTabsSession (R8 names; called members only).
package androidx.browser.customtabs;

public class CustomTabsSession {
}
