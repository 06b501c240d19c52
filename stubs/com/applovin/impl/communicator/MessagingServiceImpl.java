// Stand-in for the AppLovin SDK (ad service, not rebuilt): MessagingServiceImpl; d (deliver) sends nothing here.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
