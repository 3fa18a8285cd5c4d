/*
 * Builds and logs one download event for a remote model. run resolves a name and records metadata
 * on the ModelState, then builds ModelInfo and DownloadDetails from the request. When the
 * request's flags ask for it, run adds timings measured with SystemClock.elapsedRealtime, then
 * hands the state to the host's event sink.
 */
package app.model.download;

import android.os.SystemClock;
import common.DefaultNames;
import common.Logger;
import remotemodel.RemoteModelInfo;

public final class ModelDownloadTask implements Runnable {
   public final BarcodeDetectorHost model;
   public final ModelState modelState;
   public final DownloadRequest request;
   public final RemoteModelInfo modelInfo;

   public ModelDownloadTask(BarcodeDetectorHost model, ModelState modelState, DownloadRequest request, RemoteModelInfo modelInfo) {
      this.model = model;
      this.modelState = modelState;
      this.request = request;
      this.modelInfo = modelInfo;
   }

   @Override
   public final void run() {
      BarcodeDetectorHost host = this.model;
      ModelState state = this.modelState;
      DownloadRequest request = this.request;
      RemoteModelInfo info = this.modelInfo;
      // event belongs to state, so the fields set on it here travel with state when it is logged
      // at the end.
      DownloadEvent event = state.event;
      event.type = DownloadType.MODEL_DOWNLOAD;
      String name;
      // A preset name wins; otherwise DefaultNames resolves one from the host's name source, as
      // ModelNameTask does.
      if (host.presetName.isPresent()) {
         name = (String)host.presetName.get();
      } else {
         name = DefaultNames.INSTANCE.resolve(host.nameSource);
      }

      state.metadata = host.createMetadata(request.options, name);
      String modelHash = info.getModelHash();
      ValueBuilder valueBuilder = new ValueBuilder();
      ModelInfoBuilder infoBuilder = new ModelInfoBuilder();
      infoBuilder.name = info.getModelNameForBackend();
      infoBuilder.source = ModelSource.CLOUD;
      // A null hash becomes an empty string, so the built ModelInfo never gets a null hash.
      if (modelHash == null) {
         modelHash = "";
      }

      infoBuilder.hash = modelHash;
      // matched by the ordinal of the requested model type
      switch(request.modelType.ordinal()) {
      // Ordinals follow the enum's declaration order, so reordering its constants changes this
      // mapping; for example, ordinal 3 falls to TYPE_UNKNOWN.
      case 2:
         infoBuilder.kind = ModelKind.BASE_TRANSLATE;
         break;
      case 4:
         infoBuilder.kind = ModelKind.CUSTOM;
         break;
      case 5:
         infoBuilder.kind = ModelKind.BASE_DIGITAL_INK;
         break;
      default:
         infoBuilder.kind = ModelKind.TYPE_UNKNOWN;
      }

      valueBuilder.modelInfo = new ModelInfo(infoBuilder);
      ValueKey modelKey = new ValueKey(valueBuilder);
      DownloadDetailsBuilder details = new DownloadDetailsBuilder();
      details.status = request.status;
      details.errorCode = request.errorCode;
      details.detailCode = (long)request.detailCode;
      details.modelKey = modelKey;
      Logger logger = LogProvider.LOGGER;
      com.google.mlkit.common.sdkinternal.l_2 prefs = host.sharedPrefs;
      if (request.logDownloadTime) {
         long beginTime = prefs.h(info);
         // A zero begin time counts as not recorded: the message is logged and downloadTimeMs is
         // left unset.
         if (beginTime == 0L) {
            logger.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
         } else {
            long completeTime = prefs.i(info);
            // When zero comes back, the current elapsed time is used instead and handed to prefs.l
            // together with info.
            if (completeTime == 0L) {
               completeTime = SystemClock.elapsedRealtime();
               prefs.l(info, completeTime);
            }

            // Subtraction binds tighter than &, so the mask clears only the sign bit of the
            // difference; 12000 minus 9500 gives 2500, unchanged.
            details.downloadTimeMs = completeTime - beginTime & Long.MAX_VALUE;
         }
      }

      // The begin time is read again here, so with both flags set and no begin time the message is
      // logged twice.
      if (request.logElapsedTime) {
         long beginTime = prefs.h(info);
         if (beginTime == 0L) {
            logger.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
         } else {
            details.elapsedTimeMs = SystemClock.elapsedRealtime() - beginTime & Long.MAX_VALUE;
         }
      }

      event.details = new DownloadDetails(details);
      host.eventSink.log(state);
   }
}
