// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxAdapterResponseParameters.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
    String getBidResponse();
}
