package com.sdk.dpas;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.flow.ErrorCodes;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.sdk.common.Check;

/**
 * A step that extracts a TLV and proceeds when it matches, failing the flow otherwise.
 */
public abstract class KernelBase<InputData> implements StateListener {

  @Override public final void handle(Chain destination, Object data) {
    StateListener.Ticker.dispatch(this, destination, (FlowJob) data);
  }

  /**
   * A new matcher is created on each run and applied to the extracted TLV, which may be null.
   */
  @Override public final void handle(FlowJob input) {
    Tlv tlv = extractTlv(input);
    Check<Tlv> matcher = createMatcher();
    if (matcher.matches(tlv)) {
      onMatched(tlv, input);
    } else {
      reportMissingTlv(tlv, input);
    }
  }

  protected abstract Tlv extractTlv(FlowJob<InputData> input);

  protected abstract String tagName();

  protected abstract Check<Tlv> createMatcher();

  /**
   * The TLV, or "NO Tlv" when it is null, is placed in a log argument, and the flow fails with
   * TLV_MISMATCH.
   */
  public void reportMissingTlv(final Tlv tlv, final FlowJob<InputData> input) {
    Object extra;
    if (tlv == null) {
      extra = "NO Tlv";
    } else {
      extra = tlv;
    }
    // Log arguments; the value is not used.
    (new Object[1])[0] = extra;

    // Mask 6: the arguments after the error code take their default values.
    input.fail(ErrorCodes.TLV_MISMATCH);
  }

  /**
   * By default a match only proceeds; subclasses may override this.
   */
  public void onMatched(Tlv tlv, FlowJob<InputData> input) {
    input.proceed();
  }
}
