/*
 * Builds the fixed rule chain for one transaction from its card scheme, transaction type and CVM
 * method. The rules are added in a set order and RuleChain.apply runs them in that order. The
 * shown rules each write a tag only when it is absent, so values already in the store, and those
 * from earlier rules, are kept.
 */
package com.s.cvm;

import com.s.codes.SchemeCodes;
import com.payments.cardmap.TerminalCodes;
import com.s.gr.TagRule;
import com.s.values.TagValue;

public final class TransactionRuleSet extends com.s.gr.RuleChain {
  com.s.er.CardScheme scheme;
  com.s.types.TransactionType terminal;
  com.s.types.CvmMethod cvmMethod;

  TransactionRuleSet(com.s.er.CardScheme cardScheme, com.s.types.TransactionType terminalType, com.s.types.CvmMethod cvm) {
    scheme = cardScheme;
    terminal = terminalType;
    cvmMethod = cvm;

    // Tag -16777215 takes the scheme's code, and tag 156 takes the transaction type's code from
    // TerminalCodes.
    TagRule applicationRule = new TagRule(-16777215, SchemeCodes.of(cardScheme));
    rules.add(applicationRule);

    TagRule transactionTypeRule = new TagRule(156, TagValue.of(TerminalCodes.codeOf(terminalType)));
    rules.add(transactionTypeRule);

    PurchaseRule purchaseRule = new PurchaseRule(terminal);
    rules.add(purchaseRule);

    MastercardFlagRule terminalRule = new MastercardFlagRule(scheme);
    rules.add(terminalRule);

    SchemeCvmRule stripeRule = new SchemeCvmRule(scheme, cvmMethod);
    rules.add(stripeRule);

    // CvmRule runs after SchemeCvmRule, so if that rule stores tag 14647576 or 14647577, CvmRule
    // keeps that value.
    CvmRule cvmRule = new CvmRule(cvmMethod, terminal);
    rules.add(cvmRule);

    MappingRule mappingRule = new MappingRule();
    rules.add(mappingRule);

    CvmOutcomeStep cvmOutcomeStep = new CvmOutcomeStep(scheme, terminal, cvmMethod);
    rules.add(cvmOutcomeStep);

    TerminalResultsRule terminalResultsRule = new TerminalResultsRule(terminal, scheme, cvmMethod);
    rules.add(terminalResultsRule);

    TransactionSettingsRule connectRule = new TransactionSettingsRule(scheme, terminal, cvmMethod);
    rules.add(connectRule);

    CommonSetupRule commonSetupRule = new CommonSetupRule(terminal);
    rules.add(commonSetupRule);
  }
}
