package com.sdk.readrecords

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.sdk.apdu.ApduResponse
import com.sdk.io.IoExecutionException
import com.sdk.recorderrors.RecordNotFoundException
import com.s.cx.ApplicationFileLocators
import com.sdk.records.FileLocatorsData
import com.sdk.state.StateContext
import com.s.eb.StateListener
import com.s.eb.UiCallback
import com.sdk.ui.UiSource

/**
 * Loops through all the records defined by each application file locator
 * until it hits the last record, reading them using the SFI and the record numbers.
 * <br></br>
 * The responses are put into an ApplicationFileLocators object, which is then added to the session.
 * <br></br>
 * A failed ReadRecord command leads to a retry request; any other error fails the state.
 */
internal class ReadRecordsState : StateListener<StateContext> {

    override fun onEnter(model: StateContext) {
        model.runTask({

            model.stateData<FileLocatorsData>().run {
                this.locators.forEach { fileLocator ->
                    val applicationFileLocator = ApplicationFileLocators(fileLocator)

                    var recordNumber: Int = fileLocator.startRecord

                    while (recordNumber <= fileLocator.endRecord) {
                        val response: ApduResponse =
                            model.cardReader().readRecord(recordNumber, fileLocator.sfi)
                        if (response.isExecutionFailed) {
                            val message = "IO execution failed of the ReadRecord Command " +
                                    "for Record:$recordNumber" + "${fileLocator.sfi}"
                            throw IoExecutionException(message)
                        }
                        if (!response.isSuccessful) {
                            val message = "Failed to execute ReadRecord Command " +
                                    "for Record:$recordNumber" + "${fileLocator.sfi}"
                            throw RecordNotFoundException(message)
                        }
                        applicationFileLocator.records.add(response)
                        if (recordNumber == fileLocator.endRecord) {
                            break
                        }
                        recordNumber++
                    }
                    model.session().flowController.add(applicationFileLocator)
                }
            }

        }, {
            model.endTask()
            model.markCardRead()
            model.uiDispatcher().dispatch(
                model as UiSource,
                UiRequest(
                    UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD,
                    UiRequest.Status.CARD_READ_SUCCESSFULLY
                )
            )
            model.nextState()
        }, { throwable ->
            model.endTask()

            if (throwable is RecordNotFoundException) {
                (model as UiCallback).retry()
            } else {
                model.fail()
            }
        })
    }
}
