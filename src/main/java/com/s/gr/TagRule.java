/*
 * Puts a fixed tag and value into the store when the tag is absent, using a zero-length value when
 * none was given.
 */
package com.s.gr;

import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.zaldanix.values.TagValue;

public final class TagRule implements com.s.gr.Rule {
  private TagValue value;
  private int tag;

  public TagRule(int tagId, TagValue value) {
    tag = tagId;
    this.value = value;
  }

  public TagRule(int tagId) {
    tag = tagId;
  }

  /**
   * A null argument leaves tag 0 and no value, so apply then adds tag 0 with an empty value if
   * that tag is absent.
   */
  public TagRule(CardSessionBase enumTag) {
    if (enumTag != null) {
      tag = enumTag.getTag();
      value = enumTag.getCard();
    }
  }

  @Override
  public final void apply(CardStore cardStore) {
    if (!cardStore.contains(tag)) {
      TagValue v = value;
      int t = tag;

      if (v != null) cardStore.put(new CardSessionBase(t, v));
      else cardStore.put(new CardSessionBase(t, TagValue.ofLength(0)));
    }
  }
}
