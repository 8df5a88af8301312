package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

/**
 * One ad slot of the config: "network,key,daily show cap,daily click cap,position index,frequency,max count,delay in ms".
 * An empty slot gives zero caps, so no ad.
 */
public class AdSlot {
    String network, key;
    long dailyShowCap, dailyClickCap;
    Long positionIndex, frequency, maxCount, delay;

    AdSlot(String slot) {
        // split drops trailing empty fields, so a non-empty slot with fewer than eight filled
        // fields throws ArrayIndexOutOfBoundsException, and a non-numeric number throws
        // NumberFormatException.
        String[] parts = slot.isEmpty() ? new String[]{"", "", "0", "0", "0", "0", "0", "0"} : slot.split(",");
        network = parts[0];
        key = parts[1];
        dailyShowCap = Long.parseLong(parts[2]);
        dailyClickCap = Long.parseLong(parts[3]);
        positionIndex = Long.parseLong(parts[4]);
        frequency = Long.parseLong(parts[5]);
        maxCount = Long.parseLong(parts[6]);
        delay = Long.parseLong(parts[7]);
    }
}
