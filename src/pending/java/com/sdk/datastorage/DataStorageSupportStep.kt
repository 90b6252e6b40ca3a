package com.sdk.datastorage

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.sdk.common.Checker
import com.sdk.event.DetailsOfSets
import com.sdk.flow.FlowContext
import com.sdk.storage.DataStorageHint
import com.sdk.storage.DataStorageState
import com.sdk.tlv.parseTlv

/**
 * Reads the data storage directory from the card and determines if data storage is supported.
 *
 * @param checker The checker to determine if data storage is supported.
 */
class DataStorageSupportStep(
    private val checker: Checker<ByteArray>
) : DataStorageStep {

    companion object {
        /**
         * Aborts the data storage processing.
         */
        @JvmStatic
        fun abort(context: FlowContext<DataStorageState>) = DataStorageStep.resetAndBuild(context)
    }

    /**
     * Dispatches the event to this step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(event: DetailsOfSets, eventParams: Any?) =
        DataStorageStep.dispatch(this, event, eventParams as FlowContext<DataStorageState>)

    /**
     * Processes the necessary steps for determining data storage support.
     */
    override fun process(context: FlowContext<DataStorageState>) {
        // The directory read runs through the context, and the result is handled in the callback.
        // Every branch ends either in proceed or in abort, so the flow never stalls.
        context.execute({ context.reader().readDirectory() }) { response ->
            if (response.isSuccessful()) {
                // Only the first TLV carrying the data storage directory tag is used. Any later
                // TLVs with the same tag are ignored.
                val dataStorageDirectoryTag = response.payload().data
                    .parseTlv().firstOrNull { tag ->
                        EmvTag.DATA_STORAGE_DIRECTORY.value() == tag.tag
                    }

                val dataStorageDirectory = dataStorageDirectoryTag?.content

                // A missing directory and one the checker rejects are handled the same way: data
                // storage is reset and processing goes on without it.
                if (dataStorageDirectory == null || !checker.check(dataStorageDirectory)) {
                    abort(context)
                } else {
                    val data = context.processingData()
                    // The hint keeps the raw directory bytes, their transformed form and the
                    // config, so later steps do not have to read the directory again.
                    data.dataStorageHint = DataStorageHint(
                        dataStorageDirectory,
                        data.storageTransformer.transform(dataStorageDirectory),
                        data.dataStorageConfig
                    )
                    context.proceed()
                }
            } else {
                abort(context)
            }
        }
    }
}
