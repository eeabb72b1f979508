/*
 * Runs queued holders one at a time. processNext starts the head holder only when none is in
 * flight. Both callbacks dequeue the holder and its head entry, clear currentLoader and call
 * processNext again; onLoaded first renders if the checks still pass.
 */
package app.nativead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.remoteconfig.AdFrequencyLimiter;
import app.remoteconfig.RemoteConfig;

public class NativeAdManager {

   public static NativeAdManager instance;
   /**
    * Non-null while a load is in flight, which blocks processNext from starting another.
    */
   public NativeAdHolder currentLoader;
   /**
    * FIFO of holders waiting to load; index 0 is the one held in currentLoader.
    */
   public List<NativeAdHolder> pendingLoaders = Collections.synchronizedList(new ArrayList<>());
   public Map<String, NativeAdHolder> loaderCache = new HashMap<>();


   public final synchronized void processNext() {
      if (pendingLoaders.isEmpty() || currentLoader != null) {
         return;
      }
      currentLoader = pendingLoaders.get(0);
      currentLoader.loadAd(new NativeAdHolder.LoadCallback() {
         @Override
         public void onLoaded() {
            NativeAdHolder previous = currentLoader; 


            try {
               // The checks repeat those in loadAd because they may change while the load runs;
               // the AdMob render also needs admobNativeAd set.
               if (AdFrequencyLimiter.canShowAd(previous.placementKey) && RemoteConfig.isSwitchOn(previous.getAdId())) {
                  if (AdFrequencyLimiter.fbAdShown &&
                        AdFrequencyLimiter.canShowAdmob() &&
                        RemoteConfig.getSwitchOrDefault("admob_show", false) &&
                        !AppContextHolder.isActivityInvalid(previous.getActivity()) &&
                        previous.admobNativeAd != null) {
                     previous.renderAdmobAd();
                  } else {
                     previous.renderAtNativeAd(previous.getAdId(), previous.getContainer());
                  }
               }
            } catch (Exception e) {
               // A render exception is printed and the queue still advances.
               e.printStackTrace();
            }

            // Removes the holder from the queue and its head entry from each parallel list, then
            // frees the slot and starts the next holder.
            pendingLoaders.remove(0);
            currentLoader.activities.remove(0);
            currentLoader.indexes.remove(0);
            currentLoader.adIds.remove(0);
            currentLoader.containers.remove(0);
            currentLoader.listeners.remove(0);
            currentLoader = null;
            processNext();
         }

         @Override
         public void onFailed() {
            // The holder leaves the queue with its head entry, as after a load.
            pendingLoaders.remove(0);
            currentLoader.activities.remove(0);
            currentLoader.indexes.remove(0);
            currentLoader.adIds.remove(0);
            currentLoader.containers.remove(0);
            currentLoader.listeners.remove(0);
            currentLoader = null;
            processNext();
         }
      });
   }
}
