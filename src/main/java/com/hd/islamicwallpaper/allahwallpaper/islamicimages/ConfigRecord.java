package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

// The config record in the database: the config and its version.
public class ConfigRecord {
    /**
     * No constructor sets these, so a new record holds null and 0.
     */
    public RemoteConfig heritage;
    public long awhile;
}
