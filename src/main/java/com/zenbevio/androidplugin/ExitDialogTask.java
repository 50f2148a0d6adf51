/*
 * Shows a Yes/No exit prompt on ADManager's activity; it must run on the UI thread, which is why
 * ShowExit posts it. "No" has no listener and only closes the dialog.
 */
package com.zenbevio.androidplugin;

import android.app.AlertDialog;

final class ExitDialogTask
  implements Runnable
{
  public void run()
  {
    new AlertDialog.Builder(ADManager._activity).setTitle("").setMessage("Are you sure to exit this game?").setPositiveButton("Yes", new ExitClickListener(this)).setNegativeButton("No", null).show();
  }
}
