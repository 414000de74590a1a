/*
 * Dialog click listener that passes the which value, an item position or a button constant, to
 * MyActivity.chooseImage. The dialog argument is not used.
 */
package com.norvivex.commerceport.my.activity;

import android.content.DialogInterface;

 class MyActivityDialogClickListener implements DialogInterface.OnClickListener {
  final MyActivity activity;

  MyActivityDialogClickListener(MyActivity myActivity) {
    this.activity = myActivity;
  }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.chooseImage(which);
   }
}
