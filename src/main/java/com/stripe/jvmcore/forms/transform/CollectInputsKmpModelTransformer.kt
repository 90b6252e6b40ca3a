/*
 * Converts a successful KMP collect-inputs result into the external CollectInputsResult list.
 * transform walks the results in order and picks the matching external type for each one, copying
 * skipped and the value fields. A private extension maps each toggle list entry by entry.
 */
package com.stripe.jvmcore.forms.transform

import com.stripe.kmpcore.jackrabbitclient.models.CollectInputsSingleResult
import com.stripe.kmpcore.jackrabbitclient.models.EmailResult
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResultSuccess
import com.stripe.kmpcore.jackrabbitclient.models.NumericResult
import com.stripe.kmpcore.jackrabbitclient.models.PhoneResult
import com.stripe.kmpcore.jackrabbitclient.models.SelectionResult
import com.stripe.kmpcore.jackrabbitclient.models.SignatureResult
import com.stripe.kmpcore.jackrabbitclient.models.TextResult
import com.stripe.kmpcore.jackrabbitclient.models.ToggleResult
import com.stripe.stripeterminal.external.models.CollectInputsResult

class CollectInputsKmpModelTransformer {
  fun transform(kmpCollectInputsResultSuccess: KmpCollectInputsResultSuccess): List<CollectInputsResult> {
    // Output keeps input order and size, with one external result per input; for instance a
    // TextResult with text "abc" and toggles [ENABLED, SKIPPED] becomes an external TextResult
    // with the same text and toggles. Because when is used as a value, a new subtype of
    // CollectInputsSingleResult stops this compiling until a branch is added.
    return kmpCollectInputsResultSuccess.results.map { it: CollectInputsSingleResult ->
      when (it) {
        is TextResult -> com.stripe.stripeterminal.external.models.TextResult(
          skipped = it.skipped,
          text = it.text,
          toggles = it.toggles.transformToggles(),
        )
        is NumericResult -> com.stripe.stripeterminal.external.models.NumericResult(
          skipped = it.skipped,
          numericString = it.numericString,
          toggles = it.toggles.transformToggles(),
        )
        is PhoneResult -> com.stripe.stripeterminal.external.models.PhoneResult(
          skipped = it.skipped,
          phone = it.phone,
          toggles = it.toggles.transformToggles(),
        )
        is EmailResult -> com.stripe.stripeterminal.external.models.EmailResult(
          skipped = it.skipped,
          email = it.email,
          toggles = it.toggles.transformToggles(),
        )
        is SelectionResult -> com.stripe.stripeterminal.external.models.SelectionResult(
          skipped = it.skipped,
          selection = it.selection,
          selectionId = it.selectionId,
          toggles = it.toggles.transformToggles(),
        )
        is SignatureResult -> com.stripe.stripeterminal.external.models.SignatureResult(
          skipped = it.skipped,
          signatureSVG = it.signatureSvg,
          toggles = it.toggles.transformToggles(),
        )
      }
    }
  }

  /**
   * Maps enum constants one to one by name; an empty list gives an empty list, and the exhaustive
   * when forces a branch for any new ToggleResult constant.
   */
  private fun List<ToggleResult>.transformToggles(): List<com.stripe.stripeterminal.external.models.ToggleResult> {
    return map {
      when (it) {
        ToggleResult.ENABLED -> com.stripe.stripeterminal.external.models.ToggleResult.ENABLED
        ToggleResult.DISABLED -> com.stripe.stripeterminal.external.models.ToggleResult.DISABLED
        ToggleResult.SKIPPED -> com.stripe.stripeterminal.external.models.ToggleResult.SKIPPED
      }
    }
  }
}
