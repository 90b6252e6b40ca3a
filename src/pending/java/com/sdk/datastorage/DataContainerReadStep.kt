/*
 * Reads the card record of each data container that is listed in the storage directory, and stores
 * its content under its container id. The step is reached through DataStorageStep.dispatch. The
 * reads run inside runAsync, the second lambda proceeds the flow, and the third resets the state
 * through DataStorageStep.resetAndBuild.
 */
package com.sdk.datastorage

import com.talrolio.mpos.sdk.cardreader.kernel.flow.readdatastorage.storage.ContainerContent
import com.sdk.errors.DataStorageException
import com.sdk.event.DetailsOfSets
import com.sdk.flow.FlowContext
import com.sdk.storage.DataStorageState
import com.sdk.util.bytesToInt
import com.sdk.util.toHexString
import java.util.Arrays

/**
 * Reads the data containers that are listed in the data storage directory.
 */
class DataContainerReadStep : DataStorageStep {

    /**
     * Dispatches the event to this step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(event: DetailsOfSets, eventParams: Any?) =
        DataStorageStep.dispatch(this, event, eventParams as FlowContext<DataStorageState>)

    /**
     * Processes the necessary steps for reading data from data storage.
     */
    override fun process(context: FlowContext<DataStorageState>) {
        val containerSize = context.processingData().dataContainers().records().size

        // With no container records there is nothing to read, so the flow proceeds without
        // starting any async work.
        if (containerSize == 0) {
            context.proceed()
            return
        }

        // The SFI is read once, so every container record is read from this same file.
        val sfi = context.processingData().recordInfo().sfi

        context.runAsync({
            val dataContainersRecords = context.processingData().dataContainers().records()

            dataContainersRecords.forEach { dataContainersRecord ->
                val dataStorageDirectory = context.state().directory
                // Container ids are compared by byte content, so a record counts only if some
                // directory entry has an equal id.
                val isValidContainer = dataStorageDirectory.entries.any { entry ->
                    Arrays.equals(dataContainersRecord.containerId, entry.containerId)
                }

                if (!isValidContainer)
                    return@forEach


                val recordNumber = bytesToInt(dataContainersRecord.recordNumber)
                // The SFI goes into the upper five bits and 0x04 into the lower three. For
                // example, SFI 2 gives (2 shl 3) + 4 = 0x14.
                val offset = (sfi shl 3) + 0x04
                val containerResponse = context.reader().readRecord(recordNumber, offset)
                if (!containerResponse.isSuccessful()) {
                    // The throw ends the loop, so containers after the failing one are not read.
                    throw DataStorageException(
                        "Failed to retrieve Data container ContainerId:" +
                                toHexString(dataContainersRecord.containerId) + " SFI: $sfi"
                    )
                }
                context.processingData().dataContainers().add(
                    ContainerContent(
                        dataContainersRecord.containerId,
                        containerResponse.data().toByteArray()
                    )
                )
            }
        }, {
            context.proceed()
        }) {
            DataStorageStep.resetAndBuild(context)
        }
    }
}
