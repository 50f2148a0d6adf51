/*
 * Runnable posted by ADManager.HideBanner that hides the banner on the UI thread.
 */
package com.zenbevio.androidplugin;

final class HideBannerTask
  implements Runnable
{
  public void run()
  {
    ADManager._banner.setVisible(false);
  }
}
