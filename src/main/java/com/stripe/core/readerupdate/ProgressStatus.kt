package com.stripe.core.readerupdate

/** How far applying a reader update has got; its members come with the files that read them. */
class ProgressStatus
