/*
 * Models attestation failures as a closed set of singletons, each carrying a human-readable
 * message, so a when over them can be exhaustive. Tampering cases sit under a nested sealed
 * interface whose default message is generic, and only RootingDetected overrides it with its own
 * text.
 */
package com.stripe.cots.common

sealed interface TtpAttestationError {
  val message: String

  data object SessionExpired : TtpAttestationError {
    override val message: String = "The session token used for attestation has expired."
  }

  data object ApiConnectionError : TtpAttestationError {
    override val message: String = "There was an issue connecting to backend APIs. Are you connected to the internet?"
  }

  data object ApiResponseDecoding : TtpAttestationError {
    override val message: String = "Error while parsing server response."
  }

  data object ServerError : TtpAttestationError {
    override val message: String = "Received internal error response from server."
  }

  data object MonitoringNotActive : TtpAttestationError {
    override val message: String = "Attestation monitoring not active."
  }

  data object Unexpected : TtpAttestationError {
    override val message: String = "Unexpected error occurred."
  }

  data object EmulatorDetected : TtpAttestationError {
    override val message: String = "Device is an emulator."
  }

  data object DeveloperOptionsDetected : TtpAttestationError {
    override val message: String = "Device has Developer Options enabled."
  }

  /**
   * Lets callers match any tampering case with one branch; Hooking, ClassTampering,
   * GeneralViolation and Ptrace all inherit this getter and report the same text.
   */
  sealed interface DeviceTampered : TtpAttestationError {
    override val message: String
      get() = "Device is tampered."

    /**
     * Its own property replaces the inherited getter, so the rooting case reports a rooted device
     * instead of the generic tampering message.
     */
    data object RootingDetected : DeviceTampered {
      override val message: String = "Device is rooted."
    }

    data object HookingDetected : DeviceTampered

    data object ClassTamperingDetected : DeviceTampered

    data object GeneralViolationDetected : DeviceTampered

    data object PtraceDetected : DeviceTampered
  }
}
