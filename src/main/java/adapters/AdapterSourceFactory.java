/*
 * Implements r_2 by returning one of ten fixed n_2 arrays chosen by the kind given at
 * construction. Kinds 0 to 9 each call a different static provider, and any other kind falls back
 * to r_2.b().
 */
package adapters;

import com.adsurge.adn.F.d;
import com.adsurge.adn.H.e;
import com.adsurge.adn.H.i_2;
import com.adsurge.adn.S.E;
import com.adsurge.adn.S.c;
import com.adsurge.adn.S.y_2;
import com.adsurge.adn.x.n_2;
import com.adsurge.adn.x.r_2;

public final class AdapterSourceFactory implements r_2 {
  public final int kind;

  public AdapterSourceFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public n_2[] a() {
    switch (kind) {
      case 0: return d.h();
      case 1: return com.adsurge.adn.G.d.e();
      case 2: return e.h();
      case 3: return i_2.k();
      case 4: return E.f();
      case 5: return com.adsurge.adn.S.a_2.d();
      case 6: return c.d();
      case 7: return com.adsurge.adn.S.e.d();
      case 8: return y_2.d();
      case 9: return com.adsurge.adn.T.a_2.e();
      default: return r_2.b();
    }
  }
}
