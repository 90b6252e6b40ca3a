package com.s.gg;

import com.zalratec.assessment.Assessment;

import java.util.ArrayList;
import java.util.List;

/**
 * Assessments run in the order added; the result is true only when every one answers true.
 */
public final class AllPassed implements Assessment {
    private final List<Assessment> assessments = new ArrayList<>();

    public final AllPassed add(Assessment assessment) {
        this.assessments.add(assessment);
        return this;
    }

    public final Boolean evaluate() {
        for (Assessment assessment : this.assessments) {
            if (!Boolean.TRUE.equals(assessment.performAssessment())) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final Object performAssessment() {
        return evaluate();
    }
}
