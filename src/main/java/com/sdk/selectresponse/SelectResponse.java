/*
 * Carries the content and error of a SELECT response through the ApduResponse interface, with the
 * error narrowed to SelectApduError. Success is decided here rather than handed to ResponseChecks.
 */
package com.sdk.selectresponse;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.sdk.util.ObjectFormatter;

public final class SelectResponse implements ApduResponse {

        public SelectContent content;
        private SelectApduError error;

            @Override
            public final Object getContent() {
            return getPayload();
        }

            @Override
            public final ApduError getError() {
            return this.error;
        }

            @Override
            public final boolean isExecutionFailed() {
            return ApduResponse.ResponseChecks.hasMissingContent(this);
        }

            @Override
            public final void setContent(Object value) {
            this.content = (SelectContent)value;
        }

            @Override
            public final void setError(ApduError error) {
            // The cast is unchecked, so passing an ApduError of any other subtype throws
            // ClassCastException.
            this.error = (SelectApduError)error;
        }


            public final SelectContent getPayload() {
            return this.content;
        }

            @Override
            public final boolean isSuccessful() {
                // Success needs both conditions: no error set and content present. A response with
                // both content and an error counts as a failure.
                if (this.error == null) {
                if (this.content != null) {
                return true;
            }
                }

            return false;
            }

            @Override
            public final String toString() {
            return ObjectFormatter.format(this);
        }
        }
