/*
 * Applies its rules in list order to one store, so later rules see earlier writes; a rule that
 * throws stops the rest.
 */
package com.s.gr;

import com.gardatia.tags.CardStore;

import java.util.ArrayList;
import java.util.List;

public class RuleChain implements com.s.gr.Rule {
  public List<com.s.gr.Rule> rules = new ArrayList();

  @Override
  public final void apply(CardStore cardStore) {
    rules.forEach(rule -> rule.apply(cardStore));
  }
}
