/*
 * Runnable posted by ShowChartBoostInterstitial that shows the Chartboost "Default" interstitial
 * on the UI thread.
 */
package com.zenbevio.androidplugin;

final class ShowChartboostTask
  implements Runnable
{
  public void run()
  {
    ADManager._interstial.showCBInterstial();
  }
}
