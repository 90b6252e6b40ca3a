/*
 * Builds each job's check data from fixed processing restrictions, passing the usage control
 * through and deciding domestic by country codes.
 */
package com.sdk.restrictions;

import com.s.da.ProcessingRestrictionsData;
import com.s.eb.Source;
import com.s.eb.FlowJob;
import com.s.util.Hex;

import kotlin.text.StringsKt;

public final class RestrictionsSource implements Source<RestrictionsCheckData> {
   private final ProcessingRestrictionsData restrictions;

   public RestrictionsSource(final ProcessingRestrictionsData restrictions) {
      this.restrictions = restrictions;
   }

   @Override
   public final RestrictionsCheckData get(final FlowJob<RestrictionsCheckData> builder) {
      ProcessingRestrictionsData data = this.restrictions;
      byte[] issuerCode;
      // The hex of the issuer code is compared to the terminal code ignoring case; a null issuer
      // code gives null, which Kotlin's equals matches only with a null terminal code.
      return new RestrictionsCheckData(StringsKt.equals((issuerCode = data.getIssuerCountryCode()) != null ? Hex.encode(issuerCode) : null,
              data.getTerminalCountryCode(), true), data.getApplicationUsageControl());
   }
}
