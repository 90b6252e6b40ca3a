package com.talrolio.mpos.sdk.transaction.processing

import com.s.x.GpoApduResponse
import com.sdk.readrecord.ApplicationFileLocator
import com.gardatia.featuredata.CardFeatures
import com.gardatia.values.DateValue
import com.s.bd.CvmFlags
import com.s.bd.CvmRequirements
import com.sdk.tvr.TerminalVerificationResults
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters

/**
 * The data one transaction's flow collects as its steps run; every job of the flow reaches the
 * same instance through the session.
 */
class ProcessingData {
    /**
     * The combinations and their pre-processing indicators, stored when the pre-processing chain
     * ends; null before that.
     */
    @JvmField
    var preProcessingData: PreProcessingData? = null

    /**
     * The card's answer to GET PROCESSING OPTIONS; null until the card answered.
     */
    @JvmField
    var gpoResponse: GpoApduResponse? = null

    /**
     * The card's answer to SELECT of the chosen application and the entry point's candidate for
     * it; null until the application was selected.
     */
    @JvmField
    var selectResult: com.sdk.selection.SelectResult? = null

    @JvmField
    var selectedCandidate: com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate? = null

    /** The candidates the entry point built from the card's directory; null before that. */
    @JvmField
    var candidateList: com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList? = null

    /**
     * The card's data objects by tag (upper-case hex), as the flow reads them.
     */
    @JvmField
    val tlvs: MutableMap<String, Tlv> = HashMap()

    /**
     * The terminal verification results (tag 95) the flow's checks set.
     */
    val verificationResults = TerminalVerificationResults()

    /** The kernel's own status flags (processing restrictions set the fourth when they begin). */
    val kernelResults = KernelResults()

    /** Set when the card gave no usage control or issuer country code to check. */
    @JvmField
    var restrictionDataMissing = false

    /**
     * The features the card reports, null until the card answered; the feature rules set the
     * *Active flags from them.
     */
    var cardFeatures: CardFeatures? = null

    @JvmField
    var basicFeatureActive = false

    @JvmField
    var tearingRecoveryActive = false

    @JvmField
    var versionedFeatureActive = false

    /**
     * Card verification (CVM) requirements, CD-CVM flags and the reader's qualifiers of the
     * selected combination; null until the flow set them.
     */
    var cvmRequirements: CvmRequirements? = null

    var cvmFlags: CvmFlags? = null

    var terminalTransactionQualifiers: TerminalTransactionQualifiers? = null

    /** The CVM Results (9F34) of the CVM the flow performed; null until one ran. */
    var cvmResults: com.zalratec.tags.CvmResultsTag? = null

    /**
     * The outcome parameters the CVM steps chose; null until one chose.
     */
    @JvmField
    var outcomeParameters: OutcomeParameters? = null

    /** Terminal settings the GPO sub-flow reads, and the outcome flags its steps set. */
    val terminalSettings = com.lorlatec.gposession.TerminalSettings()

    val outcomeData = com.lorlatec.outcome.OutcomeData()

    /** The entry point's listener the outcome sub-flow tells; null when none was given. */
    @JvmField
    var entryPointListener: com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing? = null

    /** Set when the entry point restarts the flow after an outcome asked for it. */
    @JvmField
    var restart = false

    fun getTlv(tag: String): Tlv? = tlvs[tag]

    /** The offline data authentication bits of the TVR above. */
    val statusFlags = com.transaction.status.StatusFlags(verificationResults)

    /** The transaction status information (TSI) the flow sets. */
    val results = com.transaction.results.Results()

    /** Whether the recovered key data must repeat [flags], and whether the card id must match [cardRecord]. */
    @JvmField
    var flagsCheckRequired = false

    @JvmField
    var cardIdCheckRequired = false

    val flags = com.transaction.status.Flags()

    /** The record kept of this card; null when there is none. */
    var cardRecord: com.transaction.record.CardRecord? = null

    /** The application file locators read, with their record responses, in reading order. */
    @JvmField
    val readRecords: MutableList<ApplicationFileLocator> = ArrayList()

