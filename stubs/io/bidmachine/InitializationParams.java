// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): InitializationParams, what an init request is built from.
package io.bidmachine;

import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.TargetingInfo;

public interface InitializationParams {
    boolean isTestMode();

    TargetingInfo getTargetingInfo();

    DataRestrictions getDataRestrictions();
}
