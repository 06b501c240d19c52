// Stand-in for an R8-renamed media3 HTTP data-source factory (store.n_2), built by the DRM manager provider.
package store;

public final class n_2 {
}
