package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

// The remote config: kept as JSON under "trainees"; the oxley fields hold one ad slot each (see AdSlot).
public class RemoteConfig {
    /**
     * Each oxley string holds one comma-separated ad slot, laid out as InterstitialTest.slot
     * builds it.
     */
    public long kunja, excellence, mriganka, satire, interact;
    public String inhibition, composites, tushar, israeli;
    public String oxley11, oxley12, oxley21, oxley22, oxley31, oxley32, oxley41, oxley42;
}
