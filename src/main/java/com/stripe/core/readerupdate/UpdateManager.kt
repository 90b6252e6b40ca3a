package com.stripe.core.readerupdate

/** Manages the reader's updates; its members come with the files that call them. */
class UpdateManager
