/*
 * Returns, on call, the name DefaultNames resolves from the host's name source, so it can run as a
 * Callable.
 */
package app.model.download;

import common.DefaultNames;

import java.util.concurrent.Callable;

public final class ModelNameTask implements Callable {
   public final BarcodeDetectorHost model;

   public ModelNameTask(BarcodeDetectorHost model) {
      this.model = model;
   }

   @Override
   public final Object call() {
      return DefaultNames.INSTANCE.resolve(this.model.nameSource);
   }
}
