package com.pelvinex.vac.tc.emvconverter;

/**
 * Holds a serial number and its additional data, both set once in the constructor and only read
 * back through getters; toString prints both values in single quotes.
 */
public class CRLData {
    private String serialNumber;
    private String additionalData;

    public CRLData(String ser_num, String add_data)
    {
            serialNumber=ser_num;
            additionalData=add_data;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public String getAdditionalData()
    {
        return additionalData;
    }

    @Override
    public String toString() {
        return "CRLData{" +
                "serialNumber='" + serialNumber + '\'' +
                ", additionalData='" + additionalData + '\'' +
                '}';
    }
}
