/*
 * Quits the process with System.exit(0) when the exit dialog's "Yes" button is pressed; the button
 * index is not checked.
 */
package com.zenbevio.androidplugin;

import android.content.DialogInterface;

class ExitClickListener
    implements DialogInterface.OnClickListener
{
	  final ExitDialogTask task;
	  
  ExitClickListener(ExitDialogTask task)
  {
     this.task = task;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
	  System.exit(0);
  }
}
