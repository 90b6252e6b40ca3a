package com.stripe.jvmcore.forms.transform

/** Converts the SDK's collect inputs parameters into the multiplatform client model. */
class CollectInputsParametersTransformer
