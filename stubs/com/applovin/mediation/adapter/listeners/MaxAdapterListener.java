// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxAdapterListener.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
