package com.stripe.core.readerupdate

/** A downloaded reader update, ready to apply; its members come with the files that read them. */
class UpdatePackage
