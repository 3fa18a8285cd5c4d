/*
 * Keeps one device identifier (CAI) for the app, holding its lifecycle state in a flow that is
 * persisted to cacheStore under "cai_manager.cai_state". On creation a coroutine restores the
 * cached state and, if it is Valid, sends changed device and app properties with caiApi.update.
 * getCai registers a new identifier through caiApi.add when the state is Uninitialized. The
 * invalidate methods and reset move the state between Valid, Invalid,
 * UnsupportedApplicationVersion and Uninitialized. dataStore keeps the last sent properties so
 * that unchanged properties are not sent again.
 */
package app.cai2

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import app.cai.CaiRemoteApi
import app.keyvaluestorage.KeyValueStorageMapper
import app.mail.data.AccountState2
import app.upgrade.UpgradeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.rest.cai.entity.CaiAddBody
import net.calrarex.mail.data.rest.cai.entity.CaiUpdateBody

class CaiManagerImpl(
	private val applicationVersion: String,
	private val nativeId: String,
	private val context: Context,
	private val scope: CoroutineScope,
	private val dataStore: KeyValueStorageMapper,
	private val cacheStore: KeyValueStorageMapper,
	@Suppress("UNUSED_PARAMETER") private val propertyProvider: UpgradeController,
	private val caiApi: CaiRemoteApi
): CaiManager {

	/**
	 * Stays Initializing until the init coroutine replaces it with the restored state.
	 */
	private val caiState = MutableStateFlow<AccountState2>(AccountState2.Initializing.INSTANCE)
	private val mutex = Mutex()
	/**
	 * Set to the restore coroutine and cleared when it completes, so the public methods wait only
	 * while the restore is running.
	 */
	private var job: Job? = null

	init {
		// restore the cached state and refresh the properties of a valid CAI
		job = scope.launch {
			caiState.value = AccountState2.fromDescription(cacheStore.getString("cai_manager.cai_state", null))
			if (caiState.value is AccountState2.Valid) {
				updateCaiProperties()
			}
		}.apply { invokeOnCompletion { job = null } }
	}

	override fun state(): MutableStateFlow<AccountState2> = caiState

	override suspend fun reset() {
		// Joining first means the check below never sees the Initializing placeholder. Only
		// Invalid moves to Uninitialized, which lets the next getCai register again.
		job?.join()

		when (caiState.value) {
			is AccountState2.Invalid -> {}
			else -> return
		}

		setCaiState(AccountState2.Uninitialized.INSTANCE)
	}

	override suspend fun invalidateApplicationVersion() {
		job?.join()

		when (caiState.value) {
			is AccountState2.Valid -> {}
			else -> return
		}

		setCaiState(AccountState2.UnsupportedApplicationVersion.INSTANCE)
	}

	override suspend fun invalidateCai() {
		job?.join()

		when (caiState.value) {
			is AccountState2.Valid -> {}
			else -> return
		}

		setCaiState(AccountState2.Invalid.INSTANCE)
	}

	/**
	 * Registers only from Uninitialized; any other state that is not Valid, including Invalid
	 * after a failed registration, ends in the exception.
	 */
	override suspend fun getCai(): String {
		job?.join()

		var accountState = caiState.value

		if (accountState is AccountState2.Uninitialized) {
			registerCai()
			accountState = caiState.value
		}

		return (accountState as? AccountState2.Valid)?.cai
			?: throw IllegalStateException("There is no valid CAI")
	}

	private suspend fun setCaiState(newState: AccountState2) {
		val prevState = caiState.value

		// Setting the same state twice does nothing and rewrites no storage.
		if (prevState == newState) return
		// The state is persisted before it is published, so observers never see a state that the
		// cache does not hold.
		cacheStore.putStringAsync("cai_manager.cai_state", newState.description).join()
		caiState.value = newState

		// Leaving Valid drops the record of sent properties, so the next identifier's properties
		// are compared against nothing.
		if (prevState is AccountState2.Valid) {
			// reset last property
			dataStore.removeImmediately("cai_manager.last_sent_properties")
		}
	}

	private suspend fun registerCai() {
		// The lock serializes concurrent registrations, and the Valid check stops a waiting caller
		// from adding a second identifier after the first call succeeded.
		mutex.withLock {
			if (caiState.value is AccountState2.Valid) return

			val properties = Properties(
				customName = Build.PRODUCT,
				osVersion = Build.VERSION.RELEASE,
				nativeId = nativeId,
				applicationVersion = applicationVersion
			)

			// ChromeOS (ARC) devices are reported as "other"
			val deviceType = if (context.packageManager.hasSystemFeature("org.chromium.arc.device_management")) {
				"other"
			} else {
				val uiModeManager = ContextCompat.getSystemService(context, UiModeManager::class.java)
				// The TV check runs before the screen-size check; large and xlarge layouts both
				// count as tablet.
				if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
					"tv"
				} else if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
					"tablet"
				} else {
					"smartphone"
				}
			}

			val totalBytes = try {
				StatFs(Environment.getDataDirectory().absolutePath).totalBytes
			} catch (e: Throwable) {
				// If the storage size cannot be read, 0 is sent instead of failing the
				// registration.
				0L
			}

			val response = caiApi.add(
				CaiAddBody(
					CaiAddBody.DeviceProperties(
						Build.BRAND,
						Build.MODEL,
						deviceType,
						"android",
						properties.osVersion,
						properties.nativeId,
						properties.customName,
						totalBytes,
						null
					),
					CaiAddBody.ApplicationProperties(
						"mail/android",
						properties.applicationVersion
					)
				)
			)
			// On success the new identifier becomes Valid and the sent properties are recorded; on
			// failure the state becomes Invalid.
			response.fold({
				setCaiState(AccountState2.Valid(it.id))
				dataStore.putStringAsync("cai_manager.last_sent_properties", properties.serialize()).join()
			}, {
				setCaiState(AccountState2.Invalid.INSTANCE)
			})
		}
	}

	private suspend fun updateCaiProperties() {
		// Reached only from the init coroutine after a Valid state was restored.
		val cai = (caiState.value as? AccountState2.Valid)?.cai
			?: throw IllegalStateException("Cannot update CAI properties because there is no valid CAI")

		val properties = Properties(
			customName = Build.PRODUCT,
			osVersion = Build.VERSION.RELEASE,
			nativeId = nativeId,
			applicationVersion = applicationVersion
		)
		val serializedLastProperties = dataStore.getString("cai_manager.last_sent_properties", null)
		val lastProperties = serializedLastProperties?.runCatching { Properties.PropertiesParser.parse(this) }?.getOrNull()

		// Data-class equality compares all four fields, so any change triggers an update.
		if (properties == lastProperties) {
			return
		}

		val request = CaiUpdateBody(
			cai,
			CaiUpdateBody.DeviceProperties(
				properties.customName,
				properties.osVersion,
				properties.nativeId,
				null
			),
			CaiUpdateBody.ApplicationProperties(
				properties.applicationVersion
			)
		)
		val response = caiApi.update(request)
		// A failed update records nothing, so the properties are sent again on the next start.
		response.fold({
			dataStore.putStringAsync("cai_manager.last_sent_properties", properties.serialize()).join()
		}, {
		})
	}

	data class Properties(
		val customName: String?,
		val osVersion: String,
		val nativeId: String?,
		val applicationVersion: String
	) {
		/**
		 * Nulls become empty strings; for example, (null, "14", "abc", "1.2") gives ";14;abc;1.2".
		 */
		fun serialize() = "${customName.orEmpty()};$osVersion;${nativeId.orEmpty()};$applicationVersion"

		object PropertiesParser {
			/**
			 * Blank name and id fields turn back into null, and missing fields become empty
			 * strings, so ";14;abc;1.2" parses to (null, "14", "abc", "1.2").
			 */
			fun parse(serialized: String): Properties {
				val parts = serialized.splitToSequence(';').iterator()
				val customName = if (parts.hasNext()) parts.next().ifBlank { null } else null
				val osVersion = if (parts.hasNext()) parts.next() else ""
				val nativeId = if (parts.hasNext()) parts.next().ifBlank { null } else null
				val applicationVersion = if (parts.hasNext()) parts.next() else ""
				return Properties(
					customName = customName,
					osVersion = osVersion,
					nativeId = nativeId,
					applicationVersion = applicationVersion
				)
			}
		}
	}
}
