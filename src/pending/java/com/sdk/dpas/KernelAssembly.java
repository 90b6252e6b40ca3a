/*
 * Builds one StripeRequest holding fifteen steps in a fixed order, from KernelInitStep to
 * OutcomeStep, and hands it to the given kernel. toString returns a fixed label.
 */
package com.sdk.dpas;

import com.sdk.actionanalysis.ActionAnalysisStep;
import com.sdk.appdata.AppDataStep;
import com.sdk.cardsession.CardSessionStep;
import com.sdk.configuration.ConfigurationStep;
import com.sdk.cvm.CvmStep;
import com.s.eb.StripeRequest;
import com.sdk.gpo.GpoStep;
import com.sdk.kernel.Kernel;
import com.sdk.kernelinit.KernelInitStep;
import com.gardatia.restrictions.MainStep;
import com.sdk.outcome.OutcomeStep;
import com.sdk.pdol.PdolStep;
import com.s.readrecord.factory.SdkDispatcher;
import com.sdk.restrictions.RestrictionsStep;
import com.sdk.riskmanagement.RiskManagementStep;
import com.payment.pipeline.StepPipeline;
import com.payment.tasks.TaskRunner;

/**
 * Installs the steps of the DPAS contactless kernel, in order.
 */
public final class KernelAssembly implements KernelInstaller {
    @Override
    public final void install(final Kernel kernel) {
        // The order matters. KernelInitStep casts the job data to Kernel and reads its
        // configuration. CardSessionStep fails the flow when the context holds no configuration,
        // so whatever runs before it must leave one there.
        final StripeRequest setup =
            new StripeRequest()
                .add(new KernelInitStep())
                .add(new ConfigurationStep())
                .add(new PdolStep())
                .add(new GpoStep())
                .add(new StepPipeline())
                .add(new TaskRunner())
                .add(new RestrictionsStep())
                .add(new RiskManagementStep())
                .add(new AppDataStep())
                .add(new SdkDispatcher())
                .add(new CvmStep())
                .add(new CardSessionStep())
                .add(new MainStep())
                .add(new ActionAnalysisStep())
                .add(new OutcomeStep())
        ;

        // A fresh chain is built on every install call, so each kernel gets its own step
        // instances.
        kernel.setSteps(setup);
    }

    @Override
    public final String toString() {
        // A fixed label, not derived from the kernel or its steps.
        return "DPasClKernel";
    }
}
