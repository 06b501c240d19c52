// Stand-in for the AdSurge SDK (ad service, not rebuilt): c, its request layer; responses go nowhere here.
package com.adsurge.adn.l;

import com.adsurge.adn.a.D;
import com.adsurge.adn.a.H;
import com.adsurge.adn.a.r_2;
import com.adsurge.adn.a.x_2;
import com.adsurge.adn.a.y_2;

public class c {
    public static void a(b_2.a_2 listener, x_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, com.adsurge.adn.a.i_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, java.util.List model, b_2 response) {}
    public static void a(b_2.a_2 listener, com.adsurge.adn.c.b_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, r_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, y_2.a_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, H model, b_2 response) {}
    public static void a(b_2.a_2 listener, com.adsurge.adn.q.s_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, com.adsurge.adn.a.s_2 model, b_2 response) {}
    public static void a(b_2.a_2 listener, D model, b_2 response) {}
    public void a(y_2 model, b_2 response, com.adsurge.adn.a.l_2 listener) {}
    /** A queued request step; does nothing here. */
    public void h() {}
}
