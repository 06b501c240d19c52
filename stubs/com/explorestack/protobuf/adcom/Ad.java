// Stand-in for Appodeal's AdCOM protobuf model (ad SDK, not rebuilt): Ad, Ad.Display, Ad.Display.Native.Asset.LabelAsset.
package com.explorestack.protobuf.adcom;

/**
 * Getters can return null here, since the no-argument Ad has a null id and display, while protobuf
 * getters give default values. hasVideo is a bare flag with no video message behind it.
 */
public final class Ad {
    private final String id;
    private final java.util.List<String> adomain;
    private final Display display;
    private final boolean video;
    public Ad() { this(null, java.util.Collections.emptyList(), null, false); }
    public Ad(String id, java.util.List<String> adomain, Display display, boolean video) { this.id = id; this.adomain = adomain; this.display = display; this.video = video; }
    public String getId() { return id; }
    public int getAdomainCount() { return adomain.size(); }
    public java.util.List<String> getAdomainList() { return adomain; }
    public boolean hasDisplay() { return display != null; }
    public Display getDisplay() { return display; }
    public boolean hasVideo() { return video; }
    public static final class Display {
        private final boolean banner;
        private final String adm;
        private final boolean nativeAd;
        public Display() { this(false, "", false); }
        public Display(boolean banner, String adm, boolean nativeAd) { this.banner = banner; this.adm = adm; this.nativeAd = nativeAd; }
        public boolean hasBanner() { return banner; }
        public String getAdm() { return adm; }
        public boolean hasNative() { return nativeAd; }
        public static final class Native {
            public static final class Asset {
                public enum AssetPosition { ASSET_POSITION_INVALID, ASSET_POSITION_TOP_LEFT, ASSET_POSITION_TOP_RIGHT, ASSET_POSITION_BOTTOM_LEFT, ASSET_POSITION_BOTTOM_RIGHT }
                public static final class LabelAsset {
                    private final AssetPosition pos; private final String content; private final int w, h;
                    public LabelAsset(AssetPosition pos, String content, int w, int h) { this.pos = pos; this.content = content; this.w = w; this.h = h; }
                    public AssetPosition getPos() { return pos; }
                    public String getContent() { return content; }
                    public int getW() { return w; }
                    public int getH() { return h; }
                }
            }
        }
    }
}