    /** Static Data Authentication Tag List (9F4A); null when the card sent none. */
    val sdaTagList: Tlv?
        get() = getTlv("9F4A")

    /** Application Effective Date (5F25); null when the card sent none. */
    val effectiveDate: DateValue?
        get() = getTlv(EmvTag.APPLICATION_EFFECTIVE_DATE.tag)?.content?.let { DateValue(it) }

    /** Application Expiration Date (5F24); null when the card sent none. */
    val expirationDate: DateValue?
        get() = getTlv("5F24")?.content?.let { DateValue(it) }

    /** The card's data storage; null when it has none. */
    @JvmField
    var dataStorage: com.talrolio.mpos.sdk.data.readdatarecord.DataStorage? = null

    /** The data storage a record update pass carries. */
    fun burden() = dataStorage

    /** Set while the flow waits for the card's removal; the record update steps run only then. */
    @JvmField
    var stillRemovalWaiting = false

    /** Processing Options Data Object List (9F38); null when the card sent none. */
    val pdol: Tlv?
        get() = getTlv("9F38")

    /** The card's data objects, in no set order. */
    fun cardTlvs(): List<Tlv> = tlvs.values.toList()

    fun cardData() = com.lorlatec.carddata.CardData(this, cardTlvs())

    /** The card's data objects from its records, its responses, or either: one store holds them. */
    fun recordTlv(tag: String): Tlv? = getTlv(tag)

    fun responseTlv(tag: String): Tlv? = getTlv(tag)

    fun lookupTlv(tag: String): Tlv? = getTlv(tag)

    /** Unpredictable Number (9F37); empty when none was set. */
    fun unpredictableNumber(): ByteArray = getTlv(EmvTag.UNPREDICTABLE_NUMBER.tag)?.content ?: ByteArray(0)

    /** The PDOL and CDOL related data the terminal sent, in order, as the CDA hash covers it. */
    @JvmField
    val relatedData = java.io.ByteArrayOutputStream()

    fun transactionData() = relatedData

    /** The response data objects per command; null until a command answered. */
    @JvmField
    var dolData: DolData? = null

    /** Passed to the signed dynamic data check as its recovered data's online flag. */
    @JvmField
    var authenticationFlag = false

    /** The application's callback the CA public keys are asked of; null when none was given. */
    @JvmField
    var caKeyCallback: com.galvevik.card.CardCallback? = null

    /** The offline data authentication flags of the TVR the rules set. */
    fun outcome() = statusFlags

    /** The Application Cryptogram recovered from the signed dynamic data; null until the rules passed. */
    @JvmField
    var authResult: ByteArray? = null
    /** The outcome's, CVM's and terminal's flags the flag stage reads, and the entry point's data. */
    val outcome = OutcomeFlags()

    val cvm = CvmExpectations()

    val terminalState = TerminalState()

    @JvmField
    val entryPoint = EntryPointData()

    @JvmField
    var evenFlag = false

    /** The online stage's store, whether the stage may use it, and whether this pass loaded it. */
    @JvmField
    val onlineStore = com.app.store.DataStore()

    @JvmField
    var onlineStoreEnabled = false

    @JvmField
    var onlineStageFinished = false

    /** The flow goes online when the outcome asks for an online cryptogram. */
    fun isOnline() = outcome.isOnlineCryptogramRequired

    /** The store's card key is the PAN (5A), its terminal key the Terminal Identification (9F1C). */
    fun getCardKey(): Tlv? = getTlv("5A")

    fun getTerminalKey(): Tlv? = getTlv("9F1C")

    fun getTlvList(): List<Tlv> = tlvs.values.toList()

    /** The cryptogram type the card returned, from its Cryptogram Information Data (9F27). */
    fun accessories() = com.lorlatec.cryptogram.StatusBits(getTlv("9F27")?.content ?: ByteArray(1))

    /** The TVR's first two bytes as action analysis reads them. */
    fun Terminal() = com.galvevik.verification.TerminalVerificationResults(verificationResults.toByteArray())

    /** The card's action analysis requirements the flow sets. */
    val cardRequirements = com.galvevik.card.CardRequirements()

    fun You() = cardRequirements
}
