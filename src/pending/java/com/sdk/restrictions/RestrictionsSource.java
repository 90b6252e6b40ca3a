package com.sdk.restrictions;

import com.s.da.ProcessingRestrictionsData;
import com.s.eb.Source;
import com.sdk.flow.StepContext;
import com.sdk.util.Hex;

import kotlin.text.StringsKt;

public final class RestrictionsSource implements Source {
   private final ProcessingRestrictionsData restrictions;

   public RestrictionsSource(final ProcessingRestrictionsData restrictions) {
      this.restrictions = restrictions;
   }

   @Override
   public final Object get(final StepContext builder) {
      ProcessingRestrictionsData data = this.restrictions;
      byte[] issuerCode;
      return new RestrictionsCheckData(StringsKt.equals((issuerCode = data.issuerCountryCode) != null ? Hex.encode(issuerCode) : null,
              data.terminalCountryCode, true), data.usage);
   }
}
