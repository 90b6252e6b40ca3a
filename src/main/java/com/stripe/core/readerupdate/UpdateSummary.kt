package com.stripe.core.readerupdate

/** What the backend says a reader update holds; its members come with the files that read them. */
class UpdateSummary
