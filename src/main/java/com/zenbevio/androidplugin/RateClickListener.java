/*
 * Handles "Rate it now" in the rate dialog by opening the store page through ADManager.onCommon.
 */
package com.zenbevio.androidplugin;

import android.content.DialogInterface;

class RateClickListener
    implements DialogInterface.OnClickListener
{
	  final RateDialogTask task;
	  
  RateClickListener(RateDialogTask task)
  {
     this.task = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    ADManager.onCommon();
  }
}
