/*
 * Runnable posted by ShowBanner that makes the banner visible on the UI thread.
 */
package com.zenbevio.androidplugin;

final class ShowBannerTask
  implements Runnable
{
  public void run()
  {
    ADManager._banner.setVisible(true);
  }
}
