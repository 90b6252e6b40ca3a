/*
 * Exposes a native payment stack in the "agnos" library to Kotlin. The companion loads the library
 * once, when the class is first used. init hands an instance name and a configuration blob to the
 * native side. dispatch sends a command buffer, routed by module and command, and returns the
 * native reply. Both public methods only forward to private external functions.
 */
package ca.dalrerix.agnos.impl

class AgnosSP {

  enum class Module(val iD: Int) {
    ASP_MODULE_STACK(0x20),
    ASP_MODULE_CONFIG(0x21),
    ASP_MODULE_PAYMENT(0x22)
  }

  /**
   * IDs repeat across modules, so a command only has meaning together with its Module. For
   * example, 0x0000 is both ASP_CFG_ID_L2_CFG and ASP_PAY_CMD_GET_VERSION.
   */
  enum class Command(val iD: Int) {
    // ASP_MODULE_CONFIG
    // config commands
    ASP_CFG_ID_L2_CFG(0x0000),
    ASP_CFG_ID_TERMINAL(0x0080),
    ASP_CFG_ID_CONTACT(0x0081),
    ASP_CFG_ID_CONTACTLESS(0x0082),
    ASP_CFG_ID_CAKEYS(0x0083),
    ASP_CFG_ID_REVOK(0x0084),
    ASP_CFG_ID_DRL_VISA(0x0093),
    ASP_CFG_ID_DRL_AMEX(0x0094),
    ASP_CFG_ID_RUPAY_KEYS(0x0095),
    ASP_CFG_ID_EXCEPTION(0x00A0),
    ASP_CFG_ID_PURE_RTVL_TMPL(0x00A1),
    ASP_CFG_ID_PURE_UPDT_TMPL(0x00A2),
    ASP_CFG_ID_PURE_TERM_TRX(0x00A3),

    // ASP_MODULE_PAYMENT
    ASP_PAY_CMD_GET_VERSION(0x0000),
    ASP_PAY_CMD_SET_PARAMS(0x0001),
    ASP_PAY_CMD_GET_PARAMS(0x0002),
    ASP_PAY_CMD_START_TXN(0x0003),
    ASP_PAY_CMD_COMPLETE_TXN(0x0004),
    ASP_PAY_CMD_RESUME_TXN(0x0005),
    ASP_PAY_CMD_STOP_TXN(0x0006),
    ASP_PAY_CMD_CLOSE_TXN(0x0007),
    ASP_PAY_CMD_SET_DATA(0x0008),
    ASP_PAY_CMD_GET_DATA(0x0009),
    ASP_PAY_CMD_CALLBACK(0x000A)
  }

  companion object {
    init {
      System.loadLibrary("agnos")
    }
  }

  fun init(instance_name: String, config: Array<Byte>) {
    return a1(instance_name, config)
  }

  fun dispatch(module: Module, command: Command, cmdData: Array<Byte>): Array<Byte> {
    return a2(module, command, cmdData)
  }

  private external fun a1(instance_name: String, config: Array<Byte>)

  private external fun a2(module: Module, command: Command, cmdData: Array<Byte>): Array<Byte>
}
