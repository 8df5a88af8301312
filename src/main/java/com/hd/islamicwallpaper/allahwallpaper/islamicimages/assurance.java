package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

/**
 * One ad slot of the config: "network,key,daily show cap,daily click cap,first slot,every,max,delay in ms".
 * An empty slot gives zero caps, so no ad.
 */
public class assurance {
    String airfare, lake;
    long doctrine, lightning;
    Long answering, latvian, illicit, plaintiffs;

    assurance(String slot) {
        String[] parts = slot.isEmpty() ? new String[]{"", "", "0", "0", "0", "0", "0", "0"} : slot.split(",");
        airfare = parts[0];
        lake = parts[1];
        doctrine = Long.parseLong(parts[2]);
        lightning = Long.parseLong(parts[3]);
        answering = Long.parseLong(parts[4]);
        latvian = Long.parseLong(parts[5]);
        illicit = Long.parseLong(parts[6]);
        plaintiffs = Long.parseLong(parts[7]);
    }
}
