package com.s.hc;

public final  class CommandKeys {
    private final String apduCommandLabel  = "APDU_COMMAND";
    private final String powerOnLabel = "START_POWER_ON";
    private final String powerOffLabel = "START_POWER_OFF";

    com.sdk.keys.Key apduCommandKey = new com.sdk.keys.Key(com.sdk.keys.KeyScope.current(), apduCommandLabel);
    com.sdk.keys.Key powerOnKey = new com.sdk.keys.Key(com.sdk.keys.KeyScope.current(), powerOnLabel);
    com.sdk.keys.Key powerOffKey = new com.sdk.keys.Key(com.sdk.keys.KeyScope.current(), powerOffLabel);
}
