package com.stripe.hardware.emv

/** Reads the domestic debit AIDs; its members come with the files that call them. */
class DomesticDebitAidsParser
