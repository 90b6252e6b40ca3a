/*
 * Builds a TransactionInput from transaction data, processing data and terminal configuration,
 * formatting the transaction date with DateFormatter.
 */
package com.transaction.mapper;

import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.sdk.amount.Amount;

public final class TransactionInputMapper implements Source
{
    @Override
    public final Object get(FlowJob context)
    {
        Amount cashbackAmount = context.getTransactionData().getCashbackAmount();
        if (cashbackAmount == null)
        {
            // A missing cashback amount becomes an amount of zero, so TransactionInput never
            // receives null here.
            cashbackAmount = new Amount(0.0D);
        }
        return new TransactionInput(context.processingData().getInputData(), context.getTransactionData().getAmountAuthorized(), cashbackAmount, context.getConfig().getTerminalConfiguration().getCountryCode(), context.getTransactionData().getCurrency(), com.s.dv.DateFormatter.format(context.getTransactionData().getTransactionDate()), context.getTransactionData().getType(), context.processingData().getExtraData(), context.processingData().getSettings().getValue());
    }
}
