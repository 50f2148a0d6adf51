/*
 * Runnable posted by ShowAdmobInterstitial that calls showAdmob on the UI thread.
 */
package com.zenbevio.androidplugin;

final class ShowAdmobTask
  implements Runnable
{
  public void run()
  {
    ADManager._interstial.showAdmob();
  }
}
