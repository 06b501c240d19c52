// Stand-in for the AppLovin SDK (ad service, not rebuilt): MaxAdReviewListener (R8 names; called members only).
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
