/*
 * Gives apps one object for the whole reader. Device control is forwarded to a Dev built from the
 * listener. Transaction work goes to the static Ola, OlaEmv and OlaContactless instances and to a
 * per-object OlaPublicKey. Construction reads three version strings and a system value from Ola
 * once, and olaArkosAsysInit reads the system value again. Most results come back through
 * SingleObjectHolder arguments that the callee fills, while the returned OlaError carries the
 * status, so callers read a holder only after the call returns.
 */
package ca.dalrerix.agnos.sdk

import android.app.Activity
import android.nfc.Tag
import android.nfc.tech.IsoDep

import ca.dalrerix.agnos.impl.Dev
import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.impl.ola.OlaContactless
import ca.dalrerix.agnos.impl.ola.OlaEmv
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv
import ca.dalrerix.agnos.sdk.ola.types.OlaError
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders.SingleObjectHolder

class Agnos(
    listener : DevListener
) {
    /**
     * Each Agnos owns its own OlaPublicKey, while every Agnos shares the Ola, OlaEmv and
     * OlaContactless objects reached through their static INSTANCE.
     */
    private val publicKey = OlaPublicKey()

    private var dev : Dev
    val olaApiVersion : String
    val olaImplementationVersion : String
    val olaAgnosVersions : String

    /**
     * Assigned at construction and replaced in olaArkosAsysInit, which is why it is a var.
     */
    private var system : Long

	/**
	 * Dev is created before the Ola reads run, and an exception from any of these steps aborts
	 * construction.
	 */
	init {
		dev = Dev(listener)
        olaApiVersion = Ola.INSTANCE.getApiVersion()
        olaImplementationVersion = Ola.INSTANCE.getImplementationVersion()
        olaAgnosVersions = Ola.INSTANCE.getAgnosVersions()
		system = Ola.INSTANCE.getSystem()
	}

	/**
	 * These one-line methods pass straight to dev and return whatever Dev returns.
	 */
	fun setActivity ( activity : Activity ) = dev.setActivity(activity)
    fun clearActivity ( ) = dev.clearActivity()

	/**
	 * JvmOverloads adds a no-argument initialize() for Java callers, which passes true.
	 */
	@JvmOverloads
	fun initialize( bSwipeOnly_NFC_OFF : Boolean =true  ) = dev.initialize(bSwipeOnly_NFC_OFF)
  	fun terminate() = dev.terminate()

	fun setFullForward( b: Boolean ) = dev.setFullForward(b)
    fun setCardCommTimeout( i: Int ) = dev.setCardCommTimeout(i)
    fun setDisplayToast( b: Boolean ) = dev.setDisplayToast(b)
	fun setReleaseAdapter( b: Boolean ) = dev.setReleaseAdapter(b)
	fun setNoPlatformSounds( b: Boolean ) = dev.setNoPlatformSounds(b)
    fun setKeyIn( b: Boolean ) = dev.setKeyIn(b)

	fun setNfcTag( tag: Tag ) = dev.setNfcTag(tag)	
	fun setNfcIsoDep( isoDep: IsoDep ) = dev.setNfcIsoDep(isoDep)

	fun exportCardData() = dev.exportCardData()
	fun exportHashedPAN() = dev.exportHashedPAN()
	fun exportKCV() = dev.exportKCV()

	fun destr() = dev.dev_destr()

	/**
	 * Replaces the listener given to the constructor, which only Dev keeps.
	 */
	fun setListener( listener: DevListener ) = dev.setListener( listener )

	fun setPerformRemoval( b: Boolean ) = dev.setPerformRemoval( b )

	fun technoPolling( timeoutMilliSeconds: Int ) = dev.technoPolling( timeoutMilliSeconds )

	//--------------------------------------------------- OLA ----------------------------------------------
	fun olaInitializeAtStartUp(r: ByteArray) =          Ola.INSTANCE.initializeAtStartUp(r)
	/**
	 * The dev parameter is an Any that shadows the dev field and goes straight to Ola, not to the
	 * Dev.
	 */
	fun olaArkosAsysInit(dev: Any, asysVersion: String) {
          Ola.INSTANCE.arkosAsysInit(dev, asysVersion)
          // Read again after the init call so system holds the value arkosAsysInit leaves.
          system = Ola.INSTANCE.getSystem()
    }


    //---------------------------------------------------OlaEmv----------------------------------------------


    fun olaEmvSetTag(tag: Int, tagValue: ByteArray) =           OlaEmv.INSTANCE.setTag(tag,tagValue)

    fun olaEmvGetTag(tag: Int, tagValue: SingleObjectHolder<ByteArray>): OlaError =  OlaEmv.INSTANCE.getTag(tag, tagValue)

    fun olaEmvGetCVMResults(cvmResults: SingleObjectHolder<OlaCvmEmv>): OlaError = OlaEmv.INSTANCE.getCVMResults(cvmResults)


    //---------------------------------------------------OlaPublicKey----------------------------------------------

    fun olaPublicKeyFlush() = publicKey.flush()

    /**
     * success is an output holder that add fills, separate from the returned OlaError.
     */
    fun olaPublicKeyAdd(
        publicKeyData: PublicKeyData,
        pak_pkcs: ByteArray,
        success: SingleObjectHolder<Boolean>
    ): OlaError = publicKey.add(publicKeyData,  pak_pkcs, success)

    /**
     * Here publicKeyData is an OlaPublicKey, not a PublicKeyData, and is passed to find together
     * with serNum.
     */
    fun olaPublicKeyFind(
        publicKeyData: OlaPublicKey,
        serNum: ByteArray
    ): OlaError = publicKey.find(publicKeyData, serNum)

    /**
     * nextRID and nextIndex are both outputs that getNextID fills.
     */
    fun olaPublicKeyGetNextID(
        schemesOn: Boolean,
        nextRID: SingleObjectHolder<Byte>,
        nextIndex: SingleObjectHolder<Byte>
    ): OlaError = publicKey.getNextID(schemesOn, nextRID, nextIndex)

    fun olaPublicKeyCommit() = publicKey.commit()


    //---------------------------------------------------OlaContactless----------------------------------------------

    fun olaContactlessFlushAIDSupported() = OlaContactless.INSTANCE.flushAIDSupported()

    fun olaContactlessAddAIDSupported(
        AID: AID,
        partialSelectionAllowed: Boolean,
        validationVal: Byte,
        receipt: ByteArray
    ): OlaError = OlaContactless.INSTANCE.addAIDSupported( AID,  partialSelectionAllowed,  validationVal, receipt)

    /**
     * The seven arguments reach addDRLSupported in the order they are declared, with status passed
     * as a plain Int.
     */
    fun olaContactlessAddDRLSupported(
        receipt: ByteArray,
        readerContactlessMinimumTransactionLimit: BCD,
        readerContactlessTransactionLimit: BCD,
        readeCvmRequiredLimit: BCD,
        applOnData: Boolean,
        noStatus: Boolean,
        status: Int
    ): OlaError = OlaContactless.INSTANCE.addDRLSupported( receipt,
                                                     readerContactlessMinimumTransactionLimit,
                                                     readerContactlessTransactionLimit,
                                                     readeCvmRequiredLimit,
                                                     applOnData,
                                                     noStatus,
                                                     status)

    fun olaContactlessCommitSupportedAIDs() = OlaContactless.INSTANCE.commitSupportedAIDs()

    /**
     * nbOfCandidate receives the count, and the candidateID values that the next two methods take
     * are passed on with no range check here.
     */
    fun olaContactlessBuildCandidateList(
        nbOfCandidate: SingleObjectHolder<Int>
    ): OlaError = OlaContactless.INSTANCE.buildCandidateList(nbOfCandidate)

    fun olaContactlessGetTagFromCandidate(
        candidateID: Int,
        tag: Int,
        tagValue: SingleObjectHolder<ByteArray>
    ): OlaError = OlaContactless.INSTANCE.getTagFromCandidate( candidateID,  tag, tagValue)

    fun olaContactlessFinalSelectCandidate(
        candidateID: Int,
        retCode: SingleObjectHolder<Byte>
    ): OlaError = OlaContactless.INSTANCE.finalSelectCandidate( candidateID, retCode)

    /**
     * The language comes back as a CharArray, the same form that OlaLanguage.asChars returns.
     */
    fun olaContactlessGetCardPreferredLanguage(
        preferredLanguage: SingleObjectHolder<CharArray>
    ): OlaError = OlaContactless.INSTANCE.getCardPreferredLanguage(preferredLanguage)

    fun olaContactlessPreprocess() = OlaContactless.INSTANCE.preprocess()

    fun olaContactlessDoTransaction(): OlaError = OlaContactless.INSTANCE.doTransaction()

    fun olaContactlessClean() = OlaContactless.INSTANCE.clean()

    /**
     * outPar, like the UI request and error indicator holders below, is filled by the callee, so
     * its content matters only when the returned OlaError allows it.
     */
    fun olaContactlessGetOutcome( outPar: SingleObjectHolder<OlaOutcomeParameter> ): OlaError = OlaContactless.INSTANCE.getOutcome( outPar )

    fun olaContactlessGetUIRequestUponOutcome(
        uiRequest: SingleObjectHolder<OlaUiRequest>
    ): OlaError = OlaContactless.INSTANCE.getUIRequestUponOutcome(uiRequest)

    fun olaContactlessGetUIRequestRestart(
        uiRequest: SingleObjectHolder<OlaUiRequest>
    ): OlaError = OlaContactless.INSTANCE.getUIRequestRestart(uiRequest)

    fun olaContactlessGetErrorIndicator(
        errorIndicator: SingleObjectHolder<OlaErrorIndicator>
    ): OlaError = OlaContactless.INSTANCE.getErrorIndicator(errorIndicator)
}
