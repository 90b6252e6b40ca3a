package com.stripe.cots.aidlservice

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * TtpChargeAttempt is a Wire protobuf message that holds the outcome of one attempt as exactly one
 * of sixteen alternatives, or none. Bytes for unrecognized tags are kept in unknownFields.
 */
public class TtpChargeAttempt(
  successfulCharge: SuccessfulCharge? = null,
  successfulNonCardCharge: SuccessfulNonCardCharge? = null,
  successfulReusableCard: SuccessfulReusableCard? = null,
  unknownReusableCardResult: UnknownReusableCardResult? = null,
  successfulRefund: SuccessfulRefund? = null,
  unknownChargeResult: UnknownChargeResult? = null,
  unknownRefundResult: UnknownRefundResult? = null,
  declinedCharge: DeclinedCharge? = null,
  declinedRefund: DeclinedRefund? = null,
  alreadyRefunded: AlreadyRefunded? = null,
  successfulSetupIntent: SuccessfulSetupIntent? = null,
  successfulCollectedData: SuccessfulCollectedData? = null,
  invalidCollectedData: InvalidCollectedData? = null,
  incompleteAttempt: IncompleteAttempt? = null,
  pendingNextActionAttempt: PendingNextActionAttempt? = null,
  extendedAttempt: ExtendedAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  /**
   * Each tag number and its schemaIndex must stay paired with its field. The tag is what goes on
   * the wire, so renumbering breaks decoding of data written earlier, and schemaIndex follows
   * declaration order from 0.
   */
  @WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCharge#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 0,
  )
  public val successfulCharge: SuccessfulCharge? = successfulCharge

  @WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulNonCardCharge#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 1,
  )
  public val successfulNonCardCharge: SuccessfulNonCardCharge? = successfulNonCardCharge

  @WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulReusableCard#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 2,
  )
  public val successfulReusableCard: SuccessfulReusableCard? = successfulReusableCard

  @WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownReusableCardResult#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 3,
  )
  public val unknownReusableCardResult: UnknownReusableCardResult? = unknownReusableCardResult

  @WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulRefund#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 4,
  )
  public val successfulRefund: SuccessfulRefund? = successfulRefund

  @WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownChargeResult#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 5,
  )
  public val unknownChargeResult: UnknownChargeResult? = unknownChargeResult

  @WireField(
    tag = 7,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownRefundResult#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 6,
  )
  public val unknownRefundResult: UnknownRefundResult? = unknownRefundResult

  @WireField(
    tag = 8,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedCharge#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 7,
  )
  public val declinedCharge: DeclinedCharge? = declinedCharge

  @WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedRefund#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 8,
  )
  public val declinedRefund: DeclinedRefund? = declinedRefund

  @WireField(
    tag = 10,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}AlreadyRefunded#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 9,
  )
  public val alreadyRefunded: AlreadyRefunded? = alreadyRefunded

  @WireField(
    tag = 11,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulSetupIntent#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 10,
  )
  public val successfulSetupIntent: SuccessfulSetupIntent? = successfulSetupIntent

  @WireField(
    tag = 12,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCollectedData#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 11,
  )
  public val successfulCollectedData: SuccessfulCollectedData? = successfulCollectedData

  @WireField(
    tag = 13,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}InvalidCollectedData#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 12,
  )
  public val invalidCollectedData: InvalidCollectedData? = invalidCollectedData

  @WireField(
    tag = 14,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}IncompleteAttempt#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 13,
  )
  public val incompleteAttempt: IncompleteAttempt? = incompleteAttempt

  @WireField(
    tag = 15,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}PendingNextActionAttempt#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 14,
  )
  public val pendingNextActionAttempt: PendingNextActionAttempt? = pendingNextActionAttempt

  @WireField(
    tag = 16,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}ExtendedAttempt#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 15,
  )
  /**
   * extendedAttempt has the highest tag, 16, which is the first one that needs a two-byte field
   * key on the wire. Tags 1 to 15 fit in a single byte.
   */
  public val extendedAttempt: ExtendedAttempt? = extendedAttempt

  init {
    // The sixteen fields form the single oneof "chargeAttempt", so at most one may be set; passing
    // two or more non-null values throws IllegalArgumentException from the constructor. All null
    // is allowed and means no outcome was recorded.
    require(countNonNull(successfulCharge, successfulNonCardCharge,
        successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult,
        unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent,
        successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt,
        extendedAttempt) <= 1) {
      "At most one of successfulCharge, successfulNonCardCharge, successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult, unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent, successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt, extendedAttempt may be non-null"
    }
  }

  /**
   * The builder receives every oneof field, including the null ones, so it mirrors this message
   * exactly and at most one of its fields starts out non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfulCharge = successfulCharge
    builder.successfulNonCardCharge = successfulNonCardCharge
    builder.successfulReusableCard = successfulReusableCard
    builder.unknownReusableCardResult = unknownReusableCardResult
    builder.successfulRefund = successfulRefund
    builder.unknownChargeResult = unknownChargeResult
    builder.unknownRefundResult = unknownRefundResult
    builder.declinedCharge = declinedCharge
    builder.declinedRefund = declinedRefund
    builder.alreadyRefunded = alreadyRefunded
    builder.successfulSetupIntent = successfulSetupIntent
    builder.successfulCollectedData = successfulCollectedData
    builder.invalidCollectedData = invalidCollectedData
    builder.incompleteAttempt = incompleteAttempt
    builder.pendingNextActionAttempt = pendingNextActionAttempt
    builder.extendedAttempt = extendedAttempt
    // Unknown fields are carried into the builder so that rebuilding a message keeps tags this
    // schema does not recognize instead of dropping them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttempt) return false
    // Unknown fields take part in equality, so two messages with the same known outcome but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (successfulCharge != other.successfulCharge) return false
    if (successfulNonCardCharge != other.successfulNonCardCharge) return false
    if (successfulReusableCard != other.successfulReusableCard) return false
    if (unknownReusableCardResult != other.unknownReusableCardResult) return false
    if (successfulRefund != other.successfulRefund) return false
    if (unknownChargeResult != other.unknownChargeResult) return false
    if (unknownRefundResult != other.unknownRefundResult) return false
    if (declinedCharge != other.declinedCharge) return false
    if (declinedRefund != other.declinedRefund) return false
    if (alreadyRefunded != other.alreadyRefunded) return false
    if (successfulSetupIntent != other.successfulSetupIntent) return false
    if (successfulCollectedData != other.successfulCollectedData) return false
    if (invalidCollectedData != other.invalidCollectedData) return false
    if (incompleteAttempt != other.incompleteAttempt) return false
    if (pendingNextActionAttempt != other.pendingNextActionAttempt) return false
    if (extendedAttempt != other.extendedAttempt) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
    // computed. A message whose real hash is 0 is recomputed on every call, which gives the same
    // value, only slower. Caching is sound only because every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0, so field
      // order matters. For example, with unknownFields hashing to 1 and only successfulCharge
      // hashing to 5, the second step gives 1*37+5 = 42, and the later steps keep multiplying that
      // by 37.
      result = result * 37 + (successfulCharge?.hashCode() ?: 0)
      result = result * 37 + (successfulNonCardCharge?.hashCode() ?: 0)
      result = result * 37 + (successfulReusableCard?.hashCode() ?: 0)
      result = result * 37 + (unknownReusableCardResult?.hashCode() ?: 0)
      result = result * 37 + (successfulRefund?.hashCode() ?: 0)
      result = result * 37 + (unknownChargeResult?.hashCode() ?: 0)
      result = result * 37 + (unknownRefundResult?.hashCode() ?: 0)
      result = result * 37 + (declinedCharge?.hashCode() ?: 0)
      result = result * 37 + (declinedRefund?.hashCode() ?: 0)
      result = result * 37 + (alreadyRefunded?.hashCode() ?: 0)
      result = result * 37 + (successfulSetupIntent?.hashCode() ?: 0)
      result = result * 37 + (successfulCollectedData?.hashCode() ?: 0)
      result = result * 37 + (invalidCollectedData?.hashCode() ?: 0)
      result = result * 37 + (incompleteAttempt?.hashCode() ?: 0)
      result = result * 37 + (pendingNextActionAttempt?.hashCode() ?: 0)
      result = result * 37 + (extendedAttempt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only the fields that are set are printed, so a message with no outcome prints as
   * "TtpChargeAttempt{}". Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (successfulCharge != null) result += """successfulCharge=$successfulCharge"""
    if (successfulNonCardCharge != null) result += """successfulNonCardCharge=$successfulNonCardCharge"""
    if (successfulReusableCard != null) result += """successfulReusableCard=$successfulReusableCard"""
    if (unknownReusableCardResult != null) result += """unknownReusableCardResult=$unknownReusableCardResult"""
    if (successfulRefund != null) result += """successfulRefund=$successfulRefund"""
    if (unknownChargeResult != null) result += """unknownChargeResult=$unknownChargeResult"""
    if (unknownRefundResult != null) result += """unknownRefundResult=$unknownRefundResult"""
    if (declinedCharge != null) result += """declinedCharge=$declinedCharge"""
    if (declinedRefund != null) result += """declinedRefund=$declinedRefund"""
    if (alreadyRefunded != null) result += """alreadyRefunded=$alreadyRefunded"""
    if (successfulSetupIntent != null) result += """successfulSetupIntent=$successfulSetupIntent"""
    if (successfulCollectedData != null) result += """successfulCollectedData=$successfulCollectedData"""
    if (invalidCollectedData != null) result += """invalidCollectedData=$invalidCollectedData"""
    if (incompleteAttempt != null) result += """incompleteAttempt=$incompleteAttempt"""
    if (pendingNextActionAttempt != null) result += """pendingNextActionAttempt=$pendingNextActionAttempt"""
    if (extendedAttempt != null) result += """extendedAttempt=$extendedAttempt"""
    return result.joinToString(prefix = "TtpChargeAttempt{", separator = ", ", postfix = "}")
  }

  /**
   * copy keeps every current value unless overridden, so setting a new outcome while another is
   * already set fails the oneof check. To switch outcomes, pass null for the old one in the same
   * call, for example copy(successfulCharge = null, declinedCharge = d).
   */
  public fun copy(
    successfulCharge: SuccessfulCharge? = this.successfulCharge,
    successfulNonCardCharge: SuccessfulNonCardCharge? = this.successfulNonCardCharge,
    successfulReusableCard: SuccessfulReusableCard? = this.successfulReusableCard,
    unknownReusableCardResult: UnknownReusableCardResult? = this.unknownReusableCardResult,
    successfulRefund: SuccessfulRefund? = this.successfulRefund,
    unknownChargeResult: UnknownChargeResult? = this.unknownChargeResult,
    unknownRefundResult: UnknownRefundResult? = this.unknownRefundResult,
    declinedCharge: DeclinedCharge? = this.declinedCharge,
    declinedRefund: DeclinedRefund? = this.declinedRefund,
    alreadyRefunded: AlreadyRefunded? = this.alreadyRefunded,
    successfulSetupIntent: SuccessfulSetupIntent? = this.successfulSetupIntent,
    successfulCollectedData: SuccessfulCollectedData? = this.successfulCollectedData,
    invalidCollectedData: InvalidCollectedData? = this.invalidCollectedData,
    incompleteAttempt: IncompleteAttempt? = this.incompleteAttempt,
    pendingNextActionAttempt: PendingNextActionAttempt? = this.pendingNextActionAttempt,
    extendedAttempt: ExtendedAttempt? = this.extendedAttempt,
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttempt = TtpChargeAttempt(successfulCharge, successfulNonCardCharge,
      successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult,
      unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent,
      successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt,
      extendedAttempt, unknownFields)
}
