// Stand-in for the AppLovin SDK (ad service, not rebuilt): CommunicatorMessageImpl.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
