/*
 * Shows the rate prompt on ADManager's activity from the UI thread; only the positive button does
 * anything, through RateClickListener.
 */
package com.zenbevio.androidplugin;

import android.app.AlertDialog;

final class RateDialogTask
  implements Runnable
{
  public void run()
  {
    new AlertDialog.Builder(ADManager._activity).setTitle("Rate this APP").setMessage("Please rate our app if you like it !").setPositiveButton("Rate it now", new RateClickListener(this)).setNegativeButton("No now", null).show();
  }
}
