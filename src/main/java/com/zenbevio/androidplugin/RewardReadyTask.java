/*
 * Runnable posted by IsRewardVideoReady that asks the reward manager to resend RewardSuccess if a
 * video is ready.
 */
package com.zenbevio.androidplugin;

final class RewardReadyTask
  implements Runnable
{
  public void run()
  {
    ADManager._rewardvideo.RewardVideoReady();
  }
}
