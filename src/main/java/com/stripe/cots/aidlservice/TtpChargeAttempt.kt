/*
 * Describes how an attempt ended, as a proto3 message for the Wire runtime. TtpChargeAttempt holds
 * sixteen nullable members that share the chargeAttempt oneof, and each member is a nested message
 * type with its own ADAPTER. Bytes come in through TtpChargeAttempt.ADAPTER.decode, which reads
 * each tag and hands the embedded bytes to the matching nested adapter, then builds the outer
 * message; its init block rejects more than one set member. Encoding runs the other way: each
 * nested adapter writes its member under its tag, and unset members add nothing. Builders, copy
 * and newBuilder all end in the same constructors, and redact returns copies with unknown-field
 * bytes dropped at both levels.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

// Outcome of a charge attempt; each possible result is a member of the "chargeAttempt" oneof.
class TtpChargeAttempt(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCharge#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 0,
  )
  @JvmField
  val successfulCharge: SuccessfulCharge? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulNonCardCharge#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 1,
  )
  @JvmField
  val successfulNonCardCharge: SuccessfulNonCardCharge? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulReusableCard#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 2,
  )
  @JvmField
  val successfulReusableCard: SuccessfulReusableCard? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownReusableCardResult#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 3,
  )
  @JvmField
  val unknownReusableCardResult: UnknownReusableCardResult? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulRefund#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 4,
  )
  @JvmField
  val successfulRefund: SuccessfulRefund? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownChargeResult#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 5,
  )
  @JvmField
  val unknownChargeResult: UnknownChargeResult? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}UnknownRefundResult#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 6,
  )
  @JvmField
  val unknownRefundResult: UnknownRefundResult? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedCharge#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 7,
  )
  @JvmField
  val declinedCharge: DeclinedCharge? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}DeclinedRefund#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 8,
  )
  @JvmField
  val declinedRefund: DeclinedRefund? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}AlreadyRefunded#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 9,
  )
  @JvmField
  val alreadyRefunded: AlreadyRefunded? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulSetupIntent#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 10,
  )
  @JvmField
  val successfulSetupIntent: SuccessfulSetupIntent? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}SuccessfulCollectedData#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 11,
  )
  @JvmField
  val successfulCollectedData: SuccessfulCollectedData? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}InvalidCollectedData#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 12,
  )
  @JvmField
  val invalidCollectedData: InvalidCollectedData? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}IncompleteAttempt#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 13,
  )
  @JvmField
  val incompleteAttempt: IncompleteAttempt? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}PendingNextActionAttempt#" +
        "ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 14,
  )
  @JvmField
  val pendingNextActionAttempt: PendingNextActionAttempt? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}ExtendedAttempt#ADAPTER",
    oneofName = "chargeAttempt",
    schemaIndex = 15,
  )
  @JvmField
  val extendedAttempt: ExtendedAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  // Enforces the oneof. countNonNull counts the sixteen members, and require throws
  // IllegalArgumentException with the message below when two or more are set. Builder.build, copy,
  // ADAPTER.decode and ADAPTER.redact all construct through here, so none of them can yield two
  // outcomes. Zero set members is allowed, and such a message encodes to just its unknown fields.
  // Example: successfulCharge and declinedCharge both non-null give a count of 2, which fails 2 <=
  // 1 and throws.
  init {
    require(countNonNull(successfulCharge, successfulNonCardCharge,
        successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult,
        unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent,
        successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt,
        extendedAttempt) <= 1) {
      "At most one of successfulCharge, successfulNonCardCharge, successfulReusableCard, unknownReusableCardResult, successfulRefund, unknownChargeResult, unknownRefundResult, declinedCharge, declinedRefund, alreadyRefunded, successfulSetupIntent, successfulCollectedData, invalidCollectedData, incompleteAttempt, pendingNextActionAttempt, extendedAttempt may be non-null"
    }
  }

  // Copies every member straight into the builder's public fields, which skips the setters and
  // therefore skips clearOthers. That still leaves at most one member set, because this message
  // already passed the oneof check. addUnknownFields carries the unrecognised bytes over, so
  // newBuilder().build() produces a message equal to this one.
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown fields before any member, so two attempts with the same outcome are unequal
  // if only one was decoded with an extra unrecognised tag. Each member is then compared with its
  // own equals, and a null member matches only another null. For example, two declinedCharge
  // values match only when both declineCode and completionMethod match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttempt) return false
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

  // Folds unknownFields and then the sixteen members, in tag order, into result * 37 + memberHash,
  // using 0 for each null member. The total is cached in the inherited hashCode field, where 0
  // means not yet computed. A message whose total is exactly 0 therefore recomputes on every call,
  // though it still returns 0. The cache stays valid because every member is a read-only val fixed
  // at construction.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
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

  // Lists only the non-null members, each rendered by its own toString, between
  // "TtpChargeAttempt{" and "}". With no member set the result is TtpChargeAttempt{}. With only
  // alreadyRefunded set it is TtpChargeAttempt{alreadyRefunded=AlreadyRefunded{}}. Unknown fields
  // are never printed.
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

  // Builds a new message through the constructor, so the oneof check runs again. Each argument
  // defaults to this message's value, so switching to another outcome needs the old one cleared
  // explicitly. On a message holding declinedCharge, copy(declinedCharge = null, successfulRefund
  // = r) works. copy(successfulRefund = r) alone leaves two members set and throws
  // IllegalArgumentException.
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

  /**
   * Setting one member of the chargeAttempt oneof clears the others, so the built message holds
   * at most one outcome.
   */
  class Builder : Message.Builder<TtpChargeAttempt, Builder>() {
    // The sixteen builder fields mirror the message members and are public Java fields through
    // @JvmField. Writing them directly bypasses clearOthers, so code that assigns two of them and
    // then calls build() fails the constructor's oneof check. Only the fluent setters below keep
    // at most one member set as they go.
    @JvmField
    var successfulCharge: SuccessfulCharge? = null

    @JvmField
    var successfulNonCardCharge: SuccessfulNonCardCharge? = null

    @JvmField
    var successfulReusableCard: SuccessfulReusableCard? = null

    @JvmField
    var unknownReusableCardResult: UnknownReusableCardResult? = null

    @JvmField
    var successfulRefund: SuccessfulRefund? = null

    @JvmField
    var unknownChargeResult: UnknownChargeResult? = null

    @JvmField
    var unknownRefundResult: UnknownRefundResult? = null

    @JvmField
    var declinedCharge: DeclinedCharge? = null

    @JvmField
    var declinedRefund: DeclinedRefund? = null

    @JvmField
    var alreadyRefunded: AlreadyRefunded? = null

    @JvmField
    var successfulSetupIntent: SuccessfulSetupIntent? = null

    @JvmField
    var successfulCollectedData: SuccessfulCollectedData? = null

    @JvmField
    var invalidCollectedData: InvalidCollectedData? = null

    @JvmField
    var incompleteAttempt: IncompleteAttempt? = null

    @JvmField
    var pendingNextActionAttempt: PendingNextActionAttempt? = null

    @JvmField
    var extendedAttempt: ExtendedAttempt? = null

    // Stores the value and clears the other fifteen members, but only when the value is non-null.
    // Passing null unsets successfulCharge and leaves any other member as it was, so
    // successfulCharge(null) never wipes a different outcome. Returns the same builder so calls
    // can be chained.
    fun successfulCharge(successfulCharge: SuccessfulCharge?): Builder {
      this.successfulCharge = successfulCharge
      if (successfulCharge != null) clearOthers("successfulCharge")
      return this
    }

    // Same pattern as successfulCharge, so the last non-null setter call wins. For example,
    // successfulNonCardCharge(a) followed by declinedCharge(b) builds a message holding only
    // declinedCharge, because the second call nulls the first.
    fun successfulNonCardCharge(successfulNonCardCharge: SuccessfulNonCardCharge?): Builder {
      this.successfulNonCardCharge = successfulNonCardCharge
      if (successfulNonCardCharge != null) clearOthers("successfulNonCardCharge")
      return this
    }

    fun successfulReusableCard(successfulReusableCard: SuccessfulReusableCard?): Builder {
      this.successfulReusableCard = successfulReusableCard
      if (successfulReusableCard != null) clearOthers("successfulReusableCard")
      return this
    }

    // Each setter passes clearOthers the exact string of its own member name, and that string is
    // the only thing telling clearOthers which field to spare.
    fun unknownReusableCardResult(unknownReusableCardResult: UnknownReusableCardResult?): Builder {
      this.unknownReusableCardResult = unknownReusableCardResult
      if (unknownReusableCardResult != null) clearOthers("unknownReusableCardResult")
      return this
    }

    fun successfulRefund(successfulRefund: SuccessfulRefund?): Builder {
      this.successfulRefund = successfulRefund
      if (successfulRefund != null) clearOthers("successfulRefund")
      return this
    }

    fun unknownChargeResult(unknownChargeResult: UnknownChargeResult?): Builder {
      this.unknownChargeResult = unknownChargeResult
      if (unknownChargeResult != null) clearOthers("unknownChargeResult")
      return this
    }

    fun unknownRefundResult(unknownRefundResult: UnknownRefundResult?): Builder {
      this.unknownRefundResult = unknownRefundResult
      if (unknownRefundResult != null) clearOthers("unknownRefundResult")
      return this
    }

    // Ordering example: declinedCharge(d).successfulRefund(null) still builds with declinedCharge
    // set, because a null argument skips clearOthers and only resets successfulRefund, which was
    // already null.
    fun declinedCharge(declinedCharge: DeclinedCharge?): Builder {
      this.declinedCharge = declinedCharge
      if (declinedCharge != null) clearOthers("declinedCharge")
      return this
    }

    fun declinedRefund(declinedRefund: DeclinedRefund?): Builder {
      this.declinedRefund = declinedRefund
      if (declinedRefund != null) clearOthers("declinedRefund")
      return this
    }

    fun alreadyRefunded(alreadyRefunded: AlreadyRefunded?): Builder {
      this.alreadyRefunded = alreadyRefunded
      if (alreadyRefunded != null) clearOthers("alreadyRefunded")
      return this
    }

    fun successfulSetupIntent(successfulSetupIntent: SuccessfulSetupIntent?): Builder {
      this.successfulSetupIntent = successfulSetupIntent
      if (successfulSetupIntent != null) clearOthers("successfulSetupIntent")
      return this
    }

    fun successfulCollectedData(successfulCollectedData: SuccessfulCollectedData?): Builder {
      this.successfulCollectedData = successfulCollectedData
      if (successfulCollectedData != null) clearOthers("successfulCollectedData")
      return this
    }

    fun invalidCollectedData(invalidCollectedData: InvalidCollectedData?): Builder {
      this.invalidCollectedData = invalidCollectedData
      if (invalidCollectedData != null) clearOthers("invalidCollectedData")
      return this
    }

    fun incompleteAttempt(incompleteAttempt: IncompleteAttempt?): Builder {
      this.incompleteAttempt = incompleteAttempt
      if (incompleteAttempt != null) clearOthers("incompleteAttempt")
      return this
    }

    fun pendingNextActionAttempt(pendingNextActionAttempt: PendingNextActionAttempt?): Builder {
      this.pendingNextActionAttempt = pendingNextActionAttempt
      if (pendingNextActionAttempt != null) clearOthers("pendingNextActionAttempt")
      return this
    }

    fun extendedAttempt(extendedAttempt: ExtendedAttempt?): Builder {
      this.extendedAttempt = extendedAttempt
      if (extendedAttempt != null) clearOthers("extendedAttempt")
      return this
    }

    // Nulls every member whose name differs from keep, by plain string comparison against sixteen
    // literals. Each setter calls this after storing a non-null value, so afterwards only the kept
    // member can be non-null. Example: keep = "declinedCharge" sets the other fifteen to null and
    // leaves declinedCharge untouched. A keep string that matches none of the literals would null
    // all sixteen, including the value just stored. When a member is renamed, its setter's string
    // and its line here must change together.
    private fun clearOthers(keep: String) {
      if (keep != "successfulCharge") successfulCharge = null
      if (keep != "successfulNonCardCharge") successfulNonCardCharge = null
      if (keep != "successfulReusableCard") successfulReusableCard = null
      if (keep != "unknownReusableCardResult") unknownReusableCardResult = null
      if (keep != "successfulRefund") successfulRefund = null
      if (keep != "unknownChargeResult") unknownChargeResult = null
      if (keep != "unknownRefundResult") unknownRefundResult = null
      if (keep != "declinedCharge") declinedCharge = null
      if (keep != "declinedRefund") declinedRefund = null
      if (keep != "alreadyRefunded") alreadyRefunded = null
      if (keep != "successfulSetupIntent") successfulSetupIntent = null
      if (keep != "successfulCollectedData") successfulCollectedData = null
      if (keep != "invalidCollectedData") invalidCollectedData = null
      if (keep != "incompleteAttempt") incompleteAttempt = null
      if (keep != "pendingNextActionAttempt") pendingNextActionAttempt = null
      if (keep != "extendedAttempt") extendedAttempt = null
    }

    // Passes the current field values and the bytes gathered by buildUnknownFields to the
    // constructor. build() does no checking of its own, so the constructor's require is what
    // rejects a builder left with two members by direct field writes.
    override fun build(): TtpChargeAttempt = TtpChargeAttempt(
      successfulCharge = successfulCharge,
      successfulNonCardCharge = successfulNonCardCharge,
      successfulReusableCard = successfulReusableCard,
      unknownReusableCardResult = unknownReusableCardResult,
      successfulRefund = successfulRefund,
      unknownChargeResult = unknownChargeResult,
      unknownRefundResult = unknownRefundResult,
      declinedCharge = declinedCharge,
      declinedRefund = declinedRefund,
      alreadyRefunded = alreadyRefunded,
      successfulSetupIntent = successfulSetupIntent,
      successfulCollectedData = successfulCollectedData,
      invalidCollectedData = invalidCollectedData,
      incompleteAttempt = incompleteAttempt,
      pendingNextActionAttempt = pendingNextActionAttempt,
      extendedAttempt = extendedAttempt,
      unknownFields = buildUnknownFields()
    )
  }

  // Outcome message with two proto3 string fields, declineCode (tag 1) and completionMethod (tag
  // 2), both with implicit presence. An empty string is the default, is never written, and is what
  // decode returns for a missing tag, so empty and absent cannot be told apart after a round trip.
  // The properties are declared in the class body and set from plain constructor parameters.
  public class DeclinedCharge(
    declineCode: String = "",
    completionMethod: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedCharge, DeclinedCharge.Builder>(ADAPTER, unknownFields) {
    /**
     * Wire metadata for this property: the tag number, the STRING adapter named as class and
     * field, OMIT_IDENTITY to mark that the default value is left out when encoding, and
     * schemaIndex giving the declaration position. The ADAPTER object below does not read this
     * annotation, so the tag numbers here and in the adapter must be kept equal by hand.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val declineCode: String = declineCode

    /**
     * Tag 2 follows the same rules as tag 1: completionMethod defaults to the empty string, and it
     * is then omitted from the encoding.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val completionMethod: String = completionMethod

    /**
     * Copies both strings and the unknown bytes into a fresh Builder, so newBuilder().build() is
     * equal to this message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.completionMethod = completionMethod
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when the unknown bytes and both strings match exactly. An empty declineCode and
     * one holding a single space are different values.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      if (completionMethod != other.completionMethod) return false
      return true
    }

    /**
     * Caches result * 37 + fieldHash over unknownFields, declineCode and completionMethod in the
     * inherited hashCode field. A cached 0 is read as not yet computed, so a total of 0 is
     * recomputed on each call. The field order matters: swapping the two strings generally changes
     * the result.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        result = result * 37 + completionMethod.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints both fields every time, even when they are empty, passing each string through Wire's
     * sanitize helper before it is interpolated. Unknown fields are not shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      result += """completionMethod=${sanitize(completionMethod)}"""
      return result.joinToString(prefix = "DeclinedCharge{", separator = ", ", postfix = "}")
    }

    /**
     * Constructs through the primary constructor, with each argument defaulting to the current
     * value. So copy(declineCode = "x") keeps completionMethod and the unknown bytes.
     */
    public fun copy(
      declineCode: String = this.declineCode,
      completionMethod: String = this.completionMethod,
      unknownFields: ByteString = this.unknownFields,
    ): DeclinedCharge = DeclinedCharge(declineCode, completionMethod, unknownFields)

    /**
     * Builder fields start as empty strings, so a builder with nothing set builds the same value
     * as DeclinedCharge() and encodes to zero bytes.
     */
    public class Builder : Message.Builder<DeclinedCharge, Builder>() {
      @JvmField
      public var declineCode: String = ""

      @JvmField
      public var completionMethod: String = ""

      // Fluent setter that stores the value and returns this builder. There is no oneof here, so
      // nothing else is cleared.
      public fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      public fun completionMethod(completionMethod: String): Builder {
        this.completionMethod = completionMethod
        return this
      }

      // Builds from the two strings plus any unknown bytes added through addUnknownFields, such as
      // those copied in by newBuilder.
      public override fun build(): DeclinedCharge =
          DeclinedCharge(declineCode, completionMethod, buildUnknownFields())
    }

    public companion object {
      /**
       * Converts DeclinedCharge to and from protobuf bytes. The constructor arguments give, in
       * order: length-delimited encoding, as used for embedded messages; the Kotlin class; a
       * type.googleapis.com type URL formed from the full message name; proto3 syntax; null as the
       * identity value; and the path of the schema file the type belongs to.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DeclinedCharge> = object :
          ProtoAdapter<DeclinedCharge>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclinedCharge::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedCharge", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Returns exactly the number of bytes encode will write, which the outer adapter uses for
        // the length prefix it places before this message. Empty strings add nothing. Example:
        // declineCode = "abc", completionMethod = "" and no unknown fields give 1 key byte for tag
        // 1, 1 length byte and 3 data bytes, so 5.
        public override fun encodedSize(`value`: DeclinedCharge): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.declineCode)
          if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.completionMethod)
          return size
        }

        // Writes the fields in ascending tag order, each only when non-empty, and appends the
        // unknown bytes last. Re-encoding a decoded message therefore keeps unrecognised data
        // after the known fields.
        public override fun encode(writer: ProtoWriter, `value`: DeclinedCharge) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.completionMethod)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the calls run in
        // reverse: unknown bytes first, then tag 2, then tag 1. The finished bytes match the
        // forward encode, with tag 1 leading and unknown bytes at the end.
        public override fun encode(writer: ReverseProtoWriter, `value`: DeclinedCharge) {
          writer.writeBytes(value.unknownFields)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.completionMethod)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
        }

        // Starts both fields at the empty-string default and lets forEachTag walk the message's
        // tags. Tags 1 and 2 are decoded as strings. Any other tag is kept by readUnknownField and
        // returned as the unknownFields ByteString. If a tag repeats, the later value overwrites
        // the earlier one. Example: bytes holding only tag 2 decode to declineCode = "" and the
        // given completionMethod.
        public override fun decode(reader: ProtoReader): DeclinedCharge {
          var decline_code: String = ""
          var completion_method: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The snake_case locals only hold values until the constructor call at the end; they
              // are passed by parameter name, so the naming does not affect which field they fill.
              1 -> decline_code = ProtoAdapter.STRING.decode(reader)
              2 -> completion_method = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedCharge(
            declineCode = decline_code,
            completionMethod = completion_method,
            unknownFields = unknownFields
          )
        }

        // Returns a copy with the unknown bytes dropped. Neither string field carries a redaction
        // flag, so both are kept unchanged.
        public override fun redact(`value`: DeclinedCharge):
            DeclinedCharge = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builder DSL: DeclinedCharge.build { declineCode = "x" } creates a Builder, runs the block
       * with that Builder as receiver so the block can set its public fields, then calls build().
       * Because the function is inline, the block's code is placed at each call site.
       */
      public inline
      fun build(body: Builder.() -> Unit): DeclinedCharge = Builder().apply(body).build()

      /**
       * Serialization version constant. Kotlin places a private const from a companion as a static
       * field of DeclinedCharge, which is where Java serialization looks for it.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Same shape as DeclinedCharge but with only declineCode at tag 1. An empty string is omitted on
  // encode, and it is what decode returns when the tag is missing.
  public class DeclinedRefund(
    declineCode: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedRefund, DeclinedRefund.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val declineCode: String = declineCode

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedRefund) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      return true
    }

    /**
     * Caches unknownFields.hashCode() * 37 + declineCode.hashCode() in the inherited field, and
     * recomputes whenever that total is 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always prints declineCode through sanitize, even when it is empty, so the result is never
     * just "DeclinedRefund{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      return result.joinToString(prefix = "DeclinedRefund{", separator = ", ", postfix = "}")
    }

    /**
     * Passing only declineCode keeps the current unknown bytes; the constructor is the only
     * construction path.
     */
    public fun copy(declineCode: String = this.declineCode, unknownFields: ByteString =
        this.unknownFields): DeclinedRefund = DeclinedRefund(declineCode, unknownFields)

    public class Builder : Message.Builder<DeclinedRefund, Builder>() {
      @JvmField
      public var declineCode: String = ""

      public fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      public override fun build(): DeclinedRefund = DeclinedRefund(declineCode, buildUnknownFields())
    }

    public companion object {
      /**
       * Length-delimited proto3 adapter with the same construction arguments as DeclinedCharge's,
       * apart from the class and the type URL.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DeclinedRefund> = object :
          ProtoAdapter<DeclinedRefund>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclinedRefund::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedRefund", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Counts encoded UTF-8 bytes, not characters. Example: a declineCode of 10 ASCII
        // characters gives 1 key byte + 1 length byte + 10 = 12. An empty code gives 0, plus any
        // unknown bytes.
        public override fun encodedSize(`value`: DeclinedRefund): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.declineCode)
          return size
        }

        // Forward encoding writes tag 1 only for a non-empty code, then the unknown bytes,
        // matching the count in encodedSize.
        public override fun encode(writer: ProtoWriter, `value`: DeclinedRefund) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse encoding writes the unknown bytes first so they end up after tag 1 in the
        // finished output.
        public override fun encode(writer: ReverseProtoWriter, `value`: DeclinedRefund) {
          writer.writeBytes(value.unknownFields)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
        }

        // Any tag other than 1 goes to unknownFields, so data from a wider version of this message
        // is kept and written back out on encode.
        public override fun decode(reader: ProtoReader): DeclinedRefund {
          var decline_code: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> decline_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedRefund(
            declineCode = decline_code,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; declineCode is returned as it was.
        public override fun redact(`value`: DeclinedRefund):
            DeclinedRefund = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public inline
      fun build(body: Builder.() -> Unit): DeclinedRefund = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  // Outcome message with two proto3 strings, extendedId (tag 1) and extendedRequirement (tag 2),
  // declared as constructor properties. Both default to the empty string, which is omitted on the
  // wire and is what decode returns when the tag is missing.
  class ExtendedAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val extendedId: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val extendedRequirement: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ExtendedAttempt, ExtendedAttempt.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and the unknown bytes so the builder can rebuild an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.extendedId = extendedId
      builder.extendedRequirement = extendedRequirement
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then extendedId, then extendedRequirement; any mismatch
     * returns false at once.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExtendedAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (extendedId != other.extendedId) return false
      if (extendedRequirement != other.extendedRequirement) return false
      return true
    }

    /**
     * Same cached 37-multiplier hash as DeclinedCharge over unknownFields, extendedId and
     * extendedRequirement; a total of 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + extendedId.hashCode()
        result = result * 37 + extendedRequirement.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints both strings through sanitize, including empty ones; unknown fields are not shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """extendedId=${sanitize(extendedId)}"""
      result += """extendedRequirement=${sanitize(extendedRequirement)}"""
      return result.joinToString(prefix = "ExtendedAttempt{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so replacing one field keeps the other and the
     * unknown bytes.
     */
    fun copy(
      extendedId: String = this.extendedId,
      extendedRequirement: String = this.extendedRequirement,
      unknownFields: ByteString = this.unknownFields,
    ): ExtendedAttempt = ExtendedAttempt(extendedId, extendedRequirement, unknownFields)

    /**
     * Both builder fields start empty, matching the proto3 defaults, so an untouched builder
     * yields a message that encodes to zero bytes.
     */
    class Builder : Message.Builder<ExtendedAttempt, Builder>() {
      @JvmField
      var extendedId: String = ""

      @JvmField
      var extendedRequirement: String = ""

      // Setters use apply, which runs the assignment and returns the builder, so they chain just
      // like the explicit return-this form used elsewhere.
      fun extendedId(extendedId: String): Builder = apply {
        this.extendedId = extendedId
      }

      fun extendedRequirement(extendedRequirement: String): Builder = apply {
        this.extendedRequirement = extendedRequirement
      }

      // Passes the two strings and the collected unknown bytes positionally, in declaration order.
      override fun build(): ExtendedAttempt = ExtendedAttempt(extendedId, extendedRequirement,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExtendedAttempt> = object : ProtoAdapter<ExtendedAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        ExtendedAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.ExtendedAttempt", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Example: extendedId = "id" with extendedRequirement empty gives 1 + 1 + 2 = 4 bytes.
        // Both empty gives 0 plus the unknown bytes.
        override fun encodedSize(value: ExtendedAttempt): Int {
          var size = value.unknownFields.size
          if (value.extendedId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extendedId)
          if (value.extendedRequirement != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.extendedRequirement)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ExtendedAttempt) {
          // Writes tag 1, then tag 2, skipping empty strings, then the unknown bytes; the
          // conditions must stay identical to those in encodedSize.
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.extendedRequirement)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order: unknown bytes, tag 2, tag 1, so the final bytes read in ascending tag
        // order.
        override fun encode(writer: ReverseProtoWriter, value: ExtendedAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.extendedRequirement)
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
        }

        // Locals start empty, so a missing tag yields "". A repeated tag keeps its last value, and
        // unrecognised tags end up in unknownFields.
        override fun decode(reader: ProtoReader): ExtendedAttempt {
          var extendedId: String = ""
          var extendedRequirement: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> extendedId = ProtoAdapter.STRING.decode(reader)
              2 -> extendedRequirement = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExtendedAttempt(
            extendedId = extendedId,
            extendedRequirement = extendedRequirement,
            unknownFields = unknownFields
          )
        }

        // Returns a copy with both strings intact and no unknown bytes.
        override fun redact(value: ExtendedAttempt): ExtendedAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Not inline, unlike DeclinedCharge.build; the block runs on a fresh Builder as receiver and
       * the built message is returned.
       */
      fun build(body: Builder.() -> Unit): ExtendedAttempt = Builder().apply(body).build()
    }
  }

  // Outcome message with one proto3 string, incompleteReason at tag 1. It defaults to empty, is
  // omitted when empty, and is empty after decoding bytes without tag 1.
  class IncompleteAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val incompleteReason: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IncompleteAttempt, IncompleteAttempt.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies incompleteReason and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.incompleteReason = incompleteReason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncompleteAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (incompleteReason != other.incompleteReason) return false
      return true
    }

    /**
     * Caches unknownFields.hashCode() * 37 + incompleteReason.hashCode(); a total of 0 is treated
     * as uncached and recomputed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + incompleteReason.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always prints incompleteReason through sanitize, even when it is empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """incompleteReason=${sanitize(incompleteReason)}"""
      return result.joinToString(prefix = "IncompleteAttempt{", separator = ", ", postfix = "}")
    }

    /**
     * copy() with no arguments returns an equal but separate instance.
     */
    fun copy(incompleteReason: String = this.incompleteReason, unknownFields: ByteString =
        this.unknownFields): IncompleteAttempt = IncompleteAttempt(incompleteReason, unknownFields)

    class Builder : Message.Builder<IncompleteAttempt, Builder>() {
      @JvmField
      var incompleteReason: String = ""

      fun incompleteReason(incompleteReason: String): Builder = apply {
        this.incompleteReason = incompleteReason
      }

      override fun build(): IncompleteAttempt = IncompleteAttempt(incompleteReason,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<IncompleteAttempt> = object : ProtoAdapter<IncompleteAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        IncompleteAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.IncompleteAttempt", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Example: incompleteReason = "timeout" (7 ASCII bytes) gives 1 key + 1 length + 7 = 9
        // bytes.
        override fun encodedSize(value: IncompleteAttempt): Int {
          var size = value.unknownFields.size
          if (value.incompleteReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.incompleteReason)
          return size
        }

        // Writes tag 1 only for a non-empty reason, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: IncompleteAttempt) {
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.incompleteReason)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, because ReverseProtoWriter fills from the end.
        override fun encode(writer: ReverseProtoWriter, value: IncompleteAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.incompleteReason)
        }

        // Only tag 1 is recognised; every other tag is preserved as unknown bytes.
        override fun decode(reader: ProtoReader): IncompleteAttempt {
          var incompleteReason: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> incompleteReason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncompleteAttempt(
            incompleteReason = incompleteReason,
            unknownFields = unknownFields
          )
        }

        // Keeps incompleteReason and removes the unknown bytes.
        override fun redact(value: IncompleteAttempt): IncompleteAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Not inline; builds from a fresh Builder after running the block on it.
       */
      fun build(body: Builder.() -> Unit): IncompleteAttempt = Builder().apply(body).build()
    }
  }

  // Outcome message with one proto3 string, passthroughType at tag 1. The empty default is omitted
  // on the wire and restored by decode when the tag is missing. The annotation arguments are
  // named, so their order here has no effect.
  class InvalidCollectedData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val passthroughType: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InvalidCollectedData, InvalidCollectedData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies passthroughType and the unknown bytes so that newBuilder().build() equals this
     * message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.passthroughType = passthroughType
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InvalidCollectedData) return false
      if (unknownFields != other.unknownFields) return false
      if (passthroughType != other.passthroughType) return false
      return true
    }

    /**
     * Caches unknownFields.hashCode() * 37 + passthroughType.hashCode(); a computed 0 is not kept
     * as cached.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + passthroughType.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Always prints passthroughType through sanitize; an empty value still appears as a field.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """passthroughType=${sanitize(passthroughType)}"""
      return result.joinToString(prefix = "InvalidCollectedData{", separator = ", ", postfix =
          "}")
    }

    fun copy(passthroughType: String = this.passthroughType, unknownFields: ByteString =
        this.unknownFields): InvalidCollectedData = InvalidCollectedData(passthroughType,
        unknownFields)

    class Builder : Message.Builder<InvalidCollectedData, Builder>() {
      @JvmField
      var passthroughType: String = ""

      // Stores the value and returns this builder; there is no validation of the string.
      fun passthroughType(passthroughType: String): Builder {
        this.passthroughType = passthroughType
        return this
      }

      override fun build(): InvalidCollectedData = InvalidCollectedData(
          passthroughType = passthroughType,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InvalidCollectedData> = object :
          ProtoAdapter<InvalidCollectedData>(
        FieldEncoding.LENGTH_DELIMITED, 
        InvalidCollectedData::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.InvalidCollectedData", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Example: passthroughType = "card" (4 ASCII bytes) gives 1 + 1 + 4 = 6 bytes; empty gives
        // 0 plus the unknown bytes.
        override fun encodedSize(value: InvalidCollectedData): Int {
          var size = value.unknownFields.size
          if (value.passthroughType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.passthroughType)
          return size
        }

        // Writes tag 1 only when non-empty, then the unknown bytes, matching encodedSize.
        override fun encode(writer: ProtoWriter, value: InvalidCollectedData) {
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.passthroughType)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InvalidCollectedData) {
          writer.writeBytes(value.unknownFields)
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.passthroughType)
        }

        // Reads tag 1 as a string; any other tag is kept by readUnknownField and returned by
        // forEachTag as the unknown bytes.
        override fun decode(reader: ProtoReader): InvalidCollectedData {
          var passthroughType: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> passthroughType = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InvalidCollectedData(
            passthroughType = passthroughType,
            unknownFields = unknownFields
          )
        }

        // Keeps passthroughType and drops the unknown bytes.
        override fun redact(value: InvalidCollectedData): InvalidCollectedData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Inline builder DSL: the block sets fields on a fresh Builder, then build() is called.
       */
      inline fun build(body: Builder.() -> Unit): InvalidCollectedData =
          Builder().apply(body).build()
    }
  }

  // Holds no declared fields; any tags inside it are kept as unknown bytes. When set in the outer
  // message, its presence alone marks the outcome: it encodes as tag 15 with a zero-length body, 2
  // bytes in all, when it carries no unknown bytes.
  class PendingNextActionAttempt(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PendingNextActionAttempt, PendingNextActionAttempt.Builder>(ADAPTER, unknownFields)
      {
    /**
     * Only the unknown bytes need copying, since there are no fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Two instances are equal exactly when their unknown bytes are equal, so two plain
     * PendingNextActionAttempt() values are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PendingNextActionAttempt) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the field-bearing types: each call recomputes the ByteString hash.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    /**
     * Joins an empty list, so the result is always "PendingNextActionAttempt{}", whatever unknown
     * bytes it holds.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PendingNextActionAttempt{", separator = ", ", postfix =
          "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): PendingNextActionAttempt =
        PendingNextActionAttempt(unknownFields)

    class Builder : Message.Builder<PendingNextActionAttempt, Builder>() {
      // The built message holds only the unknown bytes added to the builder.
      override fun build(): PendingNextActionAttempt = PendingNextActionAttempt(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PendingNextActionAttempt> = object :
          ProtoAdapter<PendingNextActionAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        PendingNextActionAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.PendingNextActionAttempt", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // The size is just the unknown bytes, so 0 for a plain instance.
        override fun encodedSize(value: PendingNextActionAttempt): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes only the unknown bytes; with none, the body is empty.
        override fun encode(writer: ProtoWriter, value: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        // The same single write as the forward encode; reversal makes no difference with one item.
        override fun encode(writer: ReverseProtoWriter, value: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to readUnknownField, so all content becomes unknownFields.
        override fun decode(reader: ProtoReader): PendingNextActionAttempt {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return PendingNextActionAttempt(
            unknownFields = unknownFields
          )
        }

        // The result is always equal to PendingNextActionAttempt(), since unknown bytes are its
        // only content.
        override fun redact(value: PendingNextActionAttempt): PendingNextActionAttempt =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Inline builder DSL; the block can only add unknown fields, since there are no others.
       */
      inline fun build(body: Builder.() -> Unit): PendingNextActionAttempt =
          Builder().apply(body).build()
    }
  }

  // Eight fields in two groups. brand, lastFour, amountChargedValue and amountChargedCurrency
  // (tags 1 to 4) use implicit presence: an empty string or 0 is omitted and decodes back to the
  // same default. The surcharge and requested value/currency pairs (tags 5 to 8) are nullable with
  // no OMIT_IDENTITY label, so null means absent, while an explicit 0 or empty string is still
  // written and read back. These properties carry no @JvmField, so Java reads them through
  // getters.
  class SuccessfulCharge(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val brand: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val lastFour: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val amountChargedValue: Long = 0L,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val amountChargedCurrency: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    val amountSurchargeValue: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5,
    )
    val amountSurchargeCurrency: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 6,
    )
    val amountRequestedValue: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7,
    )
    val amountRequestedCurrency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCharge, SuccessfulCharge.Builder>(ADAPTER, unknownFields) {
    // Copies all eight fields, nulls included, plus the unknown bytes, so absent optional amounts
    // stay absent after rebuilding.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.brand = brand
      builder.lastFour = lastFour
      builder.amountChargedValue = amountChargedValue
      builder.amountChargedCurrency = amountChargedCurrency
      builder.amountSurchargeValue = amountSurchargeValue
      builder.amountSurchargeCurrency = amountSurchargeCurrency
      builder.amountRequestedValue = amountRequestedValue
      builder.amountRequestedCurrency = amountRequestedCurrency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Long? values compare by value through Kotlin's ==, so null equals only null and 0L differs
    // from null here.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (brand != other.brand) return false
      if (lastFour != other.lastFour) return false
      if (amountChargedValue != other.amountChargedValue) return false
      if (amountChargedCurrency != other.amountChargedCurrency) return false
      if (amountSurchargeValue != other.amountSurchargeValue) return false
      if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
      if (amountRequestedValue != other.amountRequestedValue) return false
      if (amountRequestedCurrency != other.amountRequestedCurrency) return false
      return true
    }

    override fun hashCode(): Int {
      // Reads and writes the cache as super.hashCode, the same inherited field the other types
      // reach as plain hashCode. Nullable fields contribute 0 when null, and 0L.hashCode() is also
      // 0, so amountSurchargeValue = null and = 0L give the same term; equals still tells them
      // apart.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + brand.hashCode()
        result = result * 37 + lastFour.hashCode()
        result = result * 37 + amountChargedValue.hashCode()
        result = result * 37 + amountChargedCurrency.hashCode()
        result = result * 37 + (amountSurchargeValue?.hashCode() ?: 0)
        result = result * 37 + (amountSurchargeCurrency?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedValue?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedCurrency?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // The four implicit-presence fields are always printed; the four nullable ones appear only
    // when non-null. Numbers print as they are, and strings go through sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """brand=${sanitize(brand)}"""
      result += """lastFour=${sanitize(lastFour)}"""
      result += """amountChargedValue=$amountChargedValue"""
      result += """amountChargedCurrency=${sanitize(amountChargedCurrency)}"""
      if (amountSurchargeValue != null) {
        result += """amountSurchargeValue=$amountSurchargeValue"""
      }
      if (amountSurchargeCurrency != null) {
        result += """amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}"""
      }
      if (amountRequestedValue != null) {
        result += """amountRequestedValue=$amountRequestedValue"""
      }
      if (amountRequestedCurrency != null) {
        result += """amountRequestedCurrency=${sanitize(amountRequestedCurrency)}"""
      }
      return result.joinToString(prefix = "SuccessfulCharge{", separator = ", ", postfix = "}")
    }

    // Passing null for a nullable amount removes it from the copy, and leaving an argument out
    // keeps the current value.
    fun copy(
      brand: String = this.brand,
      lastFour: String = this.lastFour,
      amountChargedValue: Long = this.amountChargedValue,
      amountChargedCurrency: String = this.amountChargedCurrency,
      amountSurchargeValue: Long? = this.amountSurchargeValue,
      amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
      amountRequestedValue: Long? = this.amountRequestedValue,
      amountRequestedCurrency: String? = this.amountRequestedCurrency,
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulCharge = SuccessfulCharge(brand, lastFour, amountChargedValue,
        amountChargedCurrency, amountSurchargeValue, amountSurchargeCurrency,
        amountRequestedValue, amountRequestedCurrency, unknownFields)

    // Nullable builder fields start as null, so an untouched builder produces a charge with no
    // surcharge or requested amounts at all, not one with zeros.
    class Builder : Message.Builder<SuccessfulCharge, Builder>() {
      @JvmField
      var brand: String = ""

      @JvmField
      var lastFour: String = ""

      @JvmField
      var amountChargedValue: Long = 0L

      @JvmField
      var amountChargedCurrency: String = ""

      // Setting this to 0L rather than leaving it null makes the encoder write tag 5 with value 0.
      @JvmField
      var amountSurchargeValue: Long? = null

      @JvmField
      var amountSurchargeCurrency: String? = null

      @JvmField
      var amountRequestedValue: Long? = null

      @JvmField
      var amountRequestedCurrency: String? = null

      fun brand(brand: String): Builder {
        this.brand = brand
        return this
      }

      fun lastFour(lastFour: String): Builder {
        this.lastFour = lastFour
        return this
      }

      fun amountChargedValue(amountChargedValue: Long): Builder {
        this.amountChargedValue = amountChargedValue
        return this
      }

      fun amountChargedCurrency(amountChargedCurrency: String): Builder {
        this.amountChargedCurrency = amountChargedCurrency
        return this
      }

      // Accepts null, which clears a previously set surcharge value.
      fun amountSurchargeValue(amountSurchargeValue: Long?): Builder {
        this.amountSurchargeValue = amountSurchargeValue
        return this
      }

      fun amountSurchargeCurrency(amountSurchargeCurrency: String?): Builder {
        this.amountSurchargeCurrency = amountSurchargeCurrency
        return this
      }

      fun amountRequestedValue(amountRequestedValue: Long?): Builder {
        this.amountRequestedValue = amountRequestedValue
        return this
      }

      fun amountRequestedCurrency(amountRequestedCurrency: String?): Builder {
        this.amountRequestedCurrency = amountRequestedCurrency
        return this
      }

      // Builds positionally by name from all eight builder fields and the collected unknown bytes.
      override fun build(): SuccessfulCharge {
        return SuccessfulCharge(
          brand = brand,
          lastFour = lastFour,
          amountChargedValue = amountChargedValue,
          amountChargedCurrency = amountChargedCurrency,
          amountSurchargeValue = amountSurchargeValue,
          amountSurchargeCurrency = amountSurchargeCurrency,
          amountRequestedValue = amountRequestedValue,
          amountRequestedCurrency = amountRequestedCurrency,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited proto3 adapter for SuccessfulCharge, built with the same argument pattern
       * as the other nested adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulCharge> = object : ProtoAdapter<SuccessfulCharge>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulCharge::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCharge", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Tags 1 to 4 are added only when they differ from their defaults. Tags 5 to 8 go straight
        // to encodedSizeWithTag, which in Wire returns 0 for null and otherwise counts the value
        // even when it is 0 or empty. Example: amountChargedValue = 1000 adds 1 key byte + 2
        // varint bytes = 3. amountSurchargeValue = 0L adds 1 + 1 = 2, while null adds 0. A
        // negative INT64 such as -1 is a 10-byte varint, 11 bytes with its key.
        override fun encodedSize(value: SuccessfulCharge): Int {
          var size = value.unknownFields.size
          if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
          if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
          if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.amountChargedCurrency)
          // No default check here, on purpose: the null check inside the adapter is the presence
          // test for these four fields.
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amountSurchargeValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.amountSurchargeCurrency)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.amountRequestedValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.amountRequestedCurrency)
          return size
        }

        // Mirrors encodedSize field for field. Any change to a condition here must be made there
        // too, or the outer length prefix will not match the bytes written.
        override fun encode(writer: ProtoWriter, value: SuccessfulCharge) {
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order from tag 8 down to tag 1, with the unknown bytes first, so the finished
        // output matches the forward encoding.
        override fun encode(
          writer: ReverseProtoWriter,
          value: SuccessfulCharge,
        ) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        }

        // Nullable locals start at null and are set only when their tag appears, which is how
        // absence of tags 5 to 8 survives decoding. Tags 1 to 4 start at their proto3 defaults
        // instead.
        override fun decode(reader: ProtoReader): SuccessfulCharge {
          var brand: String = ""
          var lastFour: String = ""
          var amountChargedValue: Long = 0L
          var amountChargedCurrency: String = ""
          var amountSurchargeValue: Long? = null
          var amountSurchargeCurrency: String? = null
          var amountRequestedValue: Long? = null
          var amountRequestedCurrency: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> brand = ProtoAdapter.STRING.decode(reader)
              2 -> lastFour = ProtoAdapter.STRING.decode(reader)
              3 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
              4 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
              5 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
              6 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
              7 -> amountRequestedValue = ProtoAdapter.INT64.decode(reader)
              8 -> amountRequestedCurrency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulCharge(
            brand = brand,
            lastFour = lastFour,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            amountRequestedValue = amountRequestedValue,
            amountRequestedCurrency = amountRequestedCurrency,
            unknownFields = unknownFields
          )
        }

        // Every field is kept; only the unknown bytes are removed.
        override fun redact(value: SuccessfulCharge): SuccessfulCharge = value.copy(
          unknownFields = ByteString.EMPTY)
      }

      /**
       * Not inline; runs the block on a new Builder and returns the built charge.
       */
      fun build(body: Builder.() -> Unit): SuccessfulCharge = Builder().apply(body).build()
    }
  }

  /**
   * Message without fields; it only carries unknown fields.
   */
  public class SuccessfulCollectedData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCollectedData, SuccessfulCollectedData.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes, the sole content of this type.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCollectedData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed on each call from the unknown bytes; nothing is cached.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Constant text, whatever unknown bytes are held.
     */
    public override fun toString(): String = "SuccessfulCollectedData{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulCollectedData =
        SuccessfulCollectedData(unknownFields)

    /**
     * The fully qualified Message.Builder is the same Wire base class the other builders extend.
     */
    public class Builder :
        com.squareup.wire.Message.Builder<SuccessfulCollectedData, Builder>() {
      override fun build(): SuccessfulCollectedData = SuccessfulCollectedData(
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SuccessfulCollectedData> = object :
          ProtoAdapter<SuccessfulCollectedData>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulCollectedData::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCollectedData",
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // The encoded size equals the unknown bytes' size; a plain instance is 0, so as a member
        // of the outer message it costs 2 bytes.
        override fun encodedSize(value: SuccessfulCollectedData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SuccessfulCollectedData {
          // Passing reader::readUnknownField to forEachTag sends every tag straight to the
          // unknown-field reader, the compact form of a when with only an else branch.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SuccessfulCollectedData(
            unknownFields = unknownFields
          )
        }

        // Always yields a value equal to SuccessfulCollectedData().
        override fun redact(value: SuccessfulCollectedData): SuccessfulCollectedData =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(block: SuccessfulCollectedData.Builder.() -> Unit):
          SuccessfulCollectedData = SuccessfulCollectedData.Builder().apply(block).build()
    }
  }

    // Seven fields. paymentMethodType (1), amountChargedValue (2), amountChargedCurrency (3),
    // alreadyCompleted (6) and completionMethod (7) use implicit presence, so "", 0 and false are
    // omitted and come back as defaults. The surcharge pair (4, 5) is nullable and written
    // whenever it is non-null. The companion with ADAPTER is declared before the methods; member
    // order inside a class does not change behaviour.
    class SuccessfulNonCardCharge(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        val paymentMethodType: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        val amountChargedValue: Long = 0L,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        @JvmField
        val amountChargedCurrency: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 3,
        )
        @JvmField
        val amountSurchargeValue: Long? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 4,
        )
        @JvmField
        val amountSurchargeCurrency: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        @JvmField
        val alreadyCompleted: Boolean = false,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        @JvmField
        val completionMethod: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulNonCardCharge, SuccessfulNonCardCharge.Builder>(ADAPTER, unknownFields) {
        companion object {
            /**
             * Length-delimited proto3 adapter for SuccessfulNonCardCharge, with the same argument
             * pattern as the other nested adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulNonCardCharge> = object : ProtoAdapter<SuccessfulNonCardCharge>(
                FieldEncoding.LENGTH_DELIMITED, 
                SuccessfulNonCardCharge::class, 
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulNonCardCharge", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                // Same rules as SuccessfulCharge: defaults are skipped for the implicit fields,
                // and nulls for the nullable pair contribute 0 bytes. Example: alreadyCompleted =
                // true adds 1 key byte + 1 value byte = 2, and false adds nothing.
                override fun encodedSize(value: SuccessfulNonCardCharge): Int {
                    var size = value.unknownFields.size
                    if (value.paymentMethodType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
                    if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amountChargedValue)
                    if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amountChargedCurrency)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountSurchargeValue)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.amountSurchargeCurrency)
                    if (value.alreadyCompleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.alreadyCompleted)
                    if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.completionMethod)
                    return size
                }

                // Tags ascend from 1 to 7, then the unknown bytes; each condition matches the one
                // in encodedSize.
                override fun encode(writer: ProtoWriter, value: SuccessfulNonCardCharge) {
                    if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
                    if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
                    if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
                    if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
                    if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
                    writer.writeBytes(value.unknownFields)
                }

                // Written from tag 7 down to tag 1 after the unknown bytes, because
                // ReverseProtoWriter fills from the end.
                override fun encode(writer: ReverseProtoWriter, value: SuccessfulNonCardCharge) {
                    writer.writeBytes(value.unknownFields)
                    if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
                    if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
                    if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
                    if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
                    if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
                }

                // Absent tags leave the defaults in place: "" for strings, 0L for the charged
                // amount, false for alreadyCompleted and null for the surcharge pair. Unrecognised
                // tags are gathered into unknownFields.
                override fun decode(reader: ProtoReader): SuccessfulNonCardCharge {
                    var paymentMethodType: String = ""
                    var amountChargedValue: Long = 0L
                    var amountChargedCurrency: String = ""
                    var amountSurchargeValue: Long? = null
                    var amountSurchargeCurrency: String? = null
                    var alreadyCompleted: Boolean = false
                    var completionMethod: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
                            2 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
                            3 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
                            4 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
                            5 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
                            6 -> alreadyCompleted = ProtoAdapter.BOOL.decode(reader)
                            7 -> completionMethod = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SuccessfulNonCardCharge(
                        paymentMethodType = paymentMethodType,
                        amountChargedValue = amountChargedValue,
                        amountChargedCurrency = amountChargedCurrency,
                        amountSurchargeValue = amountSurchargeValue,
                        amountSurchargeCurrency = amountSurchargeCurrency,
                        alreadyCompleted = alreadyCompleted,
                        completionMethod = completionMethod,
                        unknownFields = unknownFields
                    )
                }

                // Keeps all seven fields and drops the unknown bytes.
                override fun redact(value: SuccessfulNonCardCharge): SuccessfulNonCardCharge = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Not inline; builds from a fresh Builder after running the block on it.
             */
            fun build(body: Builder.() -> Unit): SuccessfulNonCardCharge = Builder().apply(body).build()
        }

        // also runs the assignments on the new Builder and then returns that Builder; the unknown
        // bytes are copied too.
        override fun newBuilder(): Builder = Builder().also {
            it.paymentMethodType = paymentMethodType
            it.amountChargedValue = amountChargedValue
            it.amountChargedCurrency = amountChargedCurrency
            it.amountSurchargeValue = amountSurchargeValue
            it.amountSurchargeCurrency = amountSurchargeCurrency
            it.alreadyCompleted = alreadyCompleted
            it.completionMethod = completionMethod
            it.addUnknownFields(unknownFields)
        }

        // Nullable surcharge fields compare by value, so null differs from 0L and from "".
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulNonCardCharge) return false
            if (unknownFields != other.unknownFields) return false
            if (paymentMethodType != other.paymentMethodType) return false
            if (amountChargedValue != other.amountChargedValue) return false
            if (amountChargedCurrency != other.amountChargedCurrency) return false
            if (amountSurchargeValue != other.amountSurchargeValue) return false
            if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
            if (alreadyCompleted != other.alreadyCompleted) return false
            if (completionMethod != other.completionMethod) return false
            return true
        }

        // The nullable surcharge fields call .hashCode() directly. Kotlin resolves that to the
        // Any?.hashCode() extension, which gives 0 for null, the same as the ?: 0 form in
        // SuccessfulCharge. alreadyCompleted contributes Boolean.hashCode, which is 1231 for true
        // and 1237 for false on the JVM.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + paymentMethodType.hashCode()
                result = result * 37 + amountChargedValue.hashCode()
                result = result * 37 + amountChargedCurrency.hashCode()
                result = result * 37 + amountSurchargeValue.hashCode()
                result = result * 37 + amountSurchargeCurrency.hashCode()
                result = result * 37 + alreadyCompleted.hashCode()
                result = result * 37 + completionMethod.hashCode()
                hashCode = result
            }
            return result
        }

        // Always prints five fields, alreadyCompleted included. The surcharge pair appears only
        // when non-null, and strings go through sanitize.
        override fun toString(): String = ArrayList<String>().apply {
            add("paymentMethodType=${sanitize(paymentMethodType)}")
            add("amountChargedValue=$amountChargedValue")
            add("amountChargedCurrency=${sanitize(amountChargedCurrency)}")
            if (amountSurchargeValue != null) add("amountSurchargeValue=$amountSurchargeValue")
            if (amountSurchargeCurrency != null) add("amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}")
            add("alreadyCompleted=$alreadyCompleted")
            add("completionMethod=${sanitize(completionMethod)}")
        }.joinToString(prefix = "SuccessfulNonCardCharge{", separator = ", ", postfix = "}")

        // Arguments are passed by name to the constructor, so the oneof-free checks of this type
        // are just those of the constructor defaults.
        fun copy(
            paymentMethodType: String = this.paymentMethodType,
            amountChargedValue: Long = this.amountChargedValue,
            amountChargedCurrency: String = this.amountChargedCurrency,
            amountSurchargeValue: Long? = this.amountSurchargeValue,
            amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
            alreadyCompleted: Boolean = this.alreadyCompleted,
            completionMethod: String = this.completionMethod,
            unknownFields: ByteString = this.unknownFields,
        ): SuccessfulNonCardCharge = SuccessfulNonCardCharge(
            paymentMethodType = paymentMethodType,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            alreadyCompleted = alreadyCompleted,
            completionMethod = completionMethod,
            unknownFields = unknownFields
        )

        // Builder fields start at the same defaults as the constructor parameters, so
        // Builder().build() equals SuccessfulNonCardCharge().
        class Builder : Message.Builder<SuccessfulNonCardCharge, Builder>() {
            @JvmField
            var paymentMethodType: String = ""

            @JvmField
            var amountChargedValue: Long = 0L

            @JvmField
            var amountChargedCurrency: String = ""

            @JvmField
            var amountSurchargeValue: Long? = null

            @JvmField
            var amountSurchargeCurrency: String? = null

            @JvmField
            var alreadyCompleted: Boolean = false

            @JvmField
            var completionMethod: String = ""

            // apply returns the Builder, so the inferred return type is Builder and calls can be
            // chained.
            fun paymentMethodType(paymentMethodType: String) = apply {
                this.paymentMethodType = paymentMethodType
            }

            fun amountChargedValue(amountChargedValue: Long) = apply {
                this.amountChargedValue = amountChargedValue
            }

            fun amountChargedCurrency(amountChargedCurrency: String) = apply {
                this.amountChargedCurrency = amountChargedCurrency
            }

            fun amountSurchargeValue(amountSurchargeValue: Long?) = apply {
                this.amountSurchargeValue = amountSurchargeValue
            }

            fun amountSurchargeCurrency(amountSurchargeCurrency: String?) = apply {
                this.amountSurchargeCurrency = amountSurchargeCurrency
            }

            fun alreadyCompleted(alreadyCompleted: Boolean) = apply {
                this.alreadyCompleted = alreadyCompleted
            }

            fun completionMethod(completionMethod: String) = apply {
                this.completionMethod = completionMethod
            }

            // Passes every builder field by name, plus the unknown bytes gathered by
            // buildUnknownFields.
            override fun build(): SuccessfulNonCardCharge = SuccessfulNonCardCharge(
                paymentMethodType = paymentMethodType,
                amountChargedValue = amountChargedValue,
                amountChargedCurrency = amountChargedCurrency,
                amountSurchargeValue = amountSurchargeValue,
                amountSurchargeCurrency = amountSurchargeCurrency,
                alreadyCompleted = alreadyCompleted,
                completionMethod = completionMethod,
                unknownFields = buildUnknownFields()
            )
        }
    }

    // Refund outcome with four implicit-presence fields: brand (1), lastFour (2),
    // amountRefundedValue (3) and amountRefundedCurrency (4). Empty strings and 0 are omitted on
    // encode and restored as defaults by decode.
    class SuccessfulRefund(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        @JvmField
        val brand: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        @JvmField
        val lastFour: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        @JvmField
        val amountRefundedValue: Long = 0L,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        @JvmField
        val amountRefundedCurrency: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulRefund, SuccessfulRefund.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all four fields and the unknown bytes into a new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.brand = brand
            builder.lastFour = lastFour
            builder.amountRefundedValue = amountRefundedValue
            builder.amountRefundedCurrency = amountRefundedCurrency
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulRefund) return false
            if (unknownFields != other.unknownFields) return false
            if (brand != other.brand) return false
            if (lastFour != other.lastFour) return false
            if (amountRefundedValue != other.amountRefundedValue) return false
            if (amountRefundedCurrency != other.amountRefundedCurrency) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses super.hashCode as its cache, like SuccessfulCharge, folding unknownFields then
            // the four fields in tag order with the 37 multiplier.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + brand.hashCode()
                result = result * 37 + lastFour.hashCode()
                result = result * 37 + amountRefundedValue.hashCode()
                result = result * 37 + amountRefundedCurrency.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * All four fields are always printed; the strings go through sanitize and the amount
         * prints as a plain number.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """brand=${sanitize(brand)}"""
            result += """lastFour=${sanitize(lastFour)}"""
            result += """amountRefundedValue=$amountRefundedValue"""
            result += """amountRefundedCurrency=${sanitize(amountRefundedCurrency)}"""
            return result.joinToString(prefix = "SuccessfulRefund{", separator = ", ", postfix = "}")
        }

        /**
         * Positional construction in declaration order; arguments left out keep the current
         * values.
         */
        fun copy(
            brand: String = this.brand,
            lastFour: String = this.lastFour,
            amountRefundedValue: Long = this.amountRefundedValue,
            amountRefundedCurrency: String = this.amountRefundedCurrency,
            unknownFields: ByteString = this.unknownFields
        ): SuccessfulRefund =
            SuccessfulRefund(brand, lastFour, amountRefundedValue, amountRefundedCurrency, unknownFields)

        /**
         * Defaults match the constructor's, so an untouched builder builds the same value as
         * SuccessfulRefund().
         */
        class Builder : Message.Builder<SuccessfulRefund, Builder>() {
            @JvmField
            var brand: String = ""

            @JvmField
            var lastFour: String = ""

            @JvmField
            var amountRefundedValue: Long = 0L

            @JvmField
            var amountRefundedCurrency: String = ""
            fun brand(brand: String): Builder {
                this.brand = brand
                return this
            }

            fun lastFour(lastFour: String): Builder {
                this.lastFour = lastFour
                return this
            }

            fun amountRefundedValue(amountRefundedValue: Long): Builder {
                this.amountRefundedValue = amountRefundedValue
                return this
            }

            fun amountRefundedCurrency(amountRefundedCurrency: String): Builder {
                this.amountRefundedCurrency = amountRefundedCurrency
                return this
            }

            // Positional arguments follow the constructor's order: brand, lastFour, value,
            // currency, then the unknown bytes.
            override fun build(): SuccessfulRefund = SuccessfulRefund(
                brand, lastFour, amountRefundedValue, amountRefundedCurrency, buildUnknownFields()
            )
        }

        companion object {
            /**
             * Length-delimited proto3 adapter for SuccessfulRefund, constructed like the sibling
             * adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulRefund> = object : ProtoAdapter<SuccessfulRefund>(
                FieldEncoding.LENGTH_DELIMITED,
                SuccessfulRefund::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulRefund",
                PROTO_3,
                null,
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                // Example: amountRefundedValue = 500 needs 9 bits, so 2 varint bytes plus 1 key
                // byte = 3, and a currency of 3 ASCII bytes adds 1 + 1 + 3 = 5, making 8 with
                // empty brand and lastFour.
                override fun encodedSize(value: SuccessfulRefund): Int {
                    var size = value.unknownFields.size
                    if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
                    if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
                    if (value.amountRefundedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        3,
                        value.amountRefundedValue
                    )
                    if (value.amountRefundedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        4,
                        value.amountRefundedCurrency
                    )
                    return size
                }

                // Tags 1 to 4 are written in order and only when non-default, then the unknown
                // bytes.
                override fun encode(writer: ProtoWriter, value: SuccessfulRefund) {
                    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
                    if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
                    if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.amountRefundedValue
                    )
                    if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        4,
                        value.amountRefundedCurrency
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes first, then tags 4 down to 1, so the result reads in ascending tag
                // order.
                override fun encode(writer: ReverseProtoWriter, value: SuccessfulRefund) {
                    writer.writeBytes(value.unknownFields)
                    if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        4,
                        value.amountRefundedCurrency
                    )
                    if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.amountRefundedValue
                    )
                    if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
                    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
                }

                // Locals take their types from their initialisers: String for the text fields and
                // Long for 0L. Absent tags keep those defaults.
                override fun decode(reader: ProtoReader): SuccessfulRefund {
                    var brand = ""
                    var lastFour = ""
                    var amountRefundedValue = 0L
                    var amountRefundedCurrency = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> brand = ProtoAdapter.STRING.decode(reader)
                            2 -> lastFour = ProtoAdapter.STRING.decode(reader)
                            3 -> amountRefundedValue = ProtoAdapter.INT64.decode(reader)
                            4 -> amountRefundedCurrency = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SuccessfulRefund(
                        brand, lastFour, amountRefundedValue, amountRefundedCurrency, unknownFields
                    )
                }

                // Keeps all four fields and removes the unknown bytes.
                override fun redact(value: SuccessfulRefund): SuccessfulRefund =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            /**
             * The type is inferred as Long from 0L, the same value as the explicitly typed
             * constants elsewhere.
             */
            private const val serialVersionUID = 0L

            /**
             * Calls body with the new Builder as receiver, the same effect as
             * Builder().apply(body), then builds.
             */
            fun build(body: Builder.() -> Unit): SuccessfulRefund {
                val builder = Builder()
                builder.body()
                return builder.build()
            }
        }
    }

    // Field-less outcome: its presence in the outer message at tag 3 is the whole signal, and any
    // inner tags are kept as unknown bytes.
    class SuccessfulReusableCard(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulReusableCard, SuccessfulReusableCard.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulReusableCard) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Uncached hash of the unknown bytes.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Constant text; unknown bytes are not shown.
         */
        override fun toString(): String = "SuccessfulReusableCard{}"

        fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulReusableCard =
            SuccessfulReusableCard(unknownFields)

        class Builder : Message.Builder<SuccessfulReusableCard, Builder>() {
            // Builds from whatever unknown bytes were added to the builder.
            override fun build(): SuccessfulReusableCard = SuccessfulReusableCard(buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulReusableCard> = object : ProtoAdapter<SuccessfulReusableCard>(
                FieldEncoding.LENGTH_DELIMITED,
                SuccessfulReusableCard::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulReusableCard",
                PROTO_3,
                null,
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                // Size is just the unknown bytes, 0 for a plain instance.
                override fun encodedSize(value: SuccessfulReusableCard): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: SuccessfulReusableCard) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: SuccessfulReusableCard) {
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag inside is read as unknown via the readUnknownField reference.
                override fun decode(reader: ProtoReader): SuccessfulReusableCard {
                    val unknownFields = reader.forEachTag(reader::readUnknownField)
                    return SuccessfulReusableCard(unknownFields)
                }

                // Always equal to SuccessfulReusableCard() afterwards.
                override fun redact(value: SuccessfulReusableCard): SuccessfulReusableCard =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID = 0L

            fun build(body: Builder.() -> Unit): SuccessfulReusableCard {
                val builder = Builder()
                builder.body()
                return builder.build()
            }
        }
    }

  // Field-less outcome carried at tag 11 of the outer message; any content inside it is kept only
  // as unknown bytes.
  class SuccessfulSetupIntent(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SuccessfulSetupIntent, SuccessfulSetupIntent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulSetupIntent) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash of the unknown bytes, recomputed on each call.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "SuccessfulSetupIntent{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulSetupIntent =
        SuccessfulSetupIntent(unknownFields)

    class Builder :
        Message.Builder<SuccessfulSetupIntent, Builder>() {
      override fun build(): SuccessfulSetupIntent = SuccessfulSetupIntent(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulSetupIntent> =
          object : ProtoAdapter<SuccessfulSetupIntent>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulSetupIntent::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulSetupIntent", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: SuccessfulSetupIntent): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SuccessfulSetupIntent) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulSetupIntent) {
          writer.writeBytes(value.unknownFields)
        }

        // Spells out the tag loop by hand. beginMessage returns a token for the current message,
        // nextTag returns -1 once the message's bytes are used up, and the when has only an else
        // branch, so every tag is read as unknown. endMessageAndGetUnknownFields(token) closes the
        // message and returns the bytes collected, the same result forEachTag gives in the other
        // types.
        override fun decode(reader: ProtoReader): SuccessfulSetupIntent {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulSetupIntent(reader.endMessageAndGetUnknownFields(token))
        }

        // Drops the unknown bytes, leaving a value equal to SuccessfulSetupIntent().
        override fun redact(`value`: SuccessfulSetupIntent): SuccessfulSetupIntent =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Inline DSL that builds from a fresh Builder after running the block.
       */
      inline fun build(block: Builder.() -> Unit): SuccessfulSetupIntent {
        return SuccessfulSetupIntent.Builder().apply(block).build()
      }
    }
  }

  // Field-less outcome carried at tag 6 of the outer message; its content, if any, is only unknown
  // bytes.
  class UnknownChargeResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownChargeResult, UnknownChargeResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownChargeResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownChargeResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownChargeResult =
        UnknownChargeResult(unknownFields)

    class Builder :
        Message.Builder<UnknownChargeResult, Builder>() {
      override fun build(): UnknownChargeResult = UnknownChargeResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownChargeResult> =
          object : ProtoAdapter<UnknownChargeResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownChargeResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownChargeResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownChargeResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        // Same manual loop as SuccessfulSetupIntent.decode: read tags until -1, keep each as
        // unknown, then return the collected bytes.
        override fun decode(reader: ProtoReader): UnknownChargeResult {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownChargeResult(reader.endMessageAndGetUnknownFields(token))
        }

        // Drops the unknown bytes, so the result equals UnknownChargeResult().
        override fun redact(`value`: UnknownChargeResult): UnknownChargeResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownChargeResult {
        return UnknownChargeResult.Builder().apply(block).build()
      }
    }
  }

  // Field-less outcome carried at tag 7 of the outer message; any inner tags are kept as unknown
  // bytes.
  class UnknownRefundResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownRefundResult, UnknownRefundResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownRefundResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownRefundResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownRefundResult =
        UnknownRefundResult(unknownFields)

    class Builder :
        Message.Builder<UnknownRefundResult, Builder>() {
      override fun build(): UnknownRefundResult = UnknownRefundResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownRefundResult> =
          object : ProtoAdapter<UnknownRefundResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownRefundResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownRefundResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownRefundResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        // Manual tag loop; every tag is unknown, and the bytes gathered between beginMessage and
        // endMessageAndGetUnknownFields become the message's only content.
        override fun decode(reader: ProtoReader): UnknownRefundResult {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownRefundResult(reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(`value`: UnknownRefundResult): UnknownRefundResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownRefundResult {
        return UnknownRefundResult.Builder().apply(block).build()
      }
    }
  }

  // Field-less outcome carried at tag 4 of the outer message; its only content is unknown bytes.
  class UnknownReusableCardResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownReusableCardResult,
      UnknownReusableCardResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownReusableCardResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownReusableCardResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownReusableCardResult =
        UnknownReusableCardResult(unknownFields)

    class Builder :
        Message.Builder<UnknownReusableCardResult, Builder>() {
      override fun build(): UnknownReusableCardResult = UnknownReusableCardResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownReusableCardResult> =
          object : ProtoAdapter<UnknownReusableCardResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownReusableCardResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownReusableCardResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownReusableCardResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads until nextTag returns -1, keeping every tag as unknown, then wraps the collected
        // bytes in a new instance.
        override fun decode(reader: ProtoReader): UnknownReusableCardResult {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownReusableCardResult(reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(`value`: UnknownReusableCardResult): UnknownReusableCardResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownReusableCardResult {
        return UnknownReusableCardResult.Builder().apply(block).build()
      }
    }
  }

  /**
   * Marker message with no declared fields: the refund had already been made.
   */
  class AlreadyRefunded(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<AlreadyRefunded, AlreadyRefunded.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes; this type has no declared fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AlreadyRefunded) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes, so two plain instances hash alike and compare equal.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "AlreadyRefunded{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AlreadyRefunded =
        AlreadyRefunded(unknownFields)

    class Builder :
        Message.Builder<AlreadyRefunded, Builder>() {
      override fun build(): AlreadyRefunded = AlreadyRefunded(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AlreadyRefunded> =
          object : ProtoAdapter<AlreadyRefunded>(
        FieldEncoding.LENGTH_DELIMITED, 
        AlreadyRefunded::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.AlreadyRefunded", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: AlreadyRefunded): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: AlreadyRefunded) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: AlreadyRefunded) {
          writer.writeBytes(value.unknownFields)
        }

        // Same manual loop as the other field-less types; all content becomes unknownFields.
        override fun decode(reader: ProtoReader): AlreadyRefunded {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AlreadyRefunded(reader.endMessageAndGetUnknownFields(token))
        }

        // Drops the unknown bytes, leaving a value equal to AlreadyRefunded().
        override fun redact(`value`: AlreadyRefunded): AlreadyRefunded =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): AlreadyRefunded {
        return AlreadyRefunded.Builder().apply(block).build()
      }
    }
  }

  // Companion of the outer message, holding its serialization constant, a builder DSL and the
  // ADAPTER that encodes and decodes the whole oneof.
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * TtpChargeAttempt.build { declinedCharge(d) } runs the block on a fresh Builder. Calling the
     * setters inside keeps clearOthers in effect, while assigning the public fields directly does
     * not, and then build() can throw.
     */
    fun build(body: Builder.() -> Unit): TtpChargeAttempt {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    /**
     * Length-delimited proto3 adapter for the outer message. It delegates each member to the
     * nested type's ADAPTER under tags 1 to 16.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttempt> =
        object : ProtoAdapter<TtpChargeAttempt>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpChargeAttempt::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Sums sixteen encodedSizeWithTag calls plus the unknown bytes. Wire returns 0 for a null
      // value, so only the one set member counts. Example: a declinedCharge whose body is 5 bytes
      // adds 1 key byte for tag 8, 1 length byte and 5, so 7. A plain alreadyRefunded adds 1 + 1 +
      // 0 = 2, and a message with no member is just its unknown bytes.
      override fun encodedSize(value: TtpChargeAttempt): Int = 
        SuccessfulCharge.ADAPTER.encodedSizeWithTag(1, value.successfulCharge) +
        SuccessfulNonCardCharge.ADAPTER.encodedSizeWithTag(2,
            value.successfulNonCardCharge) +
        SuccessfulReusableCard.ADAPTER.encodedSizeWithTag(3,
            value.successfulReusableCard) +
        UnknownReusableCardResult.ADAPTER.encodedSizeWithTag(4,
            value.unknownReusableCardResult) +
        SuccessfulRefund.ADAPTER.encodedSizeWithTag(5, value.successfulRefund) +
        UnknownChargeResult.ADAPTER.encodedSizeWithTag(6, value.unknownChargeResult) +
        UnknownRefundResult.ADAPTER.encodedSizeWithTag(7, value.unknownRefundResult) +
        DeclinedCharge.ADAPTER.encodedSizeWithTag(8, value.declinedCharge) +
        DeclinedRefund.ADAPTER.encodedSizeWithTag(9, value.declinedRefund) +
        AlreadyRefunded.ADAPTER.encodedSizeWithTag(10, value.alreadyRefunded) +
        SuccessfulSetupIntent.ADAPTER.encodedSizeWithTag(11,
            value.successfulSetupIntent) +
        SuccessfulCollectedData.ADAPTER.encodedSizeWithTag(12,
            value.successfulCollectedData) +
        InvalidCollectedData.ADAPTER.encodedSizeWithTag(13,
            value.invalidCollectedData) +
        IncompleteAttempt.ADAPTER.encodedSizeWithTag(14, value.incompleteAttempt) +
        PendingNextActionAttempt.ADAPTER.encodedSizeWithTag(15,
            value.pendingNextActionAttempt) +
        ExtendedAttempt.ADAPTER.encodedSizeWithTag(16, value.extendedAttempt) +
        value.unknownFields.size

      // Calls every member's adapter in ascending tag order. Null members write nothing, so the
      // output holds the set member, length-prefixed, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: TtpChargeAttempt) {
        SuccessfulCharge.ADAPTER.encodeWithTag(writer, 1, value.successfulCharge)
        SuccessfulNonCardCharge.ADAPTER.encodeWithTag(writer, 2,
            value.successfulNonCardCharge)
        SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 3,
            value.successfulReusableCard)
        UnknownReusableCardResult.ADAPTER.encodeWithTag(writer, 4,
            value.unknownReusableCardResult)
        SuccessfulRefund.ADAPTER.encodeWithTag(writer, 5, value.successfulRefund)
        UnknownChargeResult.ADAPTER.encodeWithTag(writer, 6, value.unknownChargeResult)
        UnknownRefundResult.ADAPTER.encodeWithTag(writer, 7, value.unknownRefundResult)
        DeclinedCharge.ADAPTER.encodeWithTag(writer, 8, value.declinedCharge)
        DeclinedRefund.ADAPTER.encodeWithTag(writer, 9, value.declinedRefund)
        AlreadyRefunded.ADAPTER.encodeWithTag(writer, 10, value.alreadyRefunded)
        SuccessfulSetupIntent.ADAPTER.encodeWithTag(writer, 11,
            value.successfulSetupIntent)
        SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 12,
            value.successfulCollectedData)
        InvalidCollectedData.ADAPTER.encodeWithTag(writer, 13,
            value.invalidCollectedData)
        IncompleteAttempt.ADAPTER.encodeWithTag(writer, 14, value.incompleteAttempt)
        PendingNextActionAttempt.ADAPTER.encodeWithTag(writer, 15,
            value.pendingNextActionAttempt)
        ExtendedAttempt.ADAPTER.encodeWithTag(writer, 16, value.extendedAttempt)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward encode: unknown bytes first, then tags 16 down to 1.
      // ReverseProtoWriter fills from the end, so the final bytes come out in the same order as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttempt) {
        writer.writeBytes(value.unknownFields)
        ExtendedAttempt.ADAPTER.encodeWithTag(writer, 16, value.extendedAttempt)
        PendingNextActionAttempt.ADAPTER.encodeWithTag(writer, 15,
            value.pendingNextActionAttempt)
        IncompleteAttempt.ADAPTER.encodeWithTag(writer, 14, value.incompleteAttempt)
        InvalidCollectedData.ADAPTER.encodeWithTag(writer, 13,
            value.invalidCollectedData)
        SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 12,
            value.successfulCollectedData)
        SuccessfulSetupIntent.ADAPTER.encodeWithTag(writer, 11,
            value.successfulSetupIntent)
        AlreadyRefunded.ADAPTER.encodeWithTag(writer, 10, value.alreadyRefunded)
        DeclinedRefund.ADAPTER.encodeWithTag(writer, 9, value.declinedRefund)
        DeclinedCharge.ADAPTER.encodeWithTag(writer, 8, value.declinedCharge)
        UnknownRefundResult.ADAPTER.encodeWithTag(writer, 7, value.unknownRefundResult)
        UnknownChargeResult.ADAPTER.encodeWithTag(writer, 6, value.unknownChargeResult)
        SuccessfulRefund.ADAPTER.encodeWithTag(writer, 5, value.successfulRefund)
        UnknownReusableCardResult.ADAPTER.encodeWithTag(writer, 4,
            value.unknownReusableCardResult)
        SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 3,
            value.successfulReusableCard)
        SuccessfulNonCardCharge.ADAPTER.encodeWithTag(writer, 2,
            value.successfulNonCardCharge)
        SuccessfulCharge.ADAPTER.encodeWithTag(writer, 1, value.successfulCharge)
      }

      // All sixteen locals start null, so any outcome whose tag never appears stays null in the
      // result.
      override fun decode(reader: ProtoReader): TtpChargeAttempt {
        var successful_charge: SuccessfulCharge? = null
        var successful_non_card_charge: SuccessfulNonCardCharge? = null
        var successful_reusable_card: SuccessfulReusableCard? = null
        var unknown_reusable_card_result: UnknownReusableCardResult? = null
        var successful_refund: SuccessfulRefund? = null
        var unknown_charge_result: UnknownChargeResult? = null
        var unknown_refund_result: UnknownRefundResult? = null
        var declined_charge: DeclinedCharge? = null
        var declined_refund: DeclinedRefund? = null
        var already_refunded: AlreadyRefunded? = null
        var successful_setup_intent: SuccessfulSetupIntent? = null
        var successful_collected_data: SuccessfulCollectedData? = null
        var invalid_collected_data: InvalidCollectedData? = null
        var incomplete_attempt: IncompleteAttempt? = null
        var pending_next_action_attempt: PendingNextActionAttempt? = null
        var extended_attempt: ExtendedAttempt? = null
        // Each recognised tag is decoded by the nested adapter, which reads that member's
        // length-prefixed body. If two different outcome tags appear, both locals are set and the
        // constructor below throws IllegalArgumentException out of decode. If the same tag appears
        // twice, the later value replaces the earlier one, with no merging. Tags above 16 go to
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Nested decode reads only within this member's length prefix, so unknown tags inside
            // it stay with the SuccessfulCharge, not with the outer message.
            1 -> successful_charge = SuccessfulCharge.ADAPTER.decode(reader)
            2 -> successful_non_card_charge = SuccessfulNonCardCharge.ADAPTER.decode(reader)
            3 -> successful_reusable_card = SuccessfulReusableCard.ADAPTER.decode(reader)
            4 -> unknown_reusable_card_result = UnknownReusableCardResult.ADAPTER.decode(reader)
            5 -> successful_refund = SuccessfulRefund.ADAPTER.decode(reader)
            6 -> unknown_charge_result = UnknownChargeResult.ADAPTER.decode(reader)
            7 -> unknown_refund_result = UnknownRefundResult.ADAPTER.decode(reader)
            8 -> declined_charge = DeclinedCharge.ADAPTER.decode(reader)
            9 -> declined_refund = DeclinedRefund.ADAPTER.decode(reader)
            10 -> already_refunded = AlreadyRefunded.ADAPTER.decode(reader)
            11 -> successful_setup_intent = SuccessfulSetupIntent.ADAPTER.decode(reader)
            12 -> successful_collected_data = SuccessfulCollectedData.ADAPTER.decode(reader)
            13 -> invalid_collected_data = InvalidCollectedData.ADAPTER.decode(reader)
            14 -> incomplete_attempt = IncompleteAttempt.ADAPTER.decode(reader)
            15 -> pending_next_action_attempt = PendingNextActionAttempt.ADAPTER.decode(reader)
            16 -> extended_attempt = ExtendedAttempt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction here runs the oneof check from init, which is the point where a malformed
        // two-outcome input is rejected.
        return TtpChargeAttempt(
          successfulCharge = successful_charge,
          successfulNonCardCharge = successful_non_card_charge,
          successfulReusableCard = successful_reusable_card,
          unknownReusableCardResult = unknown_reusable_card_result,
          successfulRefund = successful_refund,
          unknownChargeResult = unknown_charge_result,
          unknownRefundResult = unknown_refund_result,
          declinedCharge = declined_charge,
          declinedRefund = declined_refund,
          alreadyRefunded = already_refunded,
          successfulSetupIntent = successful_setup_intent,
          successfulCollectedData = successful_collected_data,
          invalidCollectedData = invalid_collected_data,
          incompleteAttempt = incomplete_attempt,
          pendingNextActionAttempt = pending_next_action_attempt,
          extendedAttempt = extended_attempt,
          unknownFields = unknownFields
        )
      }

      // Copies the message with each present member replaced by its own adapter's redact result,
      // via let, while null members stay null. The outer unknown bytes become empty. The set
      // member is the same as before, so the oneof check still passes, and every level ends up
      // with no unknown bytes.
      override fun redact(value: TtpChargeAttempt): TtpChargeAttempt = value.copy(
        successfulCharge =
            value.successfulCharge?.let(SuccessfulCharge.ADAPTER::redact),
        successfulNonCardCharge =
            value.successfulNonCardCharge?.let(SuccessfulNonCardCharge.ADAPTER::redact),
        successfulReusableCard =
            value.successfulReusableCard?.let(SuccessfulReusableCard.ADAPTER::redact),
        unknownReusableCardResult =
            value.unknownReusableCardResult?.let(UnknownReusableCardResult.ADAPTER::redact),
        successfulRefund =
            value.successfulRefund?.let(SuccessfulRefund.ADAPTER::redact),
        unknownChargeResult =
            value.unknownChargeResult?.let(UnknownChargeResult.ADAPTER::redact),
        unknownRefundResult =
            value.unknownRefundResult?.let(UnknownRefundResult.ADAPTER::redact),
        declinedCharge =
            value.declinedCharge?.let(DeclinedCharge.ADAPTER::redact),
        declinedRefund =
            value.declinedRefund?.let(DeclinedRefund.ADAPTER::redact),
        alreadyRefunded =
            value.alreadyRefunded?.let(AlreadyRefunded.ADAPTER::redact),
        successfulSetupIntent =
            value.successfulSetupIntent?.let(SuccessfulSetupIntent.ADAPTER::redact),
        successfulCollectedData =
            value.successfulCollectedData?.let(SuccessfulCollectedData.ADAPTER::redact),
        invalidCollectedData =
            value.invalidCollectedData?.let(InvalidCollectedData.ADAPTER::redact),
        incompleteAttempt =
            value.incompleteAttempt?.let(IncompleteAttempt.ADAPTER::redact),
        pendingNextActionAttempt =
            value.pendingNextActionAttempt?.let(PendingNextActionAttempt.ADAPTER::redact),
        extendedAttempt =
            value.extendedAttempt?.let(ExtendedAttempt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
