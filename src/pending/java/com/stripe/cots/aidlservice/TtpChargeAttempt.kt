package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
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
  // Companion members are reachable from Java as statics; ADAPTER is exposed as a field through
  // JvmField.
  companion object {
    /**
     * A fixed serial version keeps Java serialization of this message stable while the class
     * changes.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder-style construction: the lambda sets fields on a fresh Builder, and the result of its
     * build call is returned.
     */
    fun build(body: Builder.() -> Unit): TtpChargeAttempt {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    /**
     * The adapter's type URL, proto3 syntax and source path identify this message to Wire, for
     * example when it is packed into a google.protobuf.Any. Renaming the package or the proto file
     * changes these strings.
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
      // Must equal the byte count that both encode overrides produce, because the writer relies on
      // it when emitting length prefixes. Each encodedSizeWithTag call adds nothing for a null
      // member, so an attempt with only declinedCharge set costs that member's tag, length and
      // body plus any retained unknown bytes. Tag numbers here must stay in step with the
      // WireField annotations and with encode and decode.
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

      // Writes members in ascending tag order, then the unknown bytes kept from decoding. Null
      // members write nothing, so only the members that are set reach the wire.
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
        // Re-emits fields this schema did not recognise when the message was read, so passing the
        // message through this code keeps data added by a newer schema.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so fields are written in
      // descending tag order and the unknown bytes first. The finished bytes then read tag 1
      // through 16 followed by unknown fields, the same layout the forward encode writes.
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

      // Each recognised tag decodes into its own local. If the same tag appears twice, the later
      // value replaces the earlier one. Members whose tags never appear stay null.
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
        // forEachTag returns the bytes gathered by readUnknownField, so tags outside 1..16 are
        // carried into unknownFields rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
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
        // The locals are passed to the constructor by name, so their declaration order does not
        // have to follow tag order.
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

      // Each member that is set is replaced by its own adapter's redacted form, and null members
      // stay null. Unknown fields are cleared because their content cannot be inspected for values
      // that need redaction.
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
