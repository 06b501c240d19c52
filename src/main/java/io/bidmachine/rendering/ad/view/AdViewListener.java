/*
 * An AdEventListener subtype in the ad view package that adds no methods of its own.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdEventListener;

public interface AdViewListener extends AdEventListener {

}
