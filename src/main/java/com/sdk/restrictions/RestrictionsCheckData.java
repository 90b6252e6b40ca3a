package com.sdk.restrictions;

import com.galvevik.processingrestrictions.ApplicationUsageControl;

/**
 * What the usage checks read: whether the card was issued in the terminal's country, and the
 * card's Application Usage Control (9F07) bits for that case.
 */
public final class RestrictionsCheckData {
    public final boolean domestic;
    public final Usage usage;

    public RestrictionsCheckData(boolean domestic, ApplicationUsageControl usageControl) {
        this.domestic = domestic;
        this.usage = new Usage(usageControl);
    }

    /**
     * The AUC bits by EMV Book 3: byte 1 b6/b4 valid for domestic goods/services, b5/b3 for
     * international goods/services; byte 2 b8/b7 domestic/international cashback allowed.
     */
    public static final class Usage {
        public final boolean domesticPrimaryFlag;
        public final boolean domesticSecondaryFlag;
        public final boolean internationalPrimaryFlag;
        public final boolean internationalSecondaryFlag;
        public final boolean domesticFlag;
        public final boolean internationalFlag;

        Usage(ApplicationUsageControl auc) {
            this.domesticPrimaryFlag = auc.cdaFailed;
            this.domesticSecondaryFlag = auc.fourthFlag;
            this.internationalPrimaryFlag = auc.fifthFlag;
            this.internationalSecondaryFlag = auc.thirdFlag;
            this.domesticFlag = auc.processOnlineIfCdaFailed;
            this.internationalFlag = auc.secondByteSeventhFlag;
        }
    }
}
