// Stand-in for the InMobi SDK (ad service, not rebuilt): je_2, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class je_2 {
}
