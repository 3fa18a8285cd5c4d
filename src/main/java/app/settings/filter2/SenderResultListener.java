/*
 * Fragment result callback that reacts only to the settings_filter_sender key set by
 * FilterSenderFragment. It reads the sender parcelable and hands it, possibly null, to the stored
 * handler; other keys are ignored.
 */
package app.settings.filter2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

import app.mail.handler.DbActionFunction;

public final class SenderResultListener implements kotlin.jvm.functions.Function2 {
   public final DbActionFunction senderListener;

   public SenderResultListener(DbActionFunction senderListener) {
      this.senderListener = senderListener;
   }

   @Override
   public final Object invoke(Object key, Object data) {
      String requestKey = (String)key;
      Bundle result = (Bundle)data;
      if (requestKey.equals("settings_filter_sender")) {
         Parcelable parcelable;
         // The typed read is used from API 33 on; older versions use the untyped getParcelable.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = (Parcelable)SenderBundleUtils.getSender(result);
         } else {
            parcelable = result.getParcelable("sender");
         }

         this.senderListener.handle(parcelable);
      }

      return Unit.INSTANCE;
   }
}
