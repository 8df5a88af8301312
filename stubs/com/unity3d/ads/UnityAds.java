// Stand-in for the Unity Ads SDK, an ad service not rebuilt here. The placements asked for with isReady
// before an initialize fill on it and are reported ready to its listener (an empty game id fails instead);
// a show of a ready placement reports start and a completed finish to that listener. All on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

    private static final List<String> asked = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();
    private static final Map<String, IUnityAdsListener> listeners = new HashMap<>();

    public static boolean isReady(String placementId) {
        if (!ready.contains(placementId) && !asked.contains(placementId)) {
            asked.add(placementId);
        }
        return ready.contains(placementId);
    }

    public static void initialize(Activity activity, final String gameId, final IUnityAdsListener listener, boolean testMode) {
        // A placement first asked after this call never becomes ready, unlike Unity Ads, which
        // readies every placement configured for the game.
        final List<String> placements = new ArrayList<>(asked);
        asked.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId.isEmpty()) {
                    listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Invalid game id");
                    return;
                }
                for (String placementId : placements) {
                    ready.add(placementId);
                    listeners.put(placementId, listener);
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener listener = listeners.get(placementId);
        if (listener == null) {
            return;
        }
        final boolean wasReady = ready.remove(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!wasReady) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
                    return;
                }
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
