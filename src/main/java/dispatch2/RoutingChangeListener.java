/*
 * Audio routing listener that dispatches by kind: kind 0 forwards the router to a k_2.k_3 target,
 * and any other kind treats the target as a Multiplexer.
 */
package dispatch2;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import app.support.Multiplexer;

import com.adsurge.adn.m.k_2;

import io.bidmachine.media3.exoplayer.audio.f;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
  public final int kind;
  public final Object target;

  public RoutingChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onRoutingChanged(AudioRouting router) {
    switch (kind) {
      case 0: {
        ((k_2.k_3) this.target)
            .a(router); 
        return;
      }

      default: {
        Multiplexer multiplexer = (Multiplexer) target;
        // The new routed device reaches secondary's f only while the multiplexer's tertiary slot
        // is set and the router reports a non-null device.
        if ((RoutingChangeListener) multiplexer.tertiary
            != null) {
          AudioDeviceInfo routedDevice = router.getRoutedDevice();
          if (routedDevice != null) {
            ((f) multiplexer.secondary)
                .f(routedDevice);
          }
        }

        return;
      }
    }
  }
}
