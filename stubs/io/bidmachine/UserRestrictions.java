// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): UserRestrictions, the user's data restrictions.
package io.bidmachine;

import io.bidmachine.models.DataRestrictions;

public class UserRestrictions implements DataRestrictions {
}
