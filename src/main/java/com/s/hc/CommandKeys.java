/*
 * Holds three default-scope identifiers, one per command label, that CardReaderPlugin registers
 * handlers under and Terminal puts in message headers; each instance creates its own three
 * identifiers.
 */
package com.s.hc;

public final  class CommandKeys {
    private final String apduCommandLabel  = "APDU_COMMAND";
    private final String powerOnLabel = "START_POWER_ON";
    private final String powerOffLabel = "START_POWER_OFF";

    com.s.ids.Identifier apduCommandKey = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), apduCommandLabel);
    com.s.ids.Identifier powerOnKey = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), powerOnLabel);
    com.s.ids.Identifier powerOffKey = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), powerOffLabel);
}
