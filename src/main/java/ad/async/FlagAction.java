/*
 * Produces a value from a stored boolean when invoked, with type choosing the path.
 */
package ad.async;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

import kotlin.jvm.functions.Function0;

public final class FlagAction implements Function0 {
   public final int type;
   public final boolean flag;

   public FlagAction(boolean flag, int type) {
      this.type = type;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
         case 0:
            // Type 0 returns the flag itself, boxed as Boolean; CustomCloseEffect hands this case
            // to computeIfAbsent. Types 1 to 3 and any other value pass the flag to static methods
            // instead.
            return this.flag;
         case 1:
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k_2.a(this.flag);
         case 2:
            return WebViewAdPlayer.a(this.flag);
         case 3:
            return WebViewAdPlayer.k(this.flag);
         default:
            return WebViewAdPlayer.d(this.flag);
      }
   }
}
