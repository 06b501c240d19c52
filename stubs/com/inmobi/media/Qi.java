// Stand-in for the InMobi SDK (ad service, not rebuilt): Qi, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class Qi {
}
