package ca.dalrerix.agnos.sdk

/**
 * Remote procedure ids of the device messages: the first byte of each event or request that the
 * native side forwards to Dev.
 */
object Rpc {
    enum class Cmd(val id: Byte) {
        RPC_CMDID_EVT_PCD_SET_FIELD(0x01),
        RPC_CMDID_REQ_PCD_DETECT(0x02),
        RPC_CMDID_REQ_PCD_REMOVE(0x03),
        RPC_CMDID_REQ_PCD_XCHNG(0x04)
    }
}
