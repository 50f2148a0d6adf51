/*
 * Runnable posted by ShowRewardVideo that calls showRewardVideo on the UI thread.
 */
package com.zenbevio.androidplugin;

final class ShowRewardVideoTask
  implements Runnable
{
  public void run()
  {
    ADManager._rewardvideo.showRewardVideo();
  }
}
